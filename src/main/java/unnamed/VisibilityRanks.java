package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The ranks by which Visibility.levelDifference compares two visibilities (a higher rank is more
 * visible); a visibility with no rank here compares as unknown (null).
 */
public final class VisibilityRanks {
    public static final VisibilityRanks INSTANCE = new VisibilityRanks();

    public static final Map<Visibility, Integer> ranks = new HashMap<>();

    private VisibilityRanks() {
    }
}
