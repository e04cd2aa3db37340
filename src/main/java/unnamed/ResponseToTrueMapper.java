/*
 * An RxJava function that casts its input to a Retrofit Response, discards it, and always returns
 * Boolean.TRUE.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

public final class ResponseToTrueMapper implements Function {
    public static final ResponseToTrueMapper INSTANCE = new ResponseToTrueMapper();

    @Override
    public final Object apply(Object value) {
        Response it = (Response) value;
        return Boolean.TRUE;
    }
}
