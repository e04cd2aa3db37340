/*
 * Kotlin no-argument function that emits one Boolean to an RxJava emitter and then completes it,
 * returning Unit.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetPreferenceAction extends Lambda implements Function0 {

    public final Emitter<Boolean> liveDataSource;
    public final Boolean value;

    @Override
    public final Object invoke() {
        Emitter<Boolean> liveDataSource = this.liveDataSource;
        Boolean v = this.value;
        // The value must go out before onComplete, because an RxJava emitter does not deliver
        // signals after completion.
        liveDataSource.onNext(v);
        liveDataSource.onComplete();
        return Unit.INSTANCE;
    }

    public SetPreferenceAction(Emitter<Boolean> liveDataSource, Boolean value) {
        super(0);
        this.liveDataSource = liveDataSource;
        this.value = value;
    }
}
