/*
 * RxJava predicate that passes items only while the shared BooleanRef is false. The flag is read
 * on every test, so when the holder later sets it to true, all following items are filtered out.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class FetchAlreadyDonePredicate implements Predicate {
    public final Ref.BooleanRef fetchState;

    @Override
    public final boolean test(Object obj) {
        Ref.BooleanRef fetchState = this.fetchState;
        Intrinsics.checkNotNullParameter(fetchState, "$fwDetailsAlreadyFetched");
        return !fetchState.element;
    }

    public FetchAlreadyDonePredicate(Ref.BooleanRef fetchState) {
        this.fetchState = fetchState;
    }
}
