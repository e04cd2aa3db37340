package unnamed;

import android.view.View;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class ClearTouchFeedbackAction extends LambdaBase implements Function0 {
    public final MeasurementResultItem2 measurementResultItem;

    public ClearTouchFeedbackAction(MeasurementResultItem2 measurementResultItem,
                                    MeasurementResultItem2.MeasurementResultViewHolder viewHolder) {
        super(0);
        this.measurementResultItem = measurementResultItem;
        this.viewHolder = viewHolder;
    }

    public final MeasurementResultItem2.MeasurementResultViewHolder viewHolder;

    @Override
    public Object run() {
        // A highlighted item reports a settings change, and onSettingsChange must then be
        // non-null. Otherwise onSelect is called with the measurement, if it is set.
        if (measurementResultItem.highlighted) {
            BinaryFunction<CarModel, MeasurementResultModel, Unit> onSettingsChange = measurementResultItem.onSettingsChange;
            // Throws if onSettingsChange is null.
            Intrinsics.checkNotNull(onSettingsChange);
            onSettingsChange.apply(measurementResultItem.carModel, measurementResultItem.measurementWithSettings.measurement);
        } else {
            Function1<MeasurementResultModel, Unit> function1 = measurementResultItem.onSelect;
            if (function1 != null) {
                function1.invoke(measurementResultItem.measurementWithSettings.measurement);
            }
        }
        // Either way, the touch-feedback background and touch listener are cleared afterwards.
        View touchFeedbackView = viewHolder.view.findViewById(com.magicmotorsport.dynoroad.R.id.v_touch_feedback);
        touchFeedbackView.setBackgroundResource(0);
        touchFeedbackView.setOnTouchListener((View.OnTouchListener)null);
        return Unit.INSTANCE;
    }
}
