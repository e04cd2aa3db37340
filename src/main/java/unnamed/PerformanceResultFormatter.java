/*
 * Base class for turning one PerformanceResultModel into localized text. Subclasses supply table
 * rows, a summary and a speed, and can build them from the helpers here, which all format through
 * string resources.
 */
package unnamed;

import android.content.res.Resources;

import com.magicmotorsport.dynoroad.R;

import java.util.List;

import kotlin.Pair;

import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;

public abstract class PerformanceResultFormatter {
   public final PerformanceResultModel performanceResult;

   public abstract List<Pair<String, String>> buildRows(Resources resources);

   public abstract String formatSummary(Resources resources);

   public abstract Integer getSpeedKmh();

   public PerformanceResultFormatter( PerformanceResultModel performanceResult) {
      this.performanceResult = performanceResult;
   }

   public final String formatTotalTime( Resources resources) {
      // The total time is passed as a Float, so the resource's format pattern decides the decimals
      // shown.
      String text = resources.getString(R.string.duration_seconds_format, new Object[]{Float.valueOf(this.performanceResult.getTotalTimeS())});
      return text;
   }

   public final String formatSpeedDifference( Resources resources, int stopSpeed) {
      // The start speed is the value of the first speed interval, rounded to a whole number; a
      // first value of 0.4 with stopSpeed 100 gives format arguments 0 and 100.
      Object startInterval = this.performanceResult.getSpeedIntervalsKmh().first();
      Object[] formatArgs = new Object[]{Math.round(((PerformanceResultIntervalModel)startInterval).getValue()), Integer.valueOf(stopSpeed)};
      String text = resources.getString(R.string.performance_speed_difference_kmh_format, formatArgs);
      return text;
   }

   /** The label of a speed checkpoint: from the run's start speed to stopSpeed km/h. */
   public final String formatSpeedLabel(Resources resources, int stopSpeed) {
      return formatSpeedDifference(resources, stopSpeed);
   }

   public final String formatCheckpointTime( Resources resources,
        PerformanceResultIntervalModel checkPointValue) {
      // Uses the same seconds format as formatTotalTime, applied to one checkpoint's value.
      String text = resources.getString(R.string.duration_seconds_format, new Object[]{Float.valueOf(checkPointValue.getValue())});
      return text;
   }
}
