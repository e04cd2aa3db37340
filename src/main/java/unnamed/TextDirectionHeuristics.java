/*
 * Picks a text direction for a span of characters. Each public heuristic pairs an optional
 * estimator with a default direction. With the first-strong estimator, the first character with
 * strong direction decides; with no estimator, or when no strong character is found, the default
 * direction is used.
 */
package unnamed;

import android.text.TextDirectionHeuristic;
import java.nio.CharBuffer;

public final class TextDirectionHeuristics {
    public static final TextDirectionHeuristic                               FIRST_STRONG_LTR = new HeuristicImpl(FirstStrongDirectionalityEstimator.INSTANCE, false);
    public static final TextDirectionHeuristic                               FIRST_STRONG_RTL = new HeuristicImpl(FirstStrongDirectionalityEstimator.INSTANCE, true);
    public static final TextDirectionHeuristic                               LTR              = new HeuristicImpl(null, false);
    public static final TextDirectionHeuristic                               RTL              = new HeuristicImpl(null, true);

    public interface DirectionalityEstimator {
        int estimate(CharSequence text, int start, int count);
    }

    public static class FirstStrongDirectionalityEstimator implements DirectionalityEstimator {
        public static final FirstStrongDirectionalityEstimator INSTANCE = new FirstStrongDirectionalityEstimator();

        // Result: 0 = right-to-left, 1 = left-to-right, 2 = no strong character found yet.
        @Override
        public int estimate(CharSequence text, int start, int count) {
            // Scans [start, start + count) and stops as soon as the result leaves 2; for "a1" the
            // first char 'a' is LEFT_TO_RIGHT and returns 1 at once.
            int end = count + start;
            int result = 2;
            for (; start < end && result == 2; start++) {
                byte directionality = Character.getDirectionality(text.charAt(start));
                TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.LTR;
                // 0, 1 and 2 are Character's LEFT_TO_RIGHT, RIGHT_TO_LEFT and RIGHT_TO_LEFT_ARABIC
                // directionality constants.
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        result = 0;
                        continue;
                    }
                    // 14 and 15 are the left-to-right embedding and override marks, which break
                    // out of the switch to give 1; 16 and 17 are their right-to-left counterparts,
                    // which give 0.
                    switch (directionality) {
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            continue;
                        // Weak or neutral characters, such as digits, keep the scan going; "123"
                        // gives 2.
                        default:
                            result = 2;
                            continue;
                    }
                }
                result = 1;
            }
            return result;
        }
    }

    public abstract static class HeuristicBase implements TextDirectionHeuristic {
        public final DirectionalityEstimator estimator;

        public abstract boolean defaultIsRtl();

        public HeuristicBase(DirectionalityEstimator directionalityEstimator) {
            this.estimator = directionalityEstimator;
        }

        public boolean isRtl(CharSequence text, int start, int count) {
            // Written as a subtraction so a large start + count cannot overflow; with length 5,
            // start 3 and count 3, 5 - 3 is less than 3 and the call throws.
            if (!(start < 0 || count < 0 || text.length() - count < start)) {
                DirectionalityEstimator directionalityEstimator = this.estimator;
                if (directionalityEstimator == null) {
                    return defaultIsRtl();
                }
                int estimate = directionalityEstimator.estimate(text, start, count);
                // 0 means a strong right-to-left character came first, 1 a left-to-right one, and
                // any other value falls back to the default.
                if (estimate == 0) {
                    return true;
                }
                if (estimate != 1) {
                    return defaultIsRtl();
                }
                return false;
            }
            throw new IllegalArgumentException();
        }

        public boolean isRtl(char[] chars, int start, int count) {
            // Wraps the array without copying, so the same bounds checks apply.
            return isRtl(CharBuffer.wrap(chars), start, count);
        }
    }

    public static class HeuristicImpl extends HeuristicBase {
        public final boolean defaultIsRtl;

        @Override
        public boolean defaultIsRtl() {
            return this.defaultIsRtl;
        }

        /**
         * With a null estimator, isRtl always returns defaultIsRtl, as LTR and RTL do.
         */
        public HeuristicImpl(DirectionalityEstimator directionalityEstimator, boolean defaultIsRtl) {
            super(directionalityEstimator);
            this.defaultIsRtl = defaultIsRtl;
        }
    }
}
