/*
 * Picks a label or test type for a PerformanceResultModel by matching its recorded checkpoint
 * values against fixed patterns. classify runs the checks in a set order and returns the first
 * match. Exact distance patterns of five, six and four entries come before a catch-all for any
 * non-empty distance list. After those come the speed checks: two eleven-entry ladders, a
 * seven-entry ladder, then a catch-all for any non-empty speed list. A result with at least one
 * distance interval is therefore never classified by its speeds. classify returns null when both
 * interval lists are empty, and a null model throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.db.models.PerformanceResultIntervalModel;
import pl.zalroto.dynoroad.db.models.PerformanceResultModel;

public final class PerformanceResultClassifier {
    /**
     * The checks form one ternary chain, and the first true predicate decides the result. For
     * example, distances 18.288, 100.584, 201.168 and 402.336 fail the five- and six-entry checks
     * on size alone, pass the four-entry check, and yield QuarterMileLabels. With no distances and
     * eleven speeds from 100 to 200, the chain falls through to Sprint100To200.
     */
    public final PerformanceResultFormatter classify(PerformanceResultModel performanceResultModel) {
        if (performanceResultModel != null) {
            // The exact patterns must stay ahead of the catch-alls perfectDistance and
            // perfectSpeedDifference. A catch-all placed earlier would absorb every non-empty
            // result that a later exact check would have matched.
            return perfectDistance0to402(performanceResultModel) ? new PerformanceResultLabels.HalfMileLabels(performanceResultModel) : perfectDistance0to804(performanceResultModel) ? new PerformanceResultLabels.OneMileLabels(performanceResultModel) : perfectDistance0to201(performanceResultModel) ? new PerformanceResultLabels.QuarterMileLabels(performanceResultModel) : perfectDistance(performanceResultModel) ? new PerformanceResultLabels.MetersLabels(performanceResultModel) : perfectSprint100to200(performanceResultModel) ? new PerformanceTest.Sprint100To200(performanceResultModel) : perfectSprint0to60(performanceResultModel) ? new PerformanceTest.Sprint0To60(performanceResultModel) : perfectSprint0to100(performanceResultModel) ? new PerformanceTest.Sprint0To100(performanceResultModel) : perfectSpeedDifference(performanceResultModel) ? new PerformanceTest.SpeedDifference(performanceResultModel) : null;
        }
        // Reached only for a null model. checkNotNullParameter throws a NullPointerException that
        // names the parameter, so the following statement is not reached.
        Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
        throw null;
    }

    /**
     * True only when there are exactly seven speed checkpoints equal, by isNearlyEqual, to 0.49
     * and then 10 to 60 in steps of 10, in that order. Any other count returns false without
     * reading an entry.
     */
    private final boolean perfectSprint0to60(PerformanceResultModel performanceResultModel) {
        // Same null guard as in classify. Past this branch the model is non-null.
        if (performanceResultModel == null) {
            Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
            throw null;
        } else if (performanceResultModel.getSpeedIntervalsKmh().size() != 7) {
            return false;
        } else {
            // The first checkpoint is compared with 0.49, not 0. Each comparison returns false at
            // the first mismatch, so later entries are not read.
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(0)).getValue(), Float.valueOf(0.49f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(1)).getValue(), Float.valueOf(10.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(2)).getValue(), Float.valueOf(20.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(3)).getValue(), Float.valueOf(30.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(4)).getValue(), Float.valueOf(40.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(5)).getValue(), Float.valueOf(50.0f))) {
                return false;
            }
            // The last entry decides the result directly. Example: seven entries ending at 59
            // instead of 60 return false here, after six passing comparisons.
            return PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(6)).getValue(), Float.valueOf(60.0f));
        }
    }

    /**
     * True only when there are exactly eleven speed checkpoints: 0.49, then 10 through 100 in
     * steps of 10. Its required size of eleven differs from perfectSprint0to60's seven, so the
     * size check alone keeps the two from matching the same result.
     */
    private final boolean perfectSprint0to100(PerformanceResultModel performanceResultModel) {
        if (performanceResultModel == null) {
            Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
            throw null;
        } else if (performanceResultModel.getSpeedIntervalsKmh().size() != 11) {
            return false;
        } else {
            // The first seven expected values are the same as in perfectSprint0to60. Beyond the
            // size, only entries 7 to 10 add anything.
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(0)).getValue(), Float.valueOf(0.49f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(1)).getValue(), Float.valueOf(10.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(2)).getValue(), Float.valueOf(20.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(3)).getValue(), Float.valueOf(30.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(4)).getValue(), Float.valueOf(40.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(5)).getValue(), Float.valueOf(50.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(6)).getValue(), Float.valueOf(60.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(7)).getValue(), Float.valueOf(70.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(8)).getValue(), Float.valueOf(80.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(9)).getValue(), Float.valueOf(90.0f))) {
                return false;
            }
            // Example: eleven entries ending at 100 match, while eleven entries ending at 90 fail
            // only this final comparison.
            return PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(10)).getValue(), Float.valueOf(100.0f));
        }
    }

    /**
     * True only when there are exactly eleven speed checkpoints from 100 to 200 in steps of 10. It
     * needs the same size as perfectSprint0to100, so the first entry (100 versus 0.49) is the
     * first value that separates the two.
     */
    private final boolean perfectSprint100to200(PerformanceResultModel performanceResultModel) {
        if (performanceResultModel == null) {
            Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
            throw null;
        } else if (performanceResultModel.getSpeedIntervalsKmh().size() != 11) {
            return false;
        } else {
            // A ladder starting near zero fails at this first comparison and returns without
            // reading the rest.
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(0)).getValue(), Float.valueOf(100.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(1)).getValue(), Float.valueOf(110.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(2)).getValue(), Float.valueOf(120.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(3)).getValue(), Float.valueOf(130.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(4)).getValue(), Float.valueOf(140.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(5)).getValue(), Float.valueOf(150.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(6)).getValue(), Float.valueOf(160.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(7)).getValue(), Float.valueOf(170.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(8)).getValue(), Float.valueOf(180.0f))) {
                return false;
            }
            if (!PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(9)).getValue(), Float.valueOf(190.0f))) {
                return false;
            }
            return PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getSpeedIntervalsKmh().get(10)).getValue(), Float.valueOf(200.0f));
        }
    }

    /**
     * Catch-all for speed results. It is true for any non-empty speed list, whatever its values,
     * which is why classify tests it after every exact speed ladder.
     */
    private final boolean perfectSpeedDifference(PerformanceResultModel performanceResultModel) {
        if (performanceResultModel != null) {
            return !performanceResultModel.getSpeedIntervalsKmh().isEmpty();
        }
        Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
        throw null;
    }

    /**
     * True only when there are exactly four distance checkpoints matching 18.288, 100.584, 201.168
     * and 402.336, in order.
     */
    private final boolean perfectDistance0to201(PerformanceResultModel performanceResultModel) {
        if (performanceResultModel == null) {
            Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
            throw null;
        } else if (performanceResultModel.getDistanceIntervalsM().size() != 4) {
            return false;
        } else {
            // The && chain stops at the first mismatch, and the fourth entry is tested only when
            // the first three all match.
            if (PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(0)).getValue(), Float.valueOf(18.288f)) && PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(1)).getValue(), Float.valueOf(100.584f)) && PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(2)).getValue(), Float.valueOf(201.168f))) {
                return PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(3)).getValue(), Float.valueOf(402.336f));
            }
            return false;
        }
    }

    /**
     * Requires five distance checkpoints: the four values of perfectDistance0to201 followed by
     * 804.672.
     */
    private final boolean perfectDistance0to402(PerformanceResultModel performanceResultModel) {
        if (performanceResultModel == null) {
            Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
            throw null;
        } else if (performanceResultModel.getDistanceIntervalsM().size() != 5) {
            return false;
        } else {
            // Example: five entries whose last value is 1609.34 instead of 804.672 pass the first
            // four comparisons and fail only the final one.
            if (PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(0)).getValue(), Float.valueOf(18.288f)) && PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(1)).getValue(), Float.valueOf(100.584f)) && PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(2)).getValue(), Float.valueOf(201.168f)) && PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(3)).getValue(), Float.valueOf(402.336f))) {
                return PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(4)).getValue(), Float.valueOf(804.672f));
            }
            return false;
        }
    }

    /**
     * Requires six distance checkpoints: the five values of perfectDistance0to402 followed by
     * 1609.34. The required sizes four, five and six are all different, so at most one of the
     * three exact distance checks can hold for a given result.
     */
    private final boolean perfectDistance0to804(PerformanceResultModel performanceResultModel) {
        if (performanceResultModel == null) {
            Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
            throw null;
        } else if (performanceResultModel.getDistanceIntervalsM().size() != 6) {
            return false;
        } else {
            if (PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(0)).getValue(), Float.valueOf(18.288f)) && PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(1)).getValue(), Float.valueOf(100.584f)) && PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(2)).getValue(), Float.valueOf(201.168f)) && PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(3)).getValue(), Float.valueOf(402.336f)) && PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(4)).getValue(), Float.valueOf(804.672f))) {
                return PerformanceSupportKt.isNearlyEqual(((PerformanceResultIntervalModel) performanceResultModel.getDistanceIntervalsM().get(5)).getValue(), Float.valueOf(1609.34f));
            }
            return false;
        }
    }

    /**
     * Catch-all for distance results: any non-empty distance list matches. classify therefore
     * places it after the three exact distance checks and before every speed check.
     */
    private final boolean perfectDistance(PerformanceResultModel performanceResultModel) {
        if (performanceResultModel != null) {
            return !performanceResultModel.getDistanceIntervalsM().isEmpty();
        }
        Intrinsics.checkNotNullParameter(performanceResultModel, "performanceResult");
        throw null;
    }
}
