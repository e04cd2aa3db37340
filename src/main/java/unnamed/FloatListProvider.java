/*
 * Schema base whose filterValues turns the ranges from getCheckPointsKmh into a list of boundary
 * values. getDefaultValues is empty and getIcon returns a speed-track drawable.
 */
package unnamed;

import com.magicmotorsport.dynoroad.R;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class FloatListProvider extends PerformanceSchema {
    @Override
    public List<Float> filterValues(Float f) {
        List<SpeedRangeValue> ranges = getCheckPointsKmh(f);
        // No ranges yields null rather than an empty list. Example: ranges 0–100 and 100–200 give
        // [0, 100, 200]; ranges 0–60 and 80–120 give [0, 60, 120], with 80 not included.
        if (!(!ranges.isEmpty())) {
            ranges = null;
        }
        if (ranges == null) {
            return null;
        }
        // start of the first range followed by the end of every range
        List starts = CollectionsKt.listOf(CollectionsKt.first(ranges).getStart());
        Collection ends = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        Iterator<SpeedRangeValue> iterator = ranges.iterator();
        while (iterator.hasNext()) {
            ends.add(iterator.next().getEnd());
        }
        return CollectionsKt.plus(starts, ends);
    }

    public List<Float> getDefaultValues() {
        return CollectionsKt.emptyList();
    }

    @Override
    public int getIcon() {
        return R.drawable.performance_speed_track;
    }
}
