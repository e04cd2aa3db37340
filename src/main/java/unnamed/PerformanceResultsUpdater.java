/*
 * Builds a performance result from the fragment's current state, classifies it and shows it on the
 * results panel. invoke first fills a PerformanceResultModel with distance checkpoints, reached
 * speed targets, target durations, the rounded max speed, slope, total distance and total time.
 * The fragment's resultCalculator then turns the model into a summary, whose formatted texts,
 * speed and detail rows fill the binding's views. The fragment's schema, resultCalculator and
 * target durations must be present, because several checkNotNull calls throw otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;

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

public final class PerformanceResultsUpdater extends Lambda implements Function0 {

    /**
     * Supplies the speed unit choice used when the max speed is printed.
     */
    public final MeasurementSettingsModel settings;
    public final PerformPerformanceFragment fragment;

    public PerformanceResultsUpdater(PerformPerformanceFragment performPerformanceFragment, MeasurementSettingsModel measurementSettingsModel) {
        super(0);
        this.fragment = performPerformanceFragment;
        this.settings = measurementSettingsModel;
    }

    @Override
    public Object invoke() {
        // Set before the binding check, so the action is replaced even when nothing is shown.
        this.fragment.resultsAction = new ResultsAction(this.fragment);
        PerformPerformanceFragment fragment = this.fragment;
        PerformanceFragmentBinding binding = PerformanceFragmentBinding.bind(fragment.getBinding());
        // Without a binding the whole build is skipped and invoke just returns Unit.
        if (binding != null) {
            MeasurementSettingsModel settings = this.settings;
            PerformanceResultModel model = new PerformanceResultModel();
            AbstractList distanceIntervalsM = model.getDistanceIntervalsM();
            PerformanceSchema intervalsProvider = fragment.getPerformanceSchema();
            Intrinsics.checkNotNull(intervalsProvider);
            // Each checkpoint distance in metres becomes one interval model, kept in the schema's
            // order.
            Iterable distances = intervalsProvider.getCheckPointsM();
            ArrayList distanceModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distances, 10));
            for (Number number : (Iterable<Number>) distances) {
                float floatValue = number.floatValue();
                distanceModels.add(new PerformanceResultIntervalModel(floatValue));
            }
            distanceIntervalsM.addAll(distanceModels);
            AbstractList speedIntervalsKmh = model.getSpeedIntervalsKmh();
            PerformanceSchema speedIntervalsProvider = fragment.getPerformanceSchema();
            Intrinsics.checkNotNull(speedIntervalsProvider);
            // Speed targets are picked by the max speed reached; a null result triggers the
            // fallback below.
            Iterable speeds = speedIntervalsProvider.targetsReachedBy(fragment.getMaxSpeedKmh());
            Collection collection;
            if (speeds == null) {
                collection = null;
            } else {
                ArrayList speedModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speeds, 10));
                collection = speedModels;
                for (Number number : (Iterable<Number>) speeds) {
                    float floatValue = number.floatValue();
                    speedModels.add(new PerformanceResultIntervalModel(floatValue));
                }
            }
            // Without speed intervals, fall back to the reached maximum speed
            if (collection == null) {
                // Example: with targets null and max speed 143.6 there is one interval of 143.6;
                // with no max speed either, the speed list ends up empty.
                List maxSpeeds = CollectionsKt.listOfNotNull(fragment.getMaxSpeedKmh());
                if (maxSpeeds.isEmpty()) {
                    maxSpeeds = null;
                }
                if (maxSpeeds == null) {
                    collection = null;
                } else {
                    ArrayList maxSpeedModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(maxSpeeds, 10));
                    Iterator iterator = maxSpeeds.iterator();
                    while (iterator.hasNext()) {
                        float floatValue = ((Number) iterator.next()).floatValue();
                        maxSpeedModels.add(new PerformanceResultIntervalModel(floatValue));
                    }
                    collection = maxSpeedModels;
                }
                if (collection == null) {
                    collection = EmptyList.INSTANCE;
                }
            }
            speedIntervalsKmh.addAll(collection);
            AbstractList timeIntervalsS = model.getTimeIntervalsS();
            Iterable timeIntervals = fragment.getTargetDurationsS();
            ArrayList timeModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeIntervals, 10));
            // Each target duration in seconds becomes one time interval model.
            for (Number number : (Iterable<Number>) timeIntervals) {
                float floatValue = number.floatValue();
                timeModels.add(new PerformanceResultIntervalModel(floatValue));
            }
            timeIntervalsS.addAll(timeModels);
            Float maxSpeed = fragment.getMaxSpeedKmh();
            // Rounds to the nearest whole km/h, e.g. 143.6 becomes 144; a missing max speed stays
            // null.
            model.setMaxSpeedKmh(maxSpeed == null ? null : Integer.valueOf(MathKt.roundToInt(maxSpeed.floatValue())));
            SlopeData data = fragment.getMainViewModel().getSlopeData();
            PerformanceResultSlopeModel slopeModel;
            // With no slope data the model carries no slope, and the slope row is hidden further
            // down.
            if (data == null) {
                slopeModel = null;
            } else {
                slopeModel = new PerformanceResultSlopeModel();
                slopeModel.setPercentage(data.getPercentage());
            }
            model.setSlope(slopeModel);
            Float totalDistance = fragment.getFetchedDistanceM();
            float totalDistanceM;
            if (totalDistance == null) {
                PerformanceSchema distanceProvider = fragment.getPerformanceSchema();
                Intrinsics.checkNotNull(distanceProvider);
                // Without a fetched distance, the last checkpoint is used as the total distance,
                // e.g. checkpoints 100, 200, 402 give 402. An empty checkpoint list throws
                // NoSuchElementException.
                totalDistanceM = ((Number) CollectionsKt.last(distanceProvider.getCheckPointsM())).floatValue();
            } else {
                totalDistanceM = totalDistance;
            }
            model.setTotalDistanceM(totalDistanceM);
            // Total time is the longest target duration, e.g. 3.5, 7.2 and 12.0 give 12.0. An
            // empty list gives null, and checkNotNull then throws.
            Float totalTime = CollectionsKt.maxOrNull(fragment.getTargetDurationsS());
            Intrinsics.checkNotNull(totalTime);
            model.setTotalTimeS(totalTime);
            PerformanceResultClassifier calculator = fragment.resultCalculator;
            Intrinsics.checkNotNull(calculator);
            // The summary decides everything shown below; a null summary throws.
            PerformanceResultFormatter summary = calculator.classify(model);
            Intrinsics.checkNotNull(summary);
            BlurredView blurredView = binding.blurredView;
            // Throughout this method, 0 is View.VISIBLE and 8 is View.GONE.
            blurredView.setVisibility(0);
            blurredView.fadeIn();
            binding.results.container.setVisibility(0);
            TextView title = binding.results.title;
            Object[] args = new Object[1];
            Resources resources = fragment.getResources();
            args[0] = summary.formatTotalTime(resources);
            // The title fills the format string with the summary's total time text.
            title.setText(fragment.getString(com.magicmotorsport.dynoroad.R.string.performance_results_format, args));
            TextView subtitle = binding.results.subtitle;
            Resources subtitleResources = fragment.getResources();
            subtitle.setText(summary.formatSummary(subtitleResources));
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
            // The slope row appears only when a slope percentage exists; formatSlope returns both
            // the label text and its icon resource.
            if (slopePercentage != null) {
                binding.results.summary.slopeLayout.setVisibility(0);
                Resources slopeResources = fragment.getResources();
                Pair<String, Integer> slopeLabel = PerformanceSupportKt.formatSlope(slopeResources, slopePercentage);
                String slopeText = slopeLabel.getFirst();
                int slopeIcon = slopeLabel.getSecond();
                binding.results.summary.slopeValue.setText(slopeText);
                binding.results.summary.slopeIcon.setImageResource(slopeIcon);
            } else {
                binding.results.summary.slopeLayout.setVisibility(8);
            }
            Integer resultMaxSpeed = summary.getSpeedKmh();
            // The max speed rows use the summary's speed, not the model's rounded value.
            if (resultMaxSpeed != null) {
                binding.results.summary.maxSpeedLabel.setVisibility(0);
                binding.results.summary.maxSpeedLayout.setVisibility(0);
                // Speed units 1 means km/h, otherwise the value is converted to mph
                binding.results.summary.maxSpeedValue.setText(settings.getSpeedUnits() == 1
                        ? fragment.getResources().getString(com.magicmotorsport.dynoroad.R.string.speed_kmh_format, resultMaxSpeed)
                        : fragment.getResources()
                        .getString(com.magicmotorsport.dynoroad.R.string.speed_mph_format,
                        Integer.valueOf(MathKt.roundToInt(resultMaxSpeed.intValue() * 0.6213712F))));
            } else {
                binding.results.summary.maxSpeedLabel.setVisibility(8);
                binding.results.summary.maxSpeedLayout.setVisibility(8);
            }
            Resources detailsResources = fragment.getResources();
            List<Pair<String, String>> details = summary.buildRows(detailsResources);
            // With no rows the list is hidden rather than given an empty adapter.
            if (details.isEmpty()) {
                binding.results.detailsList.setVisibility(8);
            } else {
                binding.results.detailsList.setVisibility(0);
                // A new, non-selectable adapter is attached each time the results are shown.
                ListItemAdapter adapter = new ListItemAdapter<>();
                adapter.setSelectable(false);
                binding.results.detailsList.setAdapter(adapter);
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
                for (Pair<String, String> pair : details) {
                    // Each pair becomes a DetailItem built from its second element, then its
                    // first; a null pair yields an item with both parts null.
                    items.add(new DetailItem(pair == null ? null : pair.getSecond(), pair == null ? null : pair.getFirst()));
                }
                adapter.setItems(items);
            }
        }
        // Returns Unit whether or not the results were shown.
        return Unit.INSTANCE;
    }
}
