package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import java.net.HttpURLConnection;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A delete of something the backend no longer has counts as done: HTTP 404 becomes an empty success;
 * any other error stays an error. A delete answers Response&lt;Void&gt;, which Retrofit gives for any status,
 * so failUnlessSuccessful first turns a failed status into the HttpException it stands for.
 */
public final class NotFoundErrorResume implements Function<Throwable, Single<Response<Void>>> {
    public static final NotFoundErrorResume INSTANCE = new NotFoundErrorResume();

    @Override
    public final Single<Response<Void>> apply(Throwable error) {
        if ((error instanceof HttpException) && ((HttpException) error).code() == HttpURLConnection.HTTP_NOT_FOUND) {
            return Single.just(Response.success(null));
        }
        return Single.error(error);
    }

    public static Single<Response<Void>> failUnlessSuccessful(Response<Void> response) {
        return response.isSuccessful() ? Single.just(response) : Single.error(new HttpException(response));
    }
}
