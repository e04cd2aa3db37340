/*
 * Consumer that ignores its event and, on each call, sends 8 to the view model's scan icon
 * visibility subject and 0 to its restart button visibility subject.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityConsumer4 implements Consumer<Object> {
    public final BleScanViewModel holder;

    public VisibilityConsumer4(BleScanViewModel viewModel) {
        holder = viewModel;
    }

    @Override
    public final void accept(Object unit) {
        BleScanViewModel viewModel = holder;
        int i = 0;
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.scanIconVisibilitySubject.onNext(8);
        viewModel.restartButtonVisibilitySubject.onNext(i);
    }
}
