/*
 * List item for FastAdapter that shows one measurement result with its settings. The constructor
 * fixes the stable id, the layout, the type id and whether the row is deletable. getViewHolder
 * creates a MeasurementResultViewHolder, whose bindView fills text and colours and installs touch
 * and click handlers depending on the highlight flag and which callbacks were supplied. The click
 * listeners call back into the item's function fields; unbindView removes handlers so a recycled
 * view starts without them.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.magicmotorsport.dynoroad.R;
import com.mikepenz.fastadapter.FastAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * Never draggable; deletability depends on the callbacks and the highlight flag passed in.
 */
public final class MeasurementResultItem2 extends BaseMeasurementResultItem<MeasurementResultItem2.MeasurementResultViewHolder> implements com.mikepenz.fastadapter.drag.IDraggable, DeletableItem {
    public final CarModel carModel;
    /**
     * A highlighted row uses the inverted colour scheme and has no edit or delete actions bound.
     */
    public final boolean highlighted;
    /**
     * Called with the result model when the delete area is clicked; a null value also makes the
     * item non-deletable.
     */
    public final Function1<MeasurementResultModel, Unit> onDeleteClick;
    public final Function1<MeasurementResultModel, Unit> onEditClick;
    /**
     * A non-null value enables the row's touch listener even when the row is not highlighted.
     */
    public final Function1<MeasurementResultModel, Unit> onSelect;
    public final MeasurementResultWithSettings measurementWithSettings;
    public final Function2<CarModel, MeasurementResultModel, Unit> onSettingsChange;
    /**
     * Mutable because FastAdapter may assign its own identifier through setIdentifier.
     */
    public long stableId;
    public final int layoutRes;
    public final int rootId;
    public boolean deletable;

    /**
     * Primary constructor. Only mMeasurementModelWithSettings is checked for null here; carModel
     * and every callback may be null.
     */
    public MeasurementResultItem2(CarModel carModel, MeasurementResultWithSettings mMeasurementModelWithSettings, boolean z, Function1<? super MeasurementResultModel, Unit> oneArgCallback, Function1<? super MeasurementResultModel, Unit> oneArgCallback2, Function1<? super MeasurementResultModel, Unit> oneArgCallback3, Function2<? super CarModel, ? super MeasurementResultModel, Unit> binaryFunction) {
        super();
        Intrinsics.checkNotNullParameter(mMeasurementModelWithSettings, "mMeasurementModelWithSettings");
        this.carModel = carModel;
        this.measurementWithSettings = mMeasurementModelWithSettings;
        this.highlighted = z;
        this.onDeleteClick = (Function1<MeasurementResultModel, Unit>) oneArgCallback;
        this.onEditClick = (Function1<MeasurementResultModel, Unit>) oneArgCallback2;
        this.onSelect = (Function1<MeasurementResultModel, Unit>) oneArgCallback3;
        this.onSettingsChange = (Function2<CarModel, MeasurementResultModel, Unit>) binaryFunction;
        ChartData chartData = mMeasurementModelWithSettings.result.getChartData();
        // Throws when the result has no chart data, because the stable id is built from its CRC.
        Intrinsics.checkNotNull(chartData);
        // The highlight flag is part of the key, so a highlighted and a plain item for the same
        // chart get different ids. For example, a CRC whose text is 123 hashes the string
        // "123_true" when highlighted and "123_false" otherwise.
        this.stableId = (chartData.getCrc() + "_" + z).hashCode();
        this.layoutRes = R.layout.view_measurement_result_item;
        this.rootId = R.id.cl_root;
        // For example, an item created with a delete callback but highlighted gives false, and so
        // does one with no delete callback.
        this.deletable = oneArgCallback != null && !z;
    }

    // Each argument whose bit is set in the defaults mask takes its default value.
    public MeasurementResultItem2(CarModel carModel, MeasurementResultWithSettings measurementWithSettings, boolean z, Function1 onDeleteClick, Function1 onEditClick, Function1 onSelect, Function2 onSettingsChange, int defaultsMask) {
        // Bits 1 and 2 are not consulted, so carModel and measurementWithSettings always pass
        // through unchanged. For example, a mask of 120 (8 + 16 + 32 + 64) nulls all four
        // callbacks but keeps the given highlight flag.
        this(carModel, measurementWithSettings, (defaultsMask & 4) != 0 ? false : z,
                (defaultsMask & 8) != 0 ? null : onDeleteClick,
                (defaultsMask & 16) != 0 ? null : onEditClick,
                (defaultsMask & 32) != 0 ? null : onSelect,
                (defaultsMask & 64) != 0 ? null : onSettingsChange);
    }

    /** A plain row: not highlighted, no actions (the default arguments). */
    public MeasurementResultItem2(CarModel carModel, MeasurementResultWithSettings measurementWithSettings) {
        this(carModel, measurementWithSettings, false, null, null, null, null);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * Replaces the CRC-based id built in the constructor.
     */
    @Override
    public void setIdentifier(long stableId) {
        this.stableId = stableId;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean isDeletable() {
        return this.deletable;
    }

    @Override
    public long getIdentifier() {
        return this.stableId;
    }

    /**
     * The type id is the root view id, so all items of this class share one view type in the
     * adapter.
     */
    @Override
    public int getType() {
        return this.rootId;
    }

    @Override
    public MeasurementResultViewHolder getViewHolder(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new MeasurementResultViewHolder(v);
    }

    /**
     * Holds the inflated row. Each bind looks up child views by id, and every branch resets the
     * listeners a previous bind may have set, because holders are reused across items.
     */
    public static final class MeasurementResultViewHolder extends FastAdapter.ViewHolder<MeasurementResultItem2> implements Bindable<MeasurementResultItem2> {
        public static final int DEFAULT_POSITION = 0;

        /**
         * Base for the edit and delete actions. It keeps the item strongly but the holder only
         * weakly, so a listener left on a view does not keep a discarded holder alive.
         */
        public abstract static class BaseClickListener implements View.OnClickListener {
            public final MeasurementResultItem2 item;
            public final WeakReference<MeasurementResultViewHolder> parentRef;

            public abstract void performAction(MeasurementResultItem2 item);

            public BaseClickListener(MeasurementResultViewHolder parent, MeasurementResultItem2 mItem) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(mItem, "mItem");
                this.item = mItem;
                this.parentRef = new WeakReference<>(parent);
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Once the holder has been collected, a click does nothing, not even the action.
                MeasurementResultViewHolder parent = this.parentRef.get();
                if (parent != null) {
                    // After the action, the details container's horizontal offset is reset to 0 so
                    // a row moved sideways returns to its rest position.
                    performAction(this.item);
                    ((ConstraintLayout) parent.itemView.findViewById(R.id.cl_measurement_details_container)).setTranslationX(0.0f);
                }
            }
        }

        /**
         * Calls the item's edit callback with its result model; a null callback makes the click a
         * no-op apart from the reset done in the base class.
         */
        public static final class EditClickListener extends BaseClickListener {
            public EditClickListener(MeasurementResultViewHolder parent, MeasurementResultItem2 item) {
                super(parent, item);
            }

            @Override
            public void performAction(MeasurementResultItem2 item) {
                Intrinsics.checkNotNullParameter(item, "item");
                Function1<MeasurementResultModel, Unit> onEditClick = item.onEditClick;
                if (onEditClick != null) {
                    onEditClick.invoke(item.measurementWithSettings.result);
                }
            }
        }

        /**
         * Same as the edit listener, but calls the item's delete callback.
         */
        public static final class DeleteClickListener extends BaseClickListener {
            public DeleteClickListener(MeasurementResultViewHolder parent, MeasurementResultItem2 item) {
                super(parent, item);
            }

            @Override
            public void performAction(MeasurementResultItem2 item) {
                Intrinsics.checkNotNullParameter(item, "item");
                Function1<MeasurementResultModel, Unit> onDeleteClick = item.onDeleteClick;
                if (onDeleteClick != null) {
                    onDeleteClick.invoke(item.measurementWithSettings.result);
                }
            }
        }

        public MeasurementResultViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Payloads are required to be non-null but are otherwise ignored; each bind rewrites every
         * field.
         */
        @Override
        public void bindView(MeasurementResultItem2 item, List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(list, "payloads");
            final Resources resources = this.itemView.getResources();
            final MeasurementSettingsModel settings = item.measurementWithSettings.measurementSettings;
            final MeasurementResultModel result = item.measurementWithSettings.result;
            final ResultSettingsModel resultSettings = item.measurementWithSettings.resultSettings;
            ((TextView) this.itemView.findViewById(R.id.tv_timestamp)).setText(DateUtils.formatHourMinute(result.getUpdatedTimestampS()));
            TextView textView = (TextView) this.itemView.findViewById(R.id.tv_date);
            DateUtils dateUtils = DateUtils.INSTANCE;
            long updatedTimestampS = result.getUpdatedTimestampS();
            Resources resources2 = this.itemView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "itemView.resources");
            textView.setText(dateUtils.formatRelativeDay(updatedTimestampS, resources2));
            ((TextView) this.itemView.findViewById(R.id.tv_measurement_name)).setText(result.getName());
            // A power type of exactly 0 selects the engine figures. Any other value, including
            // null, selects the wheel figures. The same rule picks the RPM, the torque and the
            // torque RPM below.
            Integer powerType = resultSettings.getPowerType();
            final float maxOutputPowerHp = (powerType != null && powerType.intValue() == 0) ? result.getMaxOutputPowerHp() : result.getWheelMaxOutputPowerHp();
            Integer powerType2 = resultSettings.getPowerType();
            final int engineRpmAtMaxOutputPower = (powerType2 != null && powerType2.intValue() == 0) ? result.getEngineRpmAtMaxOutputPower() : result.getEngineRpmAtWheelMaxOutputPower();
            TextView textView2 = (TextView) this.itemView.findViewById(R.id.tv_power);
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            Integer enginePowerUnits = resultSettings.getEnginePowerUnits();
            // Throws when the result settings carry no power unit.
            Intrinsics.checkNotNull(enginePowerUnits);
            String formatPowerAtRpm2 = item.formatPowerAtRpm(resources, enginePowerUnits.intValue(), maxOutputPowerHp, engineRpmAtMaxOutputPower);
            textView2.setText(formatPowerAtRpm2);
            Integer powerType3 = resultSettings.getPowerType();
            final float maxOutputTorqueNm = (powerType3 != null && powerType3.intValue() == 0) ? result.getMaxOutputTorqueNm() : result.getWheelMaxOutputTorqueNm();
            Integer powerType4 = resultSettings.getPowerType();
            final int engineRpmAtMaxOutputTorque = (powerType4 != null && powerType4.intValue() == 0) ? result.getEngineRpmAtMaxOutputTorque() : result.getEngineRpmAtWheelMaxOutputTorque();
            TextView textView3 = (TextView) this.itemView.findViewById(R.id.tv_torque);
            Integer torqueUnits = resultSettings.getTorqueUnits();
            // Torque units of 0 show newton-metres rounded. Anything else, including null, shows
            // foot-pounds: 400 Nm × 0.7374632 = 294.99, shown as 295, at the same RPM.
            textView3.setText((torqueUnits != null && torqueUnits.intValue() == 0) ? resources.getString(R.string.torque_nm_at_rpm_format, Integer.valueOf(MathKt.roundToInt(maxOutputTorqueNm)), Integer.valueOf(engineRpmAtMaxOutputTorque)) : resources.getString(R.string.torque_ftlb_at_rpm_format, Integer.valueOf(MathKt.roundToInt(maxOutputTorqueNm * 0.7374632f)), Integer.valueOf(engineRpmAtMaxOutputTorque)));
            ((TextView) this.itemView.findViewById(R.id.tv_temperature)).setText(resources.getString(R.string.temperature_c_format, Float.valueOf(result.getTemperatureC())));
            ((TextView) this.itemView.findViewById(R.id.tv_pressure)).setText(resources.getString(R.string.pressure_hpa_format, Float.valueOf(result.getPressureHPa())));
            TextView textView4 = (TextView) this.itemView.findViewById(R.id.tv_max_speed);
            String speedText;
            // A speed unit of 1 shows km/h. Any other value converts to mph, for example 200 km/h
            // × 0.6213712 = 124.27, shown as 124. A missing speed shows a placeholder string in
            // either unit.
            if (settings.getSpeedUnits() == 1) {
                speedText = result.getMaxSpeedKmh() != null ? resources.getString(R.string.speed_kmh_format, result.getMaxSpeedKmh()) : resources.getString(R.string.no_speed_kmh);
            } else {
                // The km/h value is truncated to an int before conversion, so any fraction is
                // dropped before rounding.
                speedText = result.getMaxSpeedKmh() != null ? resources.getString(R.string.speed_mph_format, Integer.valueOf(MathKt.roundToInt(result.getMaxSpeedKmh().intValue() * 0.6213712f))) : resources.getString(R.string.no_speed_mph);
            }
            textView4.setText(speedText);
            // Highlighted rows get a red background with light-grey and white text and icon tints;
            // other rows get a white background with grey tones.
            if (item.highlighted) {
                ((ConstraintLayout) this.itemView.findViewById(R.id.cl_main_details_container)).setBackground(ResourcesCompat.getDrawable(resources, R.color.red_main_2, null));
                int color = ResourcesCompat.getColor(resources, R.color.grey_light_2, null);
                TextView textView5 = (TextView) this.itemView.findViewById(R.id.tv_date);
                Intrinsics.checkNotNullExpressionValue(textView5, "itemView.tv_date");
                TextView textView6 = (TextView) this.itemView.findViewById(R.id.tv_timestamp);
                Intrinsics.checkNotNullExpressionValue(textView6, "itemView.tv_timestamp");
                setTextColors(color, textView5, textView6);
                int color2 = ResourcesCompat.getColor(resources, R.color.white, null);
                TextView textView7 = (TextView) this.itemView.findViewById(R.id.tv_measurement_name);
                Intrinsics.checkNotNullExpressionValue(textView7, "itemView.tv_measurement_name");
                TextView textView8 = (TextView) this.itemView.findViewById(R.id.tv_power);
                Intrinsics.checkNotNullExpressionValue(textView8, "itemView.tv_power");
                TextView textView9 = (TextView) this.itemView.findViewById(R.id.tv_torque);
                Intrinsics.checkNotNullExpressionValue(textView9, "itemView.tv_torque");
                setTextColors(color2, textView7, textView8, textView9);
                ImageView imageView = (ImageView) this.itemView.findViewById(R.id.iv_temperature);
                Intrinsics.checkNotNullExpressionValue(imageView, "itemView.iv_temperature");
                TextView textView10 = (TextView) this.itemView.findViewById(R.id.tv_temperature);
                Intrinsics.checkNotNullExpressionValue(textView10, "itemView.tv_temperature");
                imageView.setColorFilter(color);
                textView10.setTextColor(color);
                ImageView imageView2 = (ImageView) this.itemView.findViewById(R.id.iv_pressure);
                Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.iv_pressure");
                TextView textView11 = (TextView) this.itemView.findViewById(R.id.tv_pressure);
                Intrinsics.checkNotNullExpressionValue(textView11, "itemView.tv_pressure");
                imageView2.setColorFilter(color);
                textView11.setTextColor(color);
                ImageView imageView3 = (ImageView) this.itemView.findViewById(R.id.iv_max_speed);
                Intrinsics.checkNotNullExpressionValue(imageView3, "itemView.iv_max_speed");
                TextView textView12 = (TextView) this.itemView.findViewById(R.id.tv_max_speed);
                Intrinsics.checkNotNullExpressionValue(textView12, "itemView.tv_max_speed");
                imageView3.setColorFilter(color);
                textView12.setTextColor(color);
                // Highlighted rows offer no edit or delete. The listeners are cleared here in case
                // this holder last showed a plain row.
                this.itemView.findViewById(R.id.v_delete_touch_feedback).setOnClickListener(null);
                this.itemView.findViewById(R.id.v_edit_touch_feedback).setOnClickListener(null);
            } else {
                ((ConstraintLayout) this.itemView.findViewById(R.id.cl_main_details_container)).setBackground(ResourcesCompat.getDrawable(resources, R.color.white, null));
                int color3 = ResourcesCompat.getColor(resources, R.color.grey_middle, null);
                TextView textView13 = (TextView) this.itemView.findViewById(R.id.tv_date);
                Intrinsics.checkNotNullExpressionValue(textView13, "itemView.tv_date");
                TextView textView14 = (TextView) this.itemView.findViewById(R.id.tv_timestamp);
                Intrinsics.checkNotNullExpressionValue(textView14, "itemView.tv_timestamp");
                setTextColors(color3, textView13, textView14);
                int color4 = ResourcesCompat.getColor(resources, R.color.grey_dark, null);
                ((TextView) this.itemView.findViewById(R.id.tv_measurement_name)).setTextColor(color4);
                TextView textView15 = (TextView) this.itemView.findViewById(R.id.tv_power);
                Intrinsics.checkNotNullExpressionValue(textView15, "itemView.tv_power");
                TextView textView16 = (TextView) this.itemView.findViewById(R.id.tv_torque);
                Intrinsics.checkNotNullExpressionValue(textView16, "itemView.tv_torque");
                setTextColors(color4, textView15, textView16);
                int color5 = ResourcesCompat.getColor(resources, R.color.grey_dark_5, null);
                ImageView imageView4 = (ImageView) this.itemView.findViewById(R.id.iv_temperature);
                Intrinsics.checkNotNullExpressionValue(imageView4, "itemView.iv_temperature");
                TextView textView17 = (TextView) this.itemView.findViewById(R.id.tv_temperature);
                Intrinsics.checkNotNullExpressionValue(textView17, "itemView.tv_temperature");
                imageView4.setColorFilter(color5);
                textView17.setTextColor(color5);
                ImageView imageView5 = (ImageView) this.itemView.findViewById(R.id.iv_pressure);
                Intrinsics.checkNotNullExpressionValue(imageView5, "itemView.iv_pressure");
                TextView textView18 = (TextView) this.itemView.findViewById(R.id.tv_pressure);
                Intrinsics.checkNotNullExpressionValue(textView18, "itemView.tv_pressure");
                imageView5.setColorFilter(color5);
                textView18.setTextColor(color5);
                ImageView imageView6 = (ImageView) this.itemView.findViewById(R.id.iv_max_speed);
                Intrinsics.checkNotNullExpressionValue(imageView6, "itemView.iv_max_speed");
                TextView textView19 = (TextView) this.itemView.findViewById(R.id.tv_max_speed);
                Intrinsics.checkNotNullExpressionValue(textView19, "itemView.tv_max_speed");
                imageView6.setColorFilter(color5);
                textView19.setTextColor(color5);
            }
            // A touch listener is installed when the row is selectable or highlighted; otherwise
            // any earlier one is removed.
            if (item.onSelect != null || item.highlighted) {
                View findViewById = this.itemView.findViewById(R.id.v_touch_feedback);
                ConstraintLayout constraintLayout = (ConstraintLayout) this.itemView.findViewById(R.id.cl_measurement_details_container);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.cl_measurement_details_container");
                findViewById.setOnTouchListener(new ClickTouchListener(constraintLayout, new ClearTouchFeedbackAction(item, this)));
                // Only plain rows get the red ripple and the delete and edit listeners.
                if (!item.highlighted) {
                    this.itemView.findViewById(R.id.v_touch_feedback).setBackground(ResourcesCompat.getDrawable(resources, R.drawable.transparent_to_red_main_ripple, null));
                    this.itemView.findViewById(R.id.v_delete_touch_feedback).setOnClickListener(new DeleteClickListener(this, item));
                    this.itemView.findViewById(R.id.v_edit_touch_feedback).setOnClickListener(new EditClickListener(this, item));
                    // The early return keeps the listeners just set from being cleared by the
                    // trailing lines.
                    return;
                }
                // Highlighted rows get a white ripple and then fall through so the delete and edit
                // listeners are cleared.
                this.itemView.findViewById(R.id.v_touch_feedback).setBackground(ResourcesCompat.getDrawable(resources, R.drawable.transparent_to_white_ripple, null));
            } else {
                this.itemView.findViewById(R.id.v_touch_feedback).setOnTouchListener(null);
            }
            // Reached by highlighted rows and by rows without a select callback; both must lose
            // any delete or edit listener from a previous bind.
            this.itemView.findViewById(R.id.v_delete_touch_feedback).setOnClickListener(null);
            this.itemView.findViewById(R.id.v_edit_touch_feedback).setOnClickListener(null);
        }

        @Override
        public View getDetailsContainer() {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.itemView.findViewById(R.id.cl_measurement_details_container);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.cl_measurement_details_container");
            return constraintLayout;
        }

        /**
         * Removes every listener bindView may have set and resets the container offset, so a
         * recycled view has no stale handlers pointing at the old item.
         */
        @Override
        public void unbindView(MeasurementResultItem2 item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.itemView.findViewById(R.id.v_touch_feedback).setOnTouchListener(null);
            this.itemView.findViewById(R.id.v_delete_touch_feedback).setOnClickListener(null);
            this.itemView.findViewById(R.id.v_edit_touch_feedback).setOnClickListener(null);
            ((ConstraintLayout) this.itemView.findViewById(R.id.cl_measurement_details_container)).setTranslationX(0.0f);
        }

        public final void setTextColors(int color, TextView... views) {
            for (TextView textView : views) {
                textView.setTextColor(color);
            }
        }
    }
}
