package unnamed;

/**
 * Adds a name accessor to a classifier source.
 */
public interface NamedElement extends ClassifierSource {
    Name getName();
}
