package unnamed;

/**
 * What RequestCreator creates from a ClassifierSource.
 */
public interface ClassifierRequest {
}
