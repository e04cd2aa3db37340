/*
 * Consumer that ignores its input and, on every item, pushes 0 to the view model's scan-icon
 * subject and then 8 to its restart-button subject.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityObserver implements Consumer<Object> {
    public final BleScanViewModel views;

    public ViewVisibilityObserver(BleScanViewModel bleScanViewModel) {
        this.views = bleScanViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BleScanViewModel bleScanViewModel = this.views;
        Intrinsics.checkNotNullParameter(bleScanViewModel, "");
        bleScanViewModel.scanIconVisibilitySubject.onNext(0);
        bleScanViewModel.restartButtonVisibilitySubject.onNext(8);
    }
}
