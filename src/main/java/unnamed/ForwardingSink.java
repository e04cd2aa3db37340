/*
 * Abstract base sink that passes every write, flush, close and timeout call straight to a wrapped
 * ByteSink. Subclasses override the non-final methods to intercept selected operations, and
 * delegate() and _deprecated_delegate() both return the same wrapped sink.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public abstract class ForwardingSink implements ByteSink {
    private final ByteSink delegate;

    public ForwardingSink(ByteSink delegate) {
        // A null delegate is rejected at construction, so every forwarding method can call it
        // without a check.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final ByteSink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final ByteSink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    public String toString() {
        // For a subclass named GzipSink wrapping sink s, this yields GzipSink( followed by s's own
        // text and a closing parenthesis.
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }
}
