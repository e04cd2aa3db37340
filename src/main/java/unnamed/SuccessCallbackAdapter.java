/*
 * RxJava consumer that discards the emitted value and runs the stored no-argument callback.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackAdapter implements Consumer<Object> {
    public final Function0 successCallback;

    public SuccessCallbackAdapter(Function0 function0) {
        this.successCallback = function0;
    }

    @Override
    public final void accept(Object obj) {
        Function0 function0 = this.successCallback;
        // A null callback fails here, on each emission, not at construction.
        Intrinsics.checkNotNullParameter(function0, "$successCallback");
        function0.invoke();
    }
}
