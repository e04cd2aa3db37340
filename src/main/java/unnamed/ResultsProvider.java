package unnamed;

/**
 * A results source that also exposes a lookup key and a name.
 */
public interface ResultsProvider extends ResultsSource {
    LookupKey getLookupKey();

    Name getName();
}
