/*
 * FastAdapter list row for one performance result and its measurement settings. The item holds the
 * data, highlight flag and click callbacks. Its view holder fills the row in bindView using a
 * formatter from translator.classify, and clears touch handling in unbindView. Highlighted rows
 * use red text and show a nested checkpoint list when the formatter yields rows; other rows keep
 * the details area hidden.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeModel;

public final class PerformanceResultItem extends AbstractItem<PerformanceResultItem.PerformanceResultViewHolder> {

    public final PerformancesViewModel.PerformanceResultWithSettings modelWithSettings;
    public final boolean isHighlighted;
    public final PerformanceResultClassifier translator;
    public final Function1<PerformanceResultModel, Unit> onItemClick;
    public final Function1<PerformanceResultModel, Unit> onItemSelect;
    public long identifier;
    public final int layoutRes;
    /**
     * Returned by getType, so every row of this class shares one view type.
     */
    public final int viewRootId;

    public PerformanceResultItem(PerformanceResultClassifier translator,
                                 PerformancesViewModel.PerformanceResultWithSettings modelWithSettings,
                                 boolean isHighlighted,
                                 Function1<? super PerformanceResultModel, Unit> onItemClick,
                                 Function1<? super PerformanceResultModel, Unit> onItemSelect) {
        super();
        Intrinsics.checkNotNullParameter(translator, "mPerformanceModelTranslator");
        Intrinsics.checkNotNullParameter(modelWithSettings, "mPerformanceModelWithSettings");
        this.translator = translator;
        this.modelWithSettings = modelWithSettings;
        this.isHighlighted = isHighlighted;
        this.onItemClick = (Function1<PerformanceResultModel, Unit>) onItemClick;
        this.onItemSelect = (Function1<PerformanceResultModel, Unit>) onItemSelect;
        // The identifier starts as the 32-bit hash of the remote id's string form, widened to
        // long; setIdentifier replaces it.
        this.identifier = String.valueOf(modelWithSettings.performanceResult.getRemoteId()).hashCode();
        this.layoutRes = R.layout.view_performance_result;
        this.viewRootId = R.id.cl_root;
    }

    public boolean f() {
        return false;
    }

    @Override
    public long getIdentifier() {
        return this.identifier;
    }

    @Override
    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    public boolean p() {
        return false;
    }

    @Override
    public PerformanceResultViewHolder getViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        return new PerformanceResultViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getType() {
        return this.viewRootId;
    }
    public static final class PerformanceResultViewHolder extends FastAdapter.ViewHolder<PerformanceResultItem> {

        @Override
        public void bindView(PerformanceResultItem listItem, List<?> list) {
            // The row is filled in a fixed order: time and date, formatter texts, distance, slope,
            // speed, highlight color, then touch handling and the details list. The early returns
            // below skip only the last part.
            PerformanceResultItem performanceResultItem = (PerformanceResultItem) listItem;
            Intrinsics.checkNotNullParameter(performanceResultItem, "item");
            Intrinsics.checkNotNullParameter(list, "payloads");
            Resources resources = this.b.getResources();
            PerformancesViewModel.PerformanceResultWithSettings performanceResultWithSettings = performanceResultItem.modelWithSettings;
            MeasurementSettingsModel measurementSettingsModel = performanceResultWithSettings.measurementSettings;
            PerformanceResultModel performanceResultModel = performanceResultWithSettings.performanceResult;
            TextView textView = (TextView) this.b.findViewById(R.id.tv_timestamp);
                        textView.setText(DateUtils.formatHourMinute(performanceResultModel.getCreatedTimestampS()));
            TextView textView2 = (TextView) this.b.findViewById(R.id.tv_date);
            long createdTimestampS = performanceResultModel.getCreatedTimestampS();
            Resources resources2 = this.b.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "itemView.resources");
            textView2.setText(DateUtils.formatRelativeDay(createdTimestampS, resources2));
            PerformanceResultFormatter formatter = performanceResultItem.translator.classify(performanceResultModel);
            // A null formatter makes checkNotNull throw NullPointerException before any formatter
            // text is set.
            Intrinsics.checkNotNull(formatter);
            ((TextView) this.b.findViewById(R.id.tv_target)).setText(formatter.formatSummary(resources));
            ((TextView) this.b.findViewById(R.id.tv_duration)).setText(formatter.formatTotalTime(resources));
            ((TextView) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.tv_distance)).setText(resources.getString(R.string.distance_meters_format, Float.valueOf(performanceResultModel.getTotalDistanceM())));
            PerformanceResultSlopeModel slope = performanceResultModel.getSlope();
            // A missing slope and a missing percentage both hide the slope group.
            Float percentage = slope == null ? null : slope.getPercentage();
            if (percentage != null) {
                ((ConstraintLayout) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.cl_slope)).setVisibility(View.VISIBLE);
                // formatSlope returns the slope text and the drawable resource for its icon.
                Pair<String, Integer> formatSlope = PerformanceSupportKt.formatSlope(resources, percentage);
                String first = formatSlope.getFirst();
                int intValue = formatSlope.getSecond();
                ((TextView) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.tv_slope)).setText(first);
                ((ImageView) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.iv_slope)).setImageResource(intValue);
            } else {
                ((ConstraintLayout) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.cl_slope)).setVisibility(View.GONE);
            }
            Integer speedKmh = formatter.getSpeedKmh();
            if (speedKmh != null) {
                // Speed units 1 shows km/h. Any other value converts with 0.6213712, so 100 km/h
                // passes 62.13712 to MathKt.roundToInt.
                this.b.findViewById(R.id.cl_distance_slope_max_speed_container).setVisibility(View.VISIBLE);
                ((ConstraintLayout) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.cl_max_speed)).setVisibility(View.VISIBLE);
                ((TextView) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.tv_max_speed)).setText(measurementSettingsModel.getSpeedUnits() == 1 ? resources.getString(R.string.speed_kmh_format, speedKmh) : resources.getString(R.string.speed_mph_format, Integer.valueOf(MathKt.roundToInt(((float) speedKmh.intValue()) * 0.6213712F))));
            } else {
                // Hiding the container when there is no speed also hides the distance and slope
                // views set above, since they are looked up inside it.
                this.b.findViewById(R.id.cl_distance_slope_max_speed_container).setVisibility(View.GONE);
                ((ConstraintLayout) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.cl_max_speed)).setVisibility(View.GONE);
            }
            // Highlighted rows color the target and duration with red_main_2, other rows with
            // grey_dark. The null theme gives the plain resource color.
            int a = androidx.core.content.res.ResourcesCompat.getColor(resources, performanceResultItem.isHighlighted ? R.color.red_main_2 : R.color.grey_dark, null);
            ((TextView) this.b.findViewById(R.id.tv_target)).setTextColor(a);
            ((TextView) this.b.findViewById(R.id.tv_duration)).setTextColor(a);
            // A row with no click handler that is not highlighted gets no touch handling. It
            // hides the details container and returns.
            if (performanceResultItem.onItemClick == null && !performanceResultItem.isHighlighted) {
                // Both the listener and the background are cleared because a reused view may still
                // carry them from a row bound earlier.
                this.b.findViewById(R.id.v_touch_feedback).setOnTouchListener(null);
                this.b.findViewById(R.id.v_touch_feedback).setBackground(null);
                ((ConstraintLayout) this.b.findViewById(R.id.cl_performance_details_container)).setVisibility(View.GONE);
                return;
            }
            View findViewById = this.b.findViewById(R.id.v_touch_feedback);
            ConstraintLayout constraintLayout = (ConstraintLayout) this.b.findViewById(R.id.cl_performance_highlights_container);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.cl_performance_highlights_container");
            // The touch feedback view forwards touches to a ClickTouchListener built from the
            // highlights container and a click handler that holds this item and holder.
            PerformanceResultClickHandler clickHandler = new PerformanceResultClickHandler(performanceResultItem, this);
            findViewById.setOnTouchListener(new ClickTouchListener(constraintLayout, clickHandler));
            if (performanceResultItem.isHighlighted) {
                // Highlighted rows take their feedback background from a theme attribute resolved
                // at bind time.
                View findViewById2 = this.b.findViewById(R.id.v_touch_feedback);
                TypedValue typedValue = new TypedValue();
                this.itemView.getContext().getTheme().resolveAttribute(16843868, typedValue, true);
                findViewById2.setBackgroundResource(typedValue.resourceId);
                List<Pair<String, String>> buildRows = formatter.buildRows(resources);
                // An empty row list falls through to the end of the method, which hides the
                // details container.
                if (!buildRows.isEmpty()) {
                    ((ConstraintLayout) this.b.findViewById(R.id.cl_performance_details_container)).setVisibility(View.VISIBLE);
                    // A new adapter is set on the nested RecyclerView at every bind, replacing any
                    // list left from the previous item.
                    ItemAdapter<CheckpointItem> checkpointsAdapter = new ItemAdapter<>();
                    ((RecyclerView) this.b.findViewById(R.id.rv_checkpoints)).setAdapter(FastAdapter.Companion.with(checkpointsAdapter));
                    ArrayList<CheckpointItem> arrayList = new ArrayList<>(buildRows.size());
                    for (Pair<String, String> pair : buildRows) {
                        // Each pair is passed as (second, first); a null pair gives two null
                        // values.
                        arrayList.add(new CheckpointItem(pair == null ? null : pair.getSecond(), pair == null ? null : pair.getFirst()));
                    }
                    checkpointsAdapter.set(arrayList);
                    // Returning here keeps the details container visible; every other path through
                    // the method ends with it hidden.
                    return;
                }
            } else {
                // Reached only by rows that are not highlighted but have a click handler; they use
                // the transparent_to_red_main_ripple drawable as their feedback background.
                this.b.findViewById(R.id.v_touch_feedback).setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.transparent_to_red_main_ripple, null));
            }
            ((ConstraintLayout) this.b.findViewById(R.id.cl_performance_details_container)).setVisibility(View.GONE);
        }

        /**
         * Returns the highlights container, the same view that bindView gives to
         * ClickTouchListener.
         */
        public View a() {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.b.findViewById(R.id.cl_performance_highlights_container);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.cl_performance_highlights_container");
            return constraintLayout;
        }

        @Override
        public void unbindView(PerformanceResultItem listItem) {
            Intrinsics.checkNotNullParameter((PerformanceResultItem) listItem, "item");
            // Clearing the listener stops a reused view from forwarding touches to the click
            // handler of the item it showed before.
            this.b.findViewById(R.id.v_touch_feedback).setOnTouchListener(null);
        }

        /** The row's view (FastAdapter's holders keep it as itemView). */
        public final View b;

        public PerformanceResultViewHolder(View view) {
            super(view);
            this.b = view;
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }
}
