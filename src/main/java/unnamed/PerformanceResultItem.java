package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;

import java.util.ArrayList;
import java.util.List;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeModel;

/**
 * List row for one performance result. Highlighted rows show checkpoint details and a themed touch
 * background.
 */
public final class PerformanceResultItem extends ct2 implements vs2, st2 {

    public final PerformancesViewModel.PerformanceResultWithSettings modelWithSettings;
    public final boolean isHighlighted;
    public final PerformanceResultClassifier translator;
    public final cb3<PerformanceResultModel, v83> onItemClick;
    public final cb3<PerformanceResultModel, v83> onItemSelect;
    public long identifier;
    public final int layoutRes;
    public final int viewRootId;

    public PerformanceResultItem(PerformanceResultClassifier translator,
                                 PerformancesViewModel.PerformanceResultWithSettings modelWithSettings,
                                 boolean isHighlighted,
                                 cb3<? super PerformanceResultModel, v83> onItemClick,
                                 cb3<? super PerformanceResultModel, v83> onItemSelect) {
        super();
        xb3.e(translator, "mPerformanceModelTranslator");
        xb3.e(modelWithSettings, "mPerformanceModelWithSettings");
        this.translator = translator;
        this.modelWithSettings = modelWithSettings;
        this.isHighlighted = isHighlighted;
        this.onItemClick = (cb3<PerformanceResultModel, v83>) onItemClick;
        this.onItemSelect = (cb3<PerformanceResultModel, v83>) onItemSelect;
        // Results with the same remote id get the same identifier. g can replace it later.
        this.identifier = String.valueOf(modelWithSettings.performanceResult.getRemoteId()).hashCode();
        this.layoutRes = R.layout.view_performance_result;
        this.viewRootId = R.id.cl_root;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public long a() {
        return this.identifier;
    }

    @Override
    public void g(long identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public RecyclerView.b0 v(View view) {
        xb3.e(view, "v");
        return new PerformanceResultViewHolder(view);
    }

    @Override
    public int e() {
        return layoutRes;
    }

    @Override
    public int b() {
        return this.viewRootId;
    }
    /**
     * Binds a PerformanceResultItem into view_performance_result. Unbinding removes the touch
     * listener.
     */
    public static final class PerformanceResultViewHolder extends zr2.c implements rt2 {

        @Override
        public void y(js2 listItem, List list) {
            PerformanceResultItem performanceResultItem = (PerformanceResultItem) listItem;
            xb3.e(performanceResultItem, "item");
            xb3.e(list, "payloads");
            Resources resources = this.b.getResources();
            PerformancesViewModel.PerformanceResultWithSettings performanceResultWithSettings = performanceResultItem.modelWithSettings;
            MeasurementSettingsModel measurementSettingsModel = performanceResultWithSettings.measurementSettings;
            PerformanceResultModel performanceResultModel = performanceResultWithSettings.performanceResult;
            TextView textView = (TextView) this.b.findViewById(R.id.tv_timestamp);
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            textView.setText(DateFormatter.formatHourMinute(performanceResultModel.getCreatedTimestampS()));
            TextView textView2 = (TextView) this.b.findViewById(R.id.tv_date);
            long createdTimestampS = performanceResultModel.getCreatedTimestampS();
            Resources resources2 = this.b.getResources();
            xb3.d(resources2, "itemView.resources");
            textView2.setText(DateFormatter.formatRelativeDay(createdTimestampS, resources2));
            PerformanceResultFormatter formatter = performanceResultItem.translator.classify(performanceResultModel);
            xb3.c(formatter);
            ((TextView) this.b.findViewById(R.id.tv_target)).setText(formatter.formatSummary(resources));
            ((TextView) this.b.findViewById(R.id.tv_duration)).setText(formatter.formatTotalTime(resources));
            ((TextView) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.tv_distance)).setText(resources.getString(R.string.distance_meters_format, Float.valueOf(performanceResultModel.getTotalDistanceM())));
            PerformanceResultSlopeModel slope = performanceResultModel.getSlope();
            // The slope row is hidden when the result has no slope or the slope has no percentage.
            Float percentage = slope == null ? null : slope.getPercentage();
            if (percentage != null) {
                ((ConstraintLayout) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.cl_slope)).setVisibility(View.VISIBLE);
                n83 formatSlope = ViewUtilsKt.formatSlope(resources, percentage);
                String first = (String) formatSlope.i;
                // formatSlope returns both the text and the image resource used for the slope
                // icon.
                int intValue = ((Number) formatSlope.j).intValue();
                ((TextView) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.tv_slope)).setText(first);
                ((ImageView) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.iv_slope)).setImageResource(intValue);
            } else {
                ((ConstraintLayout) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.cl_slope)).setVisibility(View.GONE);
            }
            Integer speedKmh = formatter.getSpeedKmh();
            // Without a max speed, the whole distance/slope/speed container is hidden, including
            // the distance and slope already set.
            if (speedKmh != null) {
                // Speed units 1 shows km/h. Any other value converts with 0.6213712, so 100 km/h
                // passes 62.13712 to fu2.O3.
                this.b.findViewById(R.id.cl_distance_slope_max_speed_container).setVisibility(View.VISIBLE);
                ((ConstraintLayout) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.cl_max_speed)).setVisibility(View.VISIBLE);
                ((TextView) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.tv_max_speed)).setText(measurementSettingsModel.getSpeedUnits() == 1 ? resources.getString(R.string.speed_kmh_format, speedKmh) : resources.getString(R.string.speed_mph_format, Integer.valueOf(fu2.O3(((float) speedKmh.intValue()) * 0.6213712F))));
            } else {
                this.b.findViewById(R.id.cl_distance_slope_max_speed_container).setVisibility(View.GONE);
                ((ConstraintLayout) this.b.findViewById(R.id.cl_distance_slope_max_speed_container).findViewById(R.id.cl_max_speed)).setVisibility(View.GONE);
            }
            // Target and duration text use red_main_2 on highlighted rows and grey_dark on the
            // rest.
            int a = s7.a(resources, performanceResultItem.isHighlighted ? R.color.red_main_2 : R.color.grey_dark, null);
            ((TextView) this.b.findViewById(R.id.tv_target)).setTextColor(a);
            ((TextView) this.b.findViewById(R.id.tv_duration)).setTextColor(a);
            // A row with no click handler that is not highlighted gets no touch handling. It
            // returns before the details container's visibility is set.
            if (performanceResultItem.onItemClick == null && !performanceResultItem.isHighlighted) {
                this.b.findViewById(R.id.v_touch_feedback).setOnTouchListener(null);
                return;
            }
            View findViewById = this.b.findViewById(R.id.v_touch_feedback);
            ConstraintLayout constraintLayout = (ConstraintLayout) this.b.findViewById(R.id.cl_performance_highlights_container);
            xb3.d(constraintLayout, "itemView.cl_performance_highlights_container");
            PerformanceResultClickHandler clickHandler = new PerformanceResultClickHandler(performanceResultItem, this);
            // Touches on the feedback view go to a listener built from the highlights container
            // and a handler bound to this item and holder.
            findViewById.setOnTouchListener(new ClickTouchListener(constraintLayout, clickHandler));
            if (performanceResultItem.isHighlighted) {
                View findViewById2 = this.b.findViewById(R.id.v_touch_feedback);
                TypedValue typedValue = new TypedValue();
                // resolveRefs is true, so resourceId holds the final drawable reference used as
                // the background.
                this.b.getContext().getTheme().resolveAttribute(16843868, typedValue, true);
                findViewById2.setBackgroundResource(typedValue.resourceId);
                List<n83<String, String>> buildRows = formatter.buildRows(resources);
                // With no rows, the details container is hidden by the code after this branch.
                if (!buildRows.isEmpty()) {
                    ((ConstraintLayout) this.b.findViewById(R.id.cl_performance_details_container)).setVisibility(View.VISIBLE);
                    rs2 checkpointsAdapter = new rs2(null, 1);
                    checkpointsAdapter.w(false);
                    ((RecyclerView) this.b.findViewById(R.id.rv_checkpoints)).setAdapter(checkpointsAdapter);
                    ArrayList arrayList = new ArrayList(fu2.S(buildRows, 10));
                    for (n83 pair : buildRows) {
                        // Each item takes j then i from the pair. A null pair yields null for
                        // both.
                        arrayList.add(new CheckpointItem(pair == null ? null : (String) pair.j, pair == null ? null : (String) pair.i));
                    }
                    jr1.p0(checkpointsAdapter, arrayList, false, 2, null);
                    // Returns so the details container stays visible.
                    return;
                }
            } else {
                // Rows that are clickable but not highlighted get the transparent-to-red ripple
                // instead.
                this.b.findViewById(R.id.v_touch_feedback).setBackground(s7.b(resources, R.drawable.transparent_to_red_main_ripple, null));
            }
            ((ConstraintLayout) this.b.findViewById(R.id.cl_performance_details_container)).setVisibility(View.GONE);
        }

        @Override
        public View a() {
            // The highlights container is the view exposed as this holder's a().
            ConstraintLayout constraintLayout = (ConstraintLayout) this.b.findViewById(R.id.cl_performance_highlights_container);
            xb3.d(constraintLayout, "itemView.cl_performance_highlights_container");
            return constraintLayout;
        }

        @Override
        public void z(js2 listItem) {
            xb3.e((PerformanceResultItem) listItem, "item");
            // Dropping the listener keeps a recycled view from calling back into the old item.
            this.b.findViewById(R.id.v_touch_feedback).setOnTouchListener(null);
        }

        public PerformanceResultViewHolder(View view) {
            super(view);
            xb3.e(view, "itemView");
        }
    }
}
