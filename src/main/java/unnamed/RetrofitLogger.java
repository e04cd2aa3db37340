/*
 * Sends every OkHttp logging-interceptor line to the app logger's release log under the tag
 * "Retrofit::OkHttp"; a null message throws at the check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

import pl.zalroto.dynoroad.utils.Logger;

public final class RetrofitLogger implements HttpLoggingInterceptor.Logger {
    public final Logger logger;

    @Override
    public final void log(final String s) {
        final Logger $logger = this.logger;
        Intrinsics.checkNotNullParameter($logger, "$logger");
        Intrinsics.checkNotNullExpressionValue(s, "message");
        $logger.logRelease("Retrofit::OkHttp", s);
    }

    public RetrofitLogger(final Logger logger) {
        this.logger = logger;
    }
}
