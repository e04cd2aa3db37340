package unnamed;

/**
 * The supertype ResultsProvider extends; it declares no members of its own.
 */
public interface ResultsSource {
}
