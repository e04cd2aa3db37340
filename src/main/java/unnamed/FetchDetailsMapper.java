/*
 * Turns a present Optional of a (Serial, Version) pair into FwDetails. It also sets a shared
 * BooleanRef, so the enclosing flow can tell afterwards that firmware details were fetched.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import java.util.Optional;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FetchDetailsMapper implements ThrowingFunction {
    public final Ref.BooleanRef fwDetailsAlreadyFetched;

    public FetchDetailsMapper(Ref.BooleanRef fwDetailsAlreadyFetched) {
        this.fwDetailsAlreadyFetched = fwDetailsAlreadyFetched;
    }

    @Override
    public final Object apply(Object value) {
        Ref.BooleanRef fwDetailsAlreadyFetched = this.fwDetailsAlreadyFetched;
        Optional optional = (Optional) value;
        Intrinsics.checkNotNullParameter(fwDetailsAlreadyFetched, "$fwDetailsAlreadyFetched");
        // The flag is set before the Optional is read. If the Optional is empty, get() throws
        // NoSuchElementException, but the flag has already become true.
        fwDetailsAlreadyFetched.element = true;
        // The pair's first element must be a Serial and its second a Version, otherwise the casts
        // throw ClassCastException.
        return new HwFwUpdateFlow.FwDetails((Serial) ((Pair) optional.get()).getFirst(), (Version) ((Pair) optional.get()).getSecond());
    }
}
