/*
 * Maps each Long tick to a fresh Observable that reads the presenter's stored status through
 * StoredStatusSource.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class ObservableFactory implements ThrowingFunction {
    public final HwStatusPresenter presenter;

    public ObservableFactory(HwStatusPresenter hwStatusPresenter) {
        this.presenter = hwStatusPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        HwStatusPresenter presenter = this.presenter;
        Long tick = (Long) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        StoredStatusSource source = new StoredStatusSource(presenter);
        // fromCallable runs the callable only on subscription, so the status is read once for each
        // subscriber, not when the tick arrives; the tick's value is not used.
        return Observable.fromCallable(source);
    }
}
