/*
 * Encodes failure as a Failure wrapper around a Throwable, so a result held as Object is either a
 * plain value or a Failure, and exceptionOrNull tells the two apart by type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result<T> implements Serializable
{
    // Returns the wrapped exception when the value is a Failure, otherwise null.
    public static final Throwable exceptionOrNull(final Object o) {
        return o instanceof Failure ? ((Failure)o).exception : null;
    }

    public static final class Failure implements Serializable
    {
        public final Throwable exception;
        
        @Override
        public boolean equals(final Object o) {
            // Equality compares the wrapped exceptions with Intrinsics.areEqual, which is
            // null-safe and otherwise uses the exception's own equals.
            return o instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)o).exception);
        }
        
        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }
        
        @Override
        public String toString() {
            // The output has the form Failure(<exception string>), for example
            // Failure(java.io.IOException).
            final StringBuilder builder = StringBuilderFactory.newBuilder("Failure(");
            builder.append(this.exception);
            builder.append(')');
            return builder.toString();
        }
        
        public Failure(final Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }
    }
}
