package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.res.Resources;
import android.widget.TextView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultSlopeModel;
import pl.zalroto.dynoroad.rest.helpers.performance.SlopeData;
import pl.zalroto.dynoroad.view.BlurredView;

/**
 * Builds a result model from the fragment's recorded intervals, runs the calculator, and fills the
 * results panel. Returns Unit so it can serve as a no-argument callback.
 */
public final class PerformanceResultsUpdater extends LambdaBase implements Function0 {

    public final MeasurementSettingsModel settings;
    public final PerformPerformanceFragment fragment;

    public PerformanceResultsUpdater(PerformPerformanceFragment performPerformanceFragment, MeasurementSettingsModel measurementSettingsModel) {
        super(0);
        this.fragment = performPerformanceFragment;
        this.settings = measurementSettingsModel;
    }

    @Override
    public Object invoke() {
        // The results action is replaced on every run, even when the binding is null and nothing
        // else happens.
        this.fragment.resultsAction = new ResultsAction(this.fragment);
        PerformPerformanceFragment fragment = this.fragment;
        PerformanceFragmentBinding binding = (PerformanceFragmentBinding) fragment.binding;
        // A null binding means the fragment has no view; then no model is built and nothing is
        // shown.
        if (binding != null) {
            MeasurementSettingsModel settings = this.settings;
            PerformanceResultModel model = new PerformanceResultModel(0, 0L, null, null, 0, null, null, null, 0.0F,
                    0.0F, 1023, null);
            AbstractList distanceIntervalsM = model.getDistanceIntervalsM();
            IntervalsProvider intervalsProvider = fragment.intervalsProvider;
            // intervalsProvider must be set before this runs; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(intervalsProvider);
            Iterable distances = intervalsProvider.getDistanceIntervals();
            // The list is pre-sized to the source's size when it is a collection, otherwise to 10.
            ArrayList distanceModels = new ArrayList<>(StdlibUtils.collectionSizeOrDefault(distances, 10));
            // Each configured distance becomes its own interval model, kept in provider order.
            for (Number number : (Iterable<Number>) distances) {
                float floatValue = number.floatValue();
                distanceModels.add(new PerformanceResultIntervalModel(floatValue));
            }
            distanceIntervalsM.addAll(distanceModels);
            AbstractList speedIntervalsKmh = model.getSpeedIntervalsKmh();
            IntervalsProvider speedIntervalsProvider = fragment.intervalsProvider;
            Intrinsics.checkNotNull(speedIntervalsProvider);
            // Speed intervals depend on the reached maximum speed, and the provider may return
            // null for them.
            Iterable speeds = speedIntervalsProvider.getSpeedIntervals(fragment.maxSpeed);
            Collection collection;
            if (speeds == null) {
                collection = null;
            } else {
                ArrayList speedModels = new ArrayList<>(StdlibUtils.collectionSizeOrDefault(speeds, 10));
                collection = speedModels;
                for (Number number : (Iterable<Number>) speeds) {
                    float floatValue = number.floatValue();
                    speedModels.add(new PerformanceResultIntervalModel(floatValue));
                }
            }
            // Without speed intervals, fall back to the reached maximum speed
            if (collection == null) {
                // listOfNotNull gives zero or one element. For example, a max speed of 143.6 gives
                // a single interval at 143.6.
                List maxSpeeds = CollectionExtensions.listOfNotNull(fragment.maxSpeed);
                if (maxSpeeds.isEmpty()) {
                    maxSpeeds = null;
                }
                if (maxSpeeds == null) {
                    collection = null;
                } else {
                    ArrayList maxSpeedModels = new ArrayList<>(StdlibUtils.collectionSizeOrDefault(maxSpeeds, 10));
                    Iterator iterator = maxSpeeds.iterator();
                    while (iterator.hasNext()) {
                        float floatValue = ((Number) iterator.next()).floatValue();
                        maxSpeedModels.add(new PerformanceResultIntervalModel(floatValue));
                    }
                    collection = maxSpeedModels;
                }
                // With neither speed intervals nor a max speed, an empty list is used so addAll
                // never receives null.
                if (collection == null) {
                    collection = EmptyList.INSTANCE;
                }
            }
            speedIntervalsKmh.addAll(collection);
            AbstractList timeIntervalsS = model.getTimeIntervalsS();
            // Time intervals are always converted; unlike the speed intervals, they have no null
            // fallback.
            Iterable timeIntervals = fragment.timeIntervals;
            ArrayList timeModels = new ArrayList<>(StdlibUtils.collectionSizeOrDefault(timeIntervals, 10));
            for (Number number : (Iterable<Number>) timeIntervals) {
                float floatValue = number.floatValue();
                timeModels.add(new PerformanceResultIntervalModel(floatValue));
            }
            timeIntervalsS.addAll(timeModels);
            Float maxSpeed = fragment.maxSpeed;
            // Rounded to the nearest whole number, so 143.6 becomes 144. A null max speed stays
            // null.
            model.setMaxSpeedKmh(maxSpeed == null ? null : Integer.valueOf(StdlibUtils.roundToInt(maxSpeed.floatValue())));
            SlopeData data = fragment.getSlopeViewModel().getSlopeData();
            PerformanceResultSlopeModel slopeModel;
            if (data == null) {
                slopeModel = null;
            } else {
                // Only the percentage is copied from the slope data. Without slope data, the
                // model's slope stays null.
                slopeModel = new PerformanceResultSlopeModel(null, 0.0F, 3, null);
                slopeModel.setPercentage(data.getPercentage());
            }
            model.setSlope(slopeModel);
            Float totalDistance = fragment.totalDistance;
            float totalDistanceM;
            // Without a measured total distance, the last configured distance interval stands in.
            // For example, intervals 100, 201 and 402 give 402.
            if (totalDistance == null) {
                IntervalsProvider distanceProvider = fragment.intervalsProvider;
                Intrinsics.checkNotNull(distanceProvider);
                totalDistanceM = ((Number) CollectionExtensions.last(distanceProvider.getDistanceIntervals())).floatValue();
            } else {
                totalDistanceM = totalDistance;
            }
            model.setTotalDistanceM(totalDistanceM);
            // Total time is the largest time interval. With no time intervals, maxOrNull gives
            // null and checkNotNull throws.
            Float totalTime = CollectionExtensions.maxOrNull(fragment.timeIntervals);
            Intrinsics.checkNotNull(totalTime);
            model.setTotalTimeS(totalTime);
            PerformanceResultCalculator calculator = fragment.resultCalculator;
            Intrinsics.checkNotNull(calculator);
            // The calculator must return a summary; a null result throws before any view is
            // touched.
            PerformanceResultSummary summary = calculator.calculate(model);
            Intrinsics.checkNotNull(summary);
            BlurredView blurredView = binding.blurredView;
            // 0 is View.VISIBLE and 8 is View.GONE, here and below.
            blurredView.setVisibility(0);
            blurredView.fadeIn();
            binding.results.container.setVisibility(0);
            TextView title = binding.results.title;
            Object[] args = new Object[1];
            Resources resources = fragment.getResources();
            args[0] = summary.getResultText(resources);
            title.setText(fragment.getString(com.magicmotorsport.dynoroad.R.string.performance_results_format, args));
            TextView subtitle = binding.results.subtitle;
            Resources subtitleResources = fragment.getResources();
            subtitle.setText(summary.getDescription(subtitleResources));
            binding.results.summary.distanceValue.setText(fragment.getResources()
                    .getString(com.magicmotorsport.dynoroad.R.string.distance_meters_format,
                    Float.valueOf(model.getTotalDistanceM())));
            PerformanceResultSlopeModel slope = model.getSlope();
            Float slopePercentage;
            if (slope == null) {
                slopePercentage = null;
            } else {
                slopePercentage = slope.getPercentage();
            }
            // The slope row is shown only when the model carries a percentage; otherwise the whole
            // row is hidden.
            if (slopePercentage != null) {
                binding.results.summary.slopeLayout.setVisibility(0);
                Resources slopeResources = fragment.getResources();
                // The pair holds the label text first and the drawable resource id second.
                Pair slopeLabel = SlopeUtils.slopeLabel(slopeResources, slopePercentage);
                String slopeText = (String) slopeLabel.first;
                int slopeIcon = ((Number) slopeLabel.second).intValue();
                binding.results.summary.slopeValue.setText(slopeText);
                binding.results.summary.slopeIcon.setImageResource(slopeIcon);
            } else {
                binding.results.summary.slopeLayout.setVisibility(8);
            }
            // The summary's max speed is converted only for display. For example, 144 × 0.6213712
            // = 89.48, which shows as 89 mph.
            Integer resultMaxSpeed = summary.getMaxSpeed();
            if (resultMaxSpeed != null) {
                binding.results.summary.maxSpeedLabel.setVisibility(0);
                binding.results.summary.maxSpeedLayout.setVisibility(0);
                // Speed units 1 means km/h, otherwise the value is converted to mph
                binding.results.summary.maxSpeedValue.setText(settings.getSpeedUnits() == 1
                        ? fragment.getResources().getString(com.magicmotorsport.dynoroad.R.string.speed_kmh_format, resultMaxSpeed)
                        : fragment.getResources()
                        .getString(com.magicmotorsport.dynoroad.R.string.speed_mph_format,
                        Integer.valueOf(StdlibUtils.roundToInt(resultMaxSpeed.intValue() * 0.6213712F))));
            } else {
                binding.results.summary.maxSpeedLabel.setVisibility(8);
                binding.results.summary.maxSpeedLayout.setVisibility(8);
            }
            Resources detailsResources = fragment.getResources();
            List<Pair<String, String>> details = summary.getDetails(detailsResources);
            // An empty details list hides the list view instead of attaching an empty adapter.
            if (details.isEmpty()) {
                binding.results.detailsList.setVisibility(8);
            } else {
                binding.results.detailsList.setVisibility(0);
                ListItemAdapter adapter = new ListItemAdapter<>(null, 1);
                adapter.setSelectable(false);
                binding.results.detailsList.setAdapter(adapter);
                ArrayList items = new ArrayList<>(StdlibUtils.collectionSizeOrDefault(details, 10));
                for (Pair pair : details) {
                    // DetailItem takes the pair's second element before its first. A null pair
                    // yields an item with null texts.
                    items.add(new DetailItem(pair == null ? null : (String) pair.second, pair == null ? null : (String) pair.first));
                }
                AdapterExtensions.setItems$default(adapter, items, false, 2, null);
            }
        }
        return Unit.INSTANCE;
    }
}
