/*
 * RxJava mapper that takes the Integer inside an Optional and returns the result of running the
 * owning view model's speed-diff validator on it.
 */
package unnamed;

import kotlin.Pair;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class IntegerMapper implements Function {
    public final CalibrationCardLeftViewModel owner;
    
    public IntegerMapper(final CalibrationCardLeftViewModel owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object apply(final Object o) {
        final Optional optional = (Optional)o;
        final CalibrationCardLeftViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Optional.get throws NoSuchElementException when the Optional is empty, so upstream must
        // only send filled ones.
        final Integer n = (Integer)optional.get();
        // The same value is passed as both halves of the Pair.
        return owner.mInitCalibrationSpeedDiffValidator.invoke(new Pair<>(n, n));
    }
}
