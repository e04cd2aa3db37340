package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultsObserver2 implements qx2 {
    public final MeasurementResultFragment owner;

    public ResultsObserver2(MeasurementResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void d(final Object object) {
        MeasurementResultFragment owner = this.owner;
        List result = (List) object;
        int i = MeasurementResultFragment.NO_ID;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        us2 adapter = owner.itemsAdapter;
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullExpressionValue(result, "resultItems");
        adapter.o(result);
        // The buttons need both the data and the created view. If the view is not created yet,
        // only the flag is set here.
        owner.dataAvailableToEnableGenerateButton = true;
        if (owner.viewCreatedToEnableGenerateButton) {
            owner.enableRepeatAndGenerateButtons2();
        }
    }
}
