package unnamed;

/**
 * A response that fills itself from a JSON string and returns itself (wu0 reads idToken and refreshToken).
 */
public interface JsonResponse {
    JsonResponse c(String json) throws ResponseParseException;
}
