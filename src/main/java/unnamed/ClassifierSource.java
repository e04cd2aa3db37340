package unnamed;

/**
 * Base of Displayable and the input of RequestCreator; neither calls anything on it.
 */
public interface ClassifierSource {
}
