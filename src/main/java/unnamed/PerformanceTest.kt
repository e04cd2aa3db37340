/*
 * Turns one stored performance result into display text. Each subclass supplies a summary title, a
 * list of label/time rows and a target speed, using formatters inherited from
 * PerformanceResultFormatter. The three fixed sprints read timeIntervalsS as times at 10 km/h
 * checkpoints. SpeedDifference reads speedIntervalsKmh as start/stop pairs whose times sit in
 * timeIntervalsS. Row lists are ordered so that a grid filled two cells per line shows ascending
 * speeds down each column.
 */
package unnamed

import android.content.res.Resources
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.db.models.PerformanceResultModel
import kotlin.math.roundToInt

/**
 * Sealed, so every variant is one of the four nested classes below; each passes the result model
 * to the formatter base.
 */
sealed class PerformanceTest(
    performanceResult: PerformanceResultModel,
) : PerformanceResultFormatter(performanceResult) {

    class Sprint0To60(performanceResult: PerformanceResultModel) :
        PerformanceTest(performanceResult) {

        override fun formatSummary(resources: Resources): String =
            resources.getString(R.string.zero_to_sixty_kmh)

        /**
         * Index i of timeIntervalsS is read as the time to (i + 1) × 10 km/h, so entries 0–4 cover
         * 10–50 km/h. The order 10, 40, 20, 50, 30 puts 10–30 in the left column and 40–50 in the
         * right. Fewer than five entries, or a null among them, throws.
         */
        override fun buildRows(resources: Resources): List<Pair<String, String>> =
            listOf(
                formatSpeedLabel(resources, 10) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[0]!!
                ),
                formatSpeedLabel(resources, 40) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[3]!!
                ),
                formatSpeedLabel(resources, 20) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[1]!!
                ),
                formatSpeedLabel(resources, 50) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[4]!!
                ),
                formatSpeedLabel(resources, 30) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[2]!!
                ),
            )

        /**
         * Target of this test; rounding the float literal simply yields 60.
         */
        override fun getSpeedKmh(): Int = 60f.roundToInt()
    }

    class Sprint0To100(performanceResult: PerformanceResultModel) :
        PerformanceTest(performanceResult) {

        override fun formatSummary(resources: Resources): String =
            resources.getString(R.string.zero_to_one_hundred_kmh)

        /**
         * Same mapping over nine entries for 10–90 km/h: the order 10, 60, 20, 70, … 50 gives a
         * left column of 10–50 and a right one of 60–90.
         */
        override fun buildRows(resources: Resources): List<Pair<String, String>> =
            listOf(
                formatSpeedLabel(resources, 10) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[0]!!
                ),
                formatSpeedLabel(resources, 60) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[5]!!
                ),
                formatSpeedLabel(resources, 20) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[1]!!
                ),
                formatSpeedLabel(resources, 70) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[6]!!
                ),
                formatSpeedLabel(resources, 30) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[2]!!
                ),
                formatSpeedLabel(resources, 80) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[7]!!
                ),
                formatSpeedLabel(resources, 40) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[3]!!
                ),
                formatSpeedLabel(resources, 90) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[8]!!
                ),
                formatSpeedLabel(resources, 50) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[4]!!
                ),
            )

        override fun getSpeedKmh(): Int = 100f.roundToInt()
    }

    class Sprint100To200(performanceResult: PerformanceResultModel) :
        PerformanceTest(performanceResult) {

        override fun formatSummary(resources: Resources): String =
            resources.getString(R.string.one_hundred_to_two_hundred_kmh)

        /**
         * Here index i means 110 + 10 × i km/h, so index 5 is 160. Again nine entries are
         * required, with 110–150 filling the left column and 160–190 the right.
         */
        override fun buildRows(resources: Resources): List<Pair<String, String>> =
            listOf(
                formatSpeedLabel(resources, 110) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[0]!!
                ),
                formatSpeedLabel(resources, 160) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[5]!!
                ),
                formatSpeedLabel(resources, 120) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[1]!!
                ),
                formatSpeedLabel(resources, 170) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[6]!!
                ),
                formatSpeedLabel(resources, 130) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[2]!!
                ),
                formatSpeedLabel(resources, 180) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[7]!!
                ),
                formatSpeedLabel(resources, 140) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[3]!!
                ),
                formatSpeedLabel(resources, 190) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[8]!!
                ),
                formatSpeedLabel(resources, 150) to formatCheckpointTime(
                    resources,
                    performanceResult.timeIntervalsS[4]!!
                ),
            )

        /**
         * Target speed is the top of the range, 200.
         */
        override fun getSpeedKmh(): Int = 200f.roundToInt()
    }

    class SpeedDifference(performanceResult: PerformanceResultModel) :
        PerformanceTest(performanceResult) {

        /**
         * The title is the range from the second-to-last to the last speed entry, so [..., 80,
         * 120] gives 80 to 120. The list therefore needs at least two non-null entries.
         */
        override fun formatSummary(resources: Resources): String =
            with(performanceResult) {
                SpeedRange.CustomSpeedRange(
                    speedIntervalsKmh[speedIntervalsKmh.lastIndex - 1]!!.getValue(),
                    speedIntervalsKmh[speedIntervalsKmh.lastIndex]!!.getValue(),
                ).getDisplayName(resources)
            }

        /**
         * Speeds form pairs (2k, 2k + 1) whose time is timeIntervalsS[k]. Traced by entry count:
         * 4–5 gives pair 0; 6 gives pairs 0, 1; 7 gives pair 0 only; 8–9 give 0, 2, 1; exactly 10
         * gives 0, 2, 1, 3; more than 10 gives 0, 2, 1.
         */
        override fun buildRows(resources: Resources): List<Pair<String, String>> =
            performanceResult.speedIntervalsKmh.size
                .let { speedIntervalsCount ->
                    val rows = mutableListOf<Pair<String, String>>()
                    // Below four speed entries the list stays empty.
                    if (speedIntervalsCount < 4) return rows

                    rows += formatSpeedDifference(resources, 0, 1) to formatCheckpointTime(
                        resources,
                        performanceResult.timeIntervalsS.first()!!
                    )
                    // With six entries the two pairs are listed in plain order and the method
                    // stops, skipping the interleaving below.
                    if (speedIntervalsCount == 6) {
                        rows += formatSpeedDifference(resources, 2, 3) to formatCheckpointTime(
                            resources,
                            performanceResult.timeIntervalsS[1]!!
                        )
                        return rows
                    }

                    // Counts 4, 5 and 7 stop here with only the first-pair row.
                    if (speedIntervalsCount < 8) {
                        return rows
                    }
                    // Rows are interleaved for a two-column layout
                    rows += formatSpeedDifference(resources, 4, 5) to formatCheckpointTime(
                        resources,
                        performanceResult.timeIntervalsS[2]!!
                    )
                    // Pair 1 goes after pair 2 so that, at two cells per line, pairs 0 and 1 sit
                    // in the left column and pairs 2 and 3 in the right.
                    rows += formatSpeedDifference(resources, 2, 3) to formatCheckpointTime(
                        resources,
                        performanceResult.timeIntervalsS[1]!!
                    )

                    // Only an exact count of ten adds pair 3; larger counts keep three rows.
                    if (speedIntervalsCount == 10) {
                        rows += formatSpeedDifference(resources, 6, 7) to formatCheckpointTime(
                            resources,
                            performanceResult.timeIntervalsS[3]!!
                        )
                    }

                    rows
                }

        /**
         * Uses the last speed entry, so 119.6 rounds to 120. The return type is nullable, yet this
         * body never returns null and instead throws on an empty list or a null last entry.
         */
        override fun getSpeedKmh(): Int? {
            return performanceResult.speedIntervalsKmh.last()!!.getValue().roundToInt()
        }

        /**
         * Fills the speed-difference format string with the rounded start and stop speeds at the
         * given indices, so 99.5 and 150.2 become 100 and 150.
         */
        fun formatSpeedDifference(
            resources: Resources,
            startSpeedIndex: Int,
            stopSpeedIndex: Int,
        ): String = resources.getString(
            R.string.performance_speed_difference_kmh_format,
            performanceResult.speedIntervalsKmh[startSpeedIndex]!!.getValue().roundToInt(),
            performanceResult.speedIntervalsKmh[stopSpeedIndex]!!.getValue().roundToInt(),
        )
    }
}
