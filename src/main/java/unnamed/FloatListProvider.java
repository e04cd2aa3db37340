package unnamed;

import com.magicmotorsport.dynoroad.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class FloatListProvider implements Event {
    @Override
    public List<Float> filterValues(Float f) {
        List<Event.SpeedRangeValue> ranges = getRanges(f);
        // No ranges yields null, not an empty list.
        if (!(!ranges.isEmpty())) {
            ranges = null;
        }
        if (ranges == null) {
            return null;
        }
        // start of the first range followed by the end of every range
        List starts = CollectionUtils2.listOf(CollectionUtils.first(ranges).start);
        Collection ends = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(ranges, 10));
        Iterator<Event.SpeedRangeValue> iterator = ranges.iterator();
        while (iterator.hasNext()) {
            ends.add(iterator.next().end);
        }
        // For ranges 0–50 and 50–100 this returns [0, 50, 100]. Gaps between ranges are not
        // represented.
        return CollectionUtils.plusAll(starts, ends);
    }

    @Override
    public List<Float> getDefaultValues() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public int getIconResId() {
        return R.drawable.performance_speed_track;
    }
}
