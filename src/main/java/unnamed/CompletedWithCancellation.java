/*
 * Immutable pair of a result value and an onCancellation callback, with value-based equals,
 * hashCode and toString over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CompletedWithCancellation {
    public final Object result;
    public final OneArgCallback<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Object result, OneArgCallback<? super Throwable, Unit> onCancellation) {
        this.result = result;
        this.onCancellation = (OneArgCallback<Throwable, Unit>) onCancellation;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise both fields must match by
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof CompletedWithCancellation)) {
                return false;
            }
            CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) other;
            if (!Intrinsics.areEqual(this.result, completedWithCancellation.result) || !Intrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = this.result;
        // Null fields count as 0; for example, a result hash of 2 and a callback hash of 5 give 2
        // * 31 + 5 = 67.
        int hashCode = (result != null ? result.hashCode() : 0) * 31;
        OneArgCallback<Throwable, Unit> callback = this.onCancellation;
        return hashCode + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as CompletedWithCancellation(result=42, onCancellation=...), using
        // each field's own toString.
        StringBuilder builder = StringBuilderFactory.create("CompletedWithCancellation(result=");
        builder.append(this.result);
        builder.append(", onCancellation=");
        builder.append(this.onCancellation);
        builder.append(")");
        return builder.toString();
    }
}
