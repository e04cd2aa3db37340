package unnamed;

import java.util.List;

/** List helpers of the performance screens. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The speeds a set of speed checkpoints spans together: the lowest start and the highest stop (km/h). */
    public static SpeedBounds findSpeedRange(List<SpeedRangeValue> ranges) {
        if (ranges.isEmpty()) {
            throw new java.util.NoSuchElementException("no speed checkpoints");
        }
        float low = Float.MAX_VALUE;
        float high = -Float.MAX_VALUE;
        for (SpeedRangeValue range : ranges) {
            low = Math.min(low, range.getStart());
            high = Math.max(high, range.getStop());
        }
        return new SpeedBounds(low, high);
    }

    /** The value, which must be there. */
    public static <T> T unwrap(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static final class SpeedBounds {
        public final float low;
        public final float high;

        public SpeedBounds(float low, float high) {
            this.low = low;
            this.high = high;
        }
    }
}
