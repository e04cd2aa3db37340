/*
 * Turns a response body into the requested type. String yields the error message found by
 * ErrorResponseParser, and Void yields null. Any other type must be a JsonResponse class with a
 * public no-argument constructor, which then fills itself from the text. Each failure is rethrown
 * as ResponseParseException with its cause.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Type;

public final class JsonResponseParser {
    public static Object parseJson(final String s, final Type type) throws ResponseParseException {
        if (type == String.class) {
            try {
                final ErrorResponseParser errorResponseParser = new ErrorResponseParser();
                errorResponseParser.parseError(s);
                // An empty error message counts as a failure. That exception is caught just below
                // and rewrapped as "Json conversion failed!".
                if (TextUtils.isEmpty(errorResponseParser.errorMessage)) {
                    throw new ResponseParseException("No error message: ".concat(String.valueOf(s)));
                }
                return errorResponseParser.errorMessage;
            }
            catch (Exception cause) {
                throw new ResponseParseException("Json conversion failed! ".concat(String.valueOf(cause.getMessage())), cause);
            }
        }
        else if (type != Void.class) {
            JsonResponse response;
            try {
                // A Type that is not a Class, such as a parameterized type, fails this cast and
                // ends up as an instantiation error.
                response = (JsonResponse)((Class)type).getConstructor(new Class[0]).newInstance(new Object[0]);
            }
            catch (Exception cause2) {
                throw new ResponseParseException(new StringBuilder(String.valueOf(type).length() + 38).append("Instantiation of JsonResponse failed! ").append((Object)type).toString(), cause2);
            }
            try {
                response.fromJson(s);
                return response;
            }
            catch (Exception cause3) {
                throw new ResponseParseException("Json conversion failed! ".concat(String.valueOf(cause3.getMessage())), cause3);
            }
        }
        return null;
    }
}
