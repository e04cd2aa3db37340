/*
 * Turns a recorded performance run into display rows, each pairing a label string with a formatted
 * checkpoint time; a null entry marks an empty slot. Time intervals are read by position: distance
 * checkpoint times come first, and speed checkpoint times start at index distance count + 1. The
 * shared buildSpeedLabels puts speed rows in a null-filled list, and each subclass's buildRows
 * either adds distance rows to that list or, when no speed times exist, returns distance rows
 * alone in a fixed interleaved order. Subclasses differ in summary title and in how many distance
 * checkpoints they read.
 */
package unnamed

import android.content.res.Resources

import com.magicmotorsport.dynoroad.R
import kotlin.math.roundToInt

import pl.zalroto.dynoroad.db.models.PerformanceResultModel

/**
 * Sealed base for the distance-specific label builders; the formatting helpers and the
 * performanceResult property come from PerformanceResultFormatter.
 */
internal sealed class PerformanceResultLabels(
    performanceResult: PerformanceResultModel
) : PerformanceResultFormatter(performanceResult) {

    /**
     * Builds the speed part of the row list: up to four speed rows at slots 0, 2, 4 and 6, read
     * one by one from the speed section of timeIntervals. The method stops as soon as the time
     * list runs out, so later slots stay null for the caller to fill or skip.
     */
    fun buildSpeedLabels(
        resources: Resources
    ): List<Pair<String, String>?> {
        // The last distance interval is dropped, so its count matches the distance checkpoint
        // times that come before the speed times.
        val distanceIntervals = performanceResult.distanceIntervalsM.dropLast(1)
        val timeIntervals = performanceResult.timeIntervalsS
        val speedIntervals = performanceResult.speedIntervalsKmh

        // Preallocate array with nulls and then insert necessary values.
        // Speed rows take the even slots; subclasses fill the odd ones with distance rows.
        val labels = List(
            if (distanceIntervals.size < speedIntervals.size / 2) {
                // Few distance checkpoints relative to speed entries: the size follows the speed
                // count, e.g. 1 checkpoint and 6 speed intervals gives 1 < 3, so 5 slots.
                speedIntervals.size - 1
            } else {
                // Otherwise two slots per distance checkpoint, e.g. 3 checkpoints and 4 speed
                // intervals gives 3 < 6 / 2 = 3 false, so 6 slots.
                distanceIntervals.size * 2
            }
        ) { null } as ArrayList<Pair<String, String>?>
        // Skips every distance checkpoint time plus one more entry, e.g. 3 checkpoints make the
        // speed times start at index 4.
        var index =
            distanceIntervals.size + 1 // First time interval of the speed checkpoints.

        // No speed times were recorded, so the list is returned with every slot null; the
        // subclasses detect the same case with size + 1 == timeIntervals.size.
        if (index >= timeIntervals.size) {
            return labels
        }

        // The Float constant is rounded to the Int 60 that formatSpeedDifference takes.
        labels[0] = Pair(
            resources.formatSpeedDifference(60.0f.roundToInt()),
            resources.formatCheckpointTime(timeIntervals[index]!!)
        )
        // Each increment moves to the next speed checkpoint; the bound check that follows leaves
        // the remaining even slots null when the data ends early.
        index++

        if (index >= timeIntervals.size) {
            return labels
        }

        // Second speed row, at 100, formatted the same way as the first.
        labels[2] = Pair(
            resources.formatSpeedDifference(100.0f.roundToInt()),
            resources.formatCheckpointTime(timeIntervals[index]!!)
        )
        index++

        if (index >= timeIntervals.size) {
            return labels
        }

        // The two remaining speed rows are ranges, so they use a format with two speed arguments
        // (100 and 200 here).
        labels[4] = Pair(
            resources.getString(
                R.string.performance_speed_difference_kmh_format,
                100.0f.roundToInt(),
                200.0f.roundToInt()
            ),
            resources.formatCheckpointTime(timeIntervals[index]!!)
        )
        index++

        if (index >= timeIntervals.size) {
            return labels
        }

        // Last speed row (200 to 250); any further speed times are not shown.
        labels[6] = Pair(
            resources.getString(
                R.string.performance_speed_difference_kmh_format,
                200.0f.roundToInt(),
                250.0f.roundToInt()
            ),
            resources.formatCheckpointTime(timeIntervals[index]!!)
        )

        return labels
    }

    /**
     * The reported speed is the run's maximum speed from the result model.
     */
    override fun getSpeedKmh(): Int? = performanceResult.maxSpeedKmh

    /**
     * Labels for a quarter-mile run with three intermediate distance checkpoints: 60 ft, 330 ft
     * and 1/8 mile.
     */
    class QuarterMileLabels(
        performanceResult: PerformanceResultModel
    ) : PerformanceResultLabels(performanceResult) {
        /**
         * Summary title is the fixed quarter-mile string.
         */
        override fun formatSummary(resources: Resources): String {
            return resources.getString(R.string.quarter_mile)
        }

        /**
         * Picks between distance-only rows and distance rows mixed into the speed rows, depending
         * on whether the time list goes past the distance times.
         */
        override fun buildRows(resources: Resources): List<Pair<String, String>?> {
            val distanceIntervals = performanceResult.distanceIntervalsM.dropLast(1)
            val timeIntervals = performanceResult.timeIntervalsS

            // True only when the time list ends right after the distance times, meaning there are
            // no speed checkpoints.
            return if (distanceIntervals.size + 1 == timeIntervals.size) {
                // Rows follow time indices 0, 2, 1: the first half of the checkpoints is
                // interleaved with the second half, so 1/8 mile comes second and 330 ft third.
                listOf(
                    Pair(
                        resources.getString(R.string.distance_feet_format, 60),
                        resources.formatCheckpointTime(timeIntervals[0]!!)
                    ),
                    Pair(
                        resources.getString(R.string.one_eighth_mile),
                        resources.formatCheckpointTime(timeIntervals[2]!!)
                    ),
                    Pair(
                        resources.getString(R.string.distance_feet_format, 330),
                        resources.formatCheckpointTime(timeIntervals[1]!!)
                    )
                )
            } else {
                // The odd slots receive distance rows in checkpoint order; this needs at least six
                // slots and three time entries, or indexing throws.
                var labels = buildSpeedLabels(resources) as ArrayList<Pair<String, String>?>
                labels[1] = Pair(
                    resources.getString(R.string.distance_feet_format, 60),
                    resources.formatCheckpointTime(timeIntervals[0]!!)
                )
                labels[3] = Pair(
                    resources.getString(R.string.distance_feet_format, 330),
                    resources.formatCheckpointTime(timeIntervals[1]!!)
                )
                labels[5] = Pair(
                    resources.getString(R.string.one_eighth_mile),
                    resources.formatCheckpointTime(timeIntervals[2]!!)
                )

                labels
            }
        }
    }

    /**
     * Labels for a half-mile run; the quarter mile is a fourth intermediate checkpoint, at time
     * index 3.
     */
    class HalfMileLabels(
        performanceResult: PerformanceResultModel
    ) : PerformanceResultLabels(performanceResult) {
        /**
         * Summary title is the fixed half-mile string.
         */
        override fun formatSummary(resources: Resources): String {
            return resources.getString(R.string.half_mile)
        }

        override fun buildRows(resources: Resources): List<Pair<String, String>?> {
            val distanceIntervals = performanceResult.distanceIntervalsM.dropLast(1)
            val timeIntervals = performanceResult.timeIntervalsS

            // Same test as the quarter-mile case: no speed times follow the distance times.
            return if (distanceIntervals.size + 1 == timeIntervals.size) {
                // Interleaves halves (0, 1) and (2, 3) into the order 0, 2, 1, 3, so the rows read
                // 60 ft, 1/8 mile, 330 ft, 1/4 mile.
                listOf(
                    Pair(
                        resources.getString(R.string.distance_feet_format, 60),
                        resources.formatCheckpointTime(timeIntervals[0]!!)
                    ),
                    Pair(
                        resources.getString(R.string.one_eighth_mile),
                        resources.formatCheckpointTime(timeIntervals[2]!!)
                    ),
                    Pair(
                        resources.getString(R.string.distance_feet_format, 330),
                        resources.formatCheckpointTime(timeIntervals[1]!!)
                    ),
                    Pair(
                        resources.getString(R.string.quarter_mile),
                        resources.formatCheckpointTime(timeIntervals[3]!!)
                    )
                )
            } else {
                // Speed list with distance rows in slots 1, 3, 5 and 7; this needs at least eight
                // slots.
                var labels = buildSpeedLabels(resources) as ArrayList<Pair<String, String>?>
                labels[1] = Pair(
                    resources.getString(R.string.distance_feet_format, 60),
                    resources.formatCheckpointTime(timeIntervals[0]!!)
                )
                labels[3] = Pair(
                    resources.getString(R.string.distance_feet_format, 330),
                    resources.formatCheckpointTime(timeIntervals[1]!!)
                )
                labels[5] = Pair(
                    resources.getString(R.string.one_eighth_mile),
                    resources.formatCheckpointTime(timeIntervals[2]!!)
                )
                labels[7] = Pair(
                    resources.getString(R.string.quarter_mile),
                    resources.formatCheckpointTime(timeIntervals[3]!!)
                )

                labels
            }
        }
    }

    /**
     * Labels for a one-mile run with five intermediate checkpoints, from 60 ft up to the half mile
     * at time index 4.
     */
    class OneMileLabels(
        performanceResult: PerformanceResultModel
    ) : PerformanceResultLabels(performanceResult) {
        /**
         * Summary title is the fixed one-mile string.
         */
        override fun formatSummary(resources: Resources): String {
            return resources.getString(R.string.one_mile)
        }

        override fun buildRows(resources: Resources): List<Pair<String, String>?> {
            val distanceIntervals = performanceResult.distanceIntervalsM.dropLast(1)
            val timeIntervals = performanceResult.timeIntervalsS

            return if (distanceIntervals.size + 1 == timeIntervals.size) {
                // Interleaves halves (0, 1, 2) and (3, 4) into the order 0, 3, 1, 4, 2, so 1/8
                // mile ends up last.
                listOf(
                    Pair(
                        resources.getString(R.string.distance_feet_format, 60),
                        resources.formatCheckpointTime(timeIntervals[0]!!)
                    ),
                    Pair(
                        resources.getString(R.string.quarter_mile),
                        resources.formatCheckpointTime(timeIntervals[3]!!)
                    ),
                    Pair(
                        resources.getString(R.string.distance_feet_format, 330),
                        resources.formatCheckpointTime(timeIntervals[1]!!)
                    ),
                    Pair(
                        resources.getString(R.string.half_mile),
                        resources.formatCheckpointTime(timeIntervals[4]!!)
                    ),
                    Pair(
                        resources.getString(R.string.one_eighth_mile),
                        resources.formatCheckpointTime(timeIntervals[2]!!)
                    )
                )
            } else {
                // Distance rows go in slots 1 to 9 in checkpoint order; this needs at least ten
                // slots and five distance times.
                var labels = buildSpeedLabels(resources) as ArrayList<Pair<String, String>?>
                labels[1] = Pair(
                    resources.getString(R.string.distance_feet_format, 60),
                    resources.formatCheckpointTime(timeIntervals[0]!!)
                )
                labels[3] = Pair(
                    resources.getString(R.string.distance_feet_format, 330),
                    resources.formatCheckpointTime(timeIntervals[1]!!)
                )
                labels[5] = Pair(
                    resources.getString(R.string.one_eighth_mile),
                    resources.formatCheckpointTime(timeIntervals[2]!!)
                )
                labels[7] = Pair(
                    resources.getString(R.string.quarter_mile),
                    resources.formatCheckpointTime(timeIntervals[3]!!)
                )
                labels[9] = Pair(
                    resources.getString(R.string.half_mile),
                    resources.formatCheckpointTime(timeIntervals[4]!!)
                )

                labels
            }
        }
    }

    /**
     * Labels for a run of arbitrary metre distance; the number of distance rows follows the number
     * of recorded checkpoints, up to six.
     */
    open class MetersLabels(
        performanceResult: PerformanceResultModel
    ) : PerformanceResultLabels(performanceResult) {
        override fun formatSummary(resources: Resources): String {
            // The title uses the last distance interval's value as a Float; an empty interval list
            // makes last() throw.
            val distance =
                performanceResult.distanceIntervalsM.map { interval -> interval.getValue() }.last().toFloat()
            return resources.getString(R.string.distance_meters_format, distance)
        }

        /**
         * Like the fixed-distance builders, but each checkpoint row is added only if that many
         * distance checkpoints exist.
         */
        override fun buildRows(resources: Resources): List<Pair<String, String>?> {
            val distanceIntervals = performanceResult.distanceIntervalsM.dropLast(1)
            val timeIntervals = performanceResult.timeIntervalsS

            // The 60 ft row is always added in this branch and reads timeIntervals[0], even when
            // the distance list is empty.
            return if (distanceIntervals.size + 1 == timeIntervals.size) {
                // Row order depends on how many distance checkpoints were recorded.
                arrayListOf<Pair<String, String>?>(
                    Pair(
                        resources.getString(R.string.distance_feet_format, 60),
                        resources.formatCheckpointTime(timeIntervals[0]!!)
                    )
                ).apply {
                    // No nesting level is entered with a single checkpoint, which leaves just the
                    // 60 ft row.
                    if (1 < distanceIntervals.size) {
                        if (2 < distanceIntervals.size) {
                            if (3 < distanceIntervals.size) {
                                if (4 < distanceIntervals.size) {
                                    // Six or more checkpoints: halves (0, 1, 2) and (3, 4, 5)
                                    // interleave to 0, 3, 1, 4, 2, 5, so the one-mile row comes
                                    // last.
                                    if (5 < distanceIntervals.size) {
                                        add(
                                            Pair(
                                                resources.getString(R.string.quarter_mile),
                                                resources.formatCheckpointTime(timeIntervals[3]!!)
                                            )
                                        )
                                        add(
                                            Pair(
                                                resources.getString(R.string.distance_feet_format, 330),
                                                resources.formatCheckpointTime(timeIntervals[1]!!)
                                            )
                                        )
                                        add(
                                            Pair(
                                                resources.getString(R.string.half_mile),
                                                resources.formatCheckpointTime(timeIntervals[4]!!)
                                            )
                                        )
                                        add(
                                            Pair(
                                                resources.getString(R.string.one_eighth_mile),
                                                resources.formatCheckpointTime(timeIntervals[2]!!)
                                            )
                                        )
                                        add(
                                            Pair(
                                                resources.getString(R.string.one_mile),
                                                resources.formatCheckpointTime(timeIntervals[5]!!)
                                            )
                                        )
                                    } else {
                                        // Exactly five checkpoints: order 0, 3, 1, 4, 2, the same
                                        // as the one-mile layout.
                                        add(
                                            Pair(
                                                resources.getString(R.string.quarter_mile),
                                                resources.formatCheckpointTime(timeIntervals[3]!!)
                                            )
                                        )
                                        add(
                                            Pair(
                                                resources.getString(R.string.distance_feet_format, 330),
                                                resources.formatCheckpointTime(timeIntervals[1]!!)
                                            )
                                        )
                                        add(
                                            Pair(
                                                resources.getString(R.string.half_mile),
                                                resources.formatCheckpointTime(timeIntervals[4]!!)
                                            )
                                        )
                                        add(
                                            Pair(
                                                resources.getString(R.string.one_eighth_mile),
                                                resources.formatCheckpointTime(timeIntervals[2]!!)
                                            )
                                        )
                                    }
                                } else {
                                    // Exactly four checkpoints: order 0, 2, 1, 3, the same as the
                                    // half-mile layout.
                                    add(
                                        Pair(
                                            resources.getString(R.string.one_eighth_mile),
                                            resources.formatCheckpointTime(timeIntervals[2]!!)
                                        )
                                    )
                                    add(
                                        Pair(
                                            resources.getString(R.string.distance_feet_format, 330),
                                            resources.formatCheckpointTime(timeIntervals[1]!!)
                                        )
                                    )
                                    add(
                                        Pair(
                                            resources.getString(R.string.quarter_mile),
                                            resources.formatCheckpointTime(timeIntervals[3]!!)
                                        )
                                    )
                                }
                            } else {
                                // Exactly three checkpoints: order 0, 2, 1, the same as the
                                // quarter-mile layout.
                                add(
                                    Pair(
                                        resources.getString(R.string.one_eighth_mile),
                                        resources.formatCheckpointTime(timeIntervals[2]!!)
                                    )
                                )
                                add(
                                    Pair(
                                        resources.getString(R.string.distance_feet_format, 330),
                                        resources.formatCheckpointTime(timeIntervals[1]!!)
                                    )
                                )
                            }
                        } else {
                            // Exactly two checkpoints: 60 ft then 330 ft, with no reordering.
                            add(
                                Pair(
                                    resources.getString(R.string.distance_feet_format, 330),
                                    resources.formatCheckpointTime(timeIntervals[1]!!)
                                )
                            )
                        }
                    }
                }
            } else {
                // Speed times exist, so distance rows are written into the odd slots of the speed
                // list.
                val labels = buildSpeedLabels(resources) as ArrayList<Pair<String, String>?>
                // Each nested check adds the next checkpoint only if it exists, so slot 2k + 1
                // receives checkpoint k. For example, 3 checkpoints fill slots 1, 3 and 5 and
                // leave slot 7 and later as they were.
                if (distanceIntervals.isNotEmpty()) {
                    labels[1] = Pair(
                        resources.getString(R.string.distance_feet_format, 60),
                        resources.formatCheckpointTime(timeIntervals[0]!!)
                    )

                    if (1 < distanceIntervals.size) {
                        labels[3] = Pair(
                            resources.getString(R.string.distance_feet_format, 330),
                            resources.formatCheckpointTime(timeIntervals[1]!!)
                        )

                        if (2 < distanceIntervals.size) {
                            labels[5] = Pair(
                                resources.getString(R.string.one_eighth_mile),
                                resources.formatCheckpointTime(timeIntervals[2]!!)
                            )

                            if (3 < distanceIntervals.size) {
                                labels[7] = Pair(
                                    resources.getString(R.string.quarter_mile),
                                    resources.formatCheckpointTime(timeIntervals[3]!!)
                                )

                                if (4 < distanceIntervals.size) {
                                    labels[9] = Pair(
                                        resources.getString(R.string.half_mile),
                                        resources.formatCheckpointTime(timeIntervals[4]!!)
                                    )

                                    // A sixth checkpoint writes slot 11, so the list needs at
                                    // least twelve slots.
                                    if (5 < distanceIntervals.size) {
                                        labels[11] = Pair(
                                            resources.getString(R.string.one_mile),
                                            resources.formatCheckpointTime(timeIntervals[5]!!)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Slots that neither step filled stay null.
                labels
            }
        }
    }
}
