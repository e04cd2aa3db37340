/*
 * Zero-argument Kotlin callback that opens an input stream for a stored URI through the source's
 * content resolver. It rethrows any failure unchanged, checked exceptions included, without
 * wrapping.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.net.Uri;

import java.io.InputStream;

public final class OpenInputStreamCall extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ContentStreamSource resolver;
    public final Uri uri;

    @Override
    public Object invoke() {
        try {
            Uri uri = this.uri;
            InputStream openInputStream = this.resolver.contentResolver.openInputStream(uri);
            // A null stream from openInputStream throws here and reaches the caller through the
            // same rethrow path.
            Intrinsics.checkNotNull(openInputStream);
            return openInputStream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public OpenInputStreamCall(ContentStreamSource resolver, Uri uri) {
        super(0);
        this.resolver = resolver;
        this.uri = uri;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
