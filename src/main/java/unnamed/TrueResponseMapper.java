/*
 * RxJava mapper that turns any Retrofit Response into Boolean.TRUE, ignoring status and body; the
 * stateless instance is shared.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

public final class TrueResponseMapper implements Function {
    public static final TrueResponseMapper INSTANCE = new TrueResponseMapper();

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a Response throws ClassCastException.
        Response response = (Response) obj;
        return Boolean.TRUE;
    }
}
