/*
 * FastAdapter list item for one highlighted measurement result: its car, time, date, ordinal
 * number, name, and peak power and torque with their rpm. The item holds the model and a delete
 * callback. Its nested holder fills the text views and sets listeners in bindView, and removes
 * those listeners in unbindView. The identifier is a hash computed in the constructor from the
 * car's remote id, the result and the ordinal number, so items built from the same values get the
 * same id. Clicking the delete view passes the car and result to the callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;
import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class MeasurementResultItem extends BaseMeasurementResultItem<MeasurementResultItem.MeasurementResultViewHolder>
        implements com.mikepenz.fastadapter.drag.IDraggable, DeletableItem {

    /**
     * Starts as the hash computed in the constructor and can be overwritten through setIdentifier.
     */
    public long stableId;

    public final MeasurementsViewModel.HighlightedMeasurementDetails model;

    public final Function2<CarModel, MeasurementResultModel, Unit> onDeleteClickedListener;

    public final int layoutRes = R.layout.view_highlighted_measurement_result;

    public final int rootViewId = R.id.cl_root;

    /**
     * Returned by both isEnabled and isDraggable, so the two always agree.
     */
    public final boolean selectable = true;

    public boolean expanded = true;

    public MeasurementResultItem(MeasurementsViewModel.HighlightedMeasurementDetails mModel,
            Function2<? super CarModel, ? super MeasurementResultModel, Unit> mOnDeleteClickedListener) {
        super();
        this.model = mModel;
        // The cast narrows the wildcard bounds; onClick only ever passes a CarModel and a
        // MeasurementResultModel, which the original bounds accept.
        this.onDeleteClickedListener = (Function2<CarModel, MeasurementResultModel, Unit>) mOnDeleteClickedListener;

        CarModel car = mModel.carModel;
        // A missing car contributes the text null. For example, remote id 42, result text R and
        // ordinal 3 give 42_R_3, and that string's hash becomes the id.
        String hashable = (car == null ? null : Integer.valueOf(car.getRemoteId())) + "_"
                + mModel.measurementResultWithSettings.result + "_" + mModel.ordinalNumber;
        // String.hashCode is an int widened to long, so ids stay in int range and different
        // strings can collide.
        this.stableId = hashable.hashCode();
    }

    @Override
    public MeasurementResultViewHolder getViewHolder(View v) {
        return new MeasurementResultViewHolder(v);
    }

    @Override
    public long getIdentifier() {
        return stableId;
    }

    @Override
    public void setIdentifier(long value) {
        stableId = value;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getType() {
        // The root view id is returned as the view type, so every item of this class reports the
        // same type.
        return rootViewId;
    }

    @Override
    public boolean isEnabled() {
        return selectable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean isDraggable() {
        return selectable;
    }

    /** A chosen measurement can always be dropped from the comparison. */
    @Override
    public boolean isDeletable() {
        return true;
    }

    /**
     * Holder for the highlighted-result layout. getDetailsContainer returns the view whose
     * horizontal translation is reset on each bind.
     */
    public static final class MeasurementResultViewHolder
            extends FastAdapter.ViewHolder<MeasurementResultItem>
            implements Bindable<MeasurementResultItem> {

        public MeasurementResultViewHolder(View v) {
            super(v);
        }

        @Override
        public void bindView(MeasurementResultItem item, List<? extends Object> payloads) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            MeasurementResultItem typedItem = (MeasurementResultItem) item;

            // Strings are resolved through the bound view's resources.
            Resources resources = itemView.getResources();
            CarModel car = typedItem.model.carModel;
            MeasurementResultWithSettings resultWithSettings = typedItem.model.measurementResultWithSettings;
            MeasurementResultModel result = resultWithSettings.result;
            ResultSettingsModel settings = resultWithSettings.resultSettings;

            // A result without a car, or with a car that has no name, shows the virtual-car label.
            String carName = car == null ? null : car.getName();
            ((TextView) itemView.findViewById(R.id.tv_car)).setText(
                    carName == null ? resources.getString(R.string.virtual_car_name) : carName);
            ((TextView) itemView.findViewById(R.id.tv_timestamp)).setText(DateUtils.formatHourMinute(result.getUpdatedTimestampS()));
            ((TextView) itemView.findViewById(R.id.tv_date)).setText(DateUtils.formatRelativeDay(result.getUpdatedTimestampS(), resources));
            ((TextView) itemView.findViewById(R.id.tv_measurement_ordinal_number)).setText(
                    resources.getString(R.string.ordinal_number_format, typedItem.model.ordinalNumber));
            ((TextView) itemView.findViewById(R.id.tv_measurement_name)).setText(result.getName());
            // Power type 0 selects the engine figures, maximum output power and its rpm. A null
            // value or any other value selects the wheel figures.
            Integer powerType = settings.getPowerType();
            float powerValue = powerType != null && powerType == 0 ?
                    result.getMaxOutputPowerHp() : result.getWheelMaxOutputPowerHp();
            int powerRpm = powerType != null && powerType == 0 ?
                    result.getEngineRpmAtMaxOutputPower() : result.getEngineRpmAtWheelMaxOutputPower();
            ((TextView) itemView.findViewById(R.id.tv_power)).setText(
                    typedItem.formatPowerAtRpm(resources, settings.getEnginePowerUnits(), powerValue, powerRpm));

            // Torque also follows the power type setting, so engine or wheel torque matches the
            // power line above.
            Integer torqueType = settings.getPowerType();
            float torqueValue = torqueType != null && torqueType == 0 ?
                    result.getMaxOutputTorqueNm() : result.getWheelMaxOutputTorqueNm();
            int torqueRpm = powerType != null && powerType == 0 ?
                    result.getEngineRpmAtMaxOutputTorque() : result.getEngineRpmAtWheelMaxOutputTorque();
            // Torque units 0 shows newton-metres as stored. A null value or any other value
            // converts to pound-feet, e.g. 300 Nm × 0.7374632 = 221.24, which is shown as 221.
            Integer torqueUnits = settings.getTorqueUnits();
            ((TextView) itemView.findViewById(R.id.tv_torque)).setText(
                    torqueUnits != null && torqueUnits == 0 ?
                            resources.getString(R.string.torque_nm_at_rpm_format,
                                    MathKt.roundToInt(torqueValue),
                                    torqueRpm)
                            : resources.getString(R.string.torque_ftlb_at_rpm_format,
                            MathKt.roundToInt(torqueValue * 0.7374632f),
                            torqueRpm));

            // The delete listener captures this item, so it is replaced on every bind to point at
            // the item currently shown.
            itemView.findViewById(R.id.v_touch_feedback).setOnTouchListener(new TouchFeedbackListener());
            itemView.findViewById(R.id.v_delete_touch_feedback).setOnClickListener(
                    new DeleteClickListener(typedItem));
            // a view bound again in place (another run after a delete) is drawn at rest, its delete hidden
            getDetailsContainer().setTranslationX(0f);
        }

        @Override
        public void unbindView(MeasurementResultItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Clearing the listeners drops the view's references to the old item once it is
            // unbound.
            itemView.findViewById(R.id.v_touch_feedback).setOnTouchListener(null);
            itemView.findViewById(R.id.v_delete_touch_feedback).setOnClickListener(null);
        }

        @Override
        public View getDetailsContainer() {
            // The lookup runs on every call rather than being cached in the holder.
            ConstraintLayout detailsContainer = (ConstraintLayout) itemView.findViewById(R.id.cl_measurement_details_container);
            Intrinsics.checkNotNullExpressionValue(detailsContainer, "itemView.cl_measurement_details_container");
            return detailsContainer;
        }

        /**
         * Forwards the item's car and result to the item's delete callback; it does not remove the
         * item from the adapter itself.
         */
        public static final class DeleteClickListener implements View.OnClickListener {
            public final MeasurementResultItem item;

            public DeleteClickListener(MeasurementResultItem mItem) {
                Intrinsics.checkNotNullParameter(mItem, "mItem");
                item = mItem;
            }

            @Override
            public void onClick(View view) {
                MeasurementResultItem item = this.item;
                Function2<CarModel, MeasurementResultModel, Unit> listener = item.onDeleteClickedListener;
                MeasurementsViewModel.HighlightedMeasurementDetails model = item.model;
                // The car is null for a result without one, so the callback receives null as its
                // first argument in that case.
                listener.invoke(model.carModel, model.measurementResultWithSettings.result);
            }
        }
    }
}
