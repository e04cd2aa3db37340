package unnamed;

/**
 * A response that fills itself from a JSON string and returns itself (wu0 reads idToken and refreshToken).
 */
public interface rt0 {
    rt0 c(String json) throws ResponseParseException;
}
