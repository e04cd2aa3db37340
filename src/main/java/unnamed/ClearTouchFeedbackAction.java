/*
 * A no-argument callback that reports a tap on a measurement result item, then strips the
 * touch-feedback styling from that item's view. A highlighted item goes to onSettingsChange with
 * its car and result; any other item goes to onSelect with only the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.view.View;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class ClearTouchFeedbackAction implements Function0<Unit> {
    public final MeasurementResultItem2 measurementResultItem;

    public ClearTouchFeedbackAction(MeasurementResultItem2 measurementResultItem,
                                    MeasurementResultItem2.MeasurementResultViewHolder viewHolder) {
        this.measurementResultItem = measurementResultItem;
        this.viewHolder = viewHolder;
    }

    public final MeasurementResultItem2.MeasurementResultViewHolder viewHolder;

    @Override
    public Unit invoke() {
        if (measurementResultItem.highlighted) {
            Function2<CarModel, MeasurementResultModel, Unit> onSettingsChange = measurementResultItem.onSettingsChange;
            // A highlighted item requires onSettingsChange to be set; a null here throws before
            // the feedback view is cleared.
            Intrinsics.checkNotNull(onSettingsChange);
            onSettingsChange.invoke(measurementResultItem.carModel, measurementResultItem.measurementWithSettings.result);
        } else {
            Function1<MeasurementResultModel, Unit> function1 = measurementResultItem.onSelect;
            // onSelect is optional: without a listener the tap is dropped, but the feedback is
            // still cleared below.
            if (function1 != null) {
                function1.invoke(measurementResultItem.measurementWithSettings.result);
            }
        }
        View touchFeedbackView = viewHolder.itemView.findViewById(com.magicmotorsport.dynoroad.R.id.v_touch_feedback);
        // Background resource 0 removes the feedback drawable, and the null listener stops that
        // view from handling further touches.
        touchFeedbackView.setBackgroundResource(0);
        touchFeedbackView.setOnTouchListener((View.OnTouchListener)null);
        return Unit.INSTANCE;
    }
}
