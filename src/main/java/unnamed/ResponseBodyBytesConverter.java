/*
 * Singleton Retrofit converter that reads a whole OkHttp response body into memory and returns the
 * bytes wrapped in a ByteBuffer.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseBodyBytesConverter implements retrofit2.Converter {

    public static final ResponseBodyBytesConverter INSTANCE = new ResponseBodyBytesConverter();

    @Override
    public final Object convert(Object body) throws IOException {
        return java.nio.ByteBuffer.wrap(((ResponseBody) body).bytes());
    }
}
