/*
 * Named visibility with a visible flag, compared through a shared rank table in VisibilityRanks.
 * levelDifference subtracts the other visibility's rank from this one's rank. normalize returns
 * the instance itself, and toString returns getName, so a subclass that overrides getName also
 * changes toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class Visibility {
    public final String name;
    public final boolean visible;

    public Visibility(String name, boolean visible) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.visible = visible;
    }

    // Null when either visibility has no rank or both share the same rank.
    public Integer levelDifference(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        VisibilityRanks visibilityRanks = VisibilityRanks.INSTANCE;
        Integer difference;
        // Identity is checked first, so a visibility compared with itself gives 0 even when it has
        // no rank.
        if (this == visibility) {
            difference = 0;
        } else {
            Map<Visibility, Integer> ranks = VisibilityRanks.ranks;
            Integer ownRank = ranks.get(this);
            Integer otherRank = ranks.get(visibility);
            // Example: ranks 3 and 1 give 2, and the reverse order gives -2; equal ranks held by
            // two different instances give null, not 0.
            difference = ownRank != null && otherRank != null && !Intrinsics.areEqual(ownRank, otherRank)
                    ? Integer.valueOf(ownRank.intValue() - otherRank.intValue()) : null;
        }
        return difference;
    }

    public String getName() {
        return this.name;
    }

    public Visibility normalize() {
        return this;
    }

    @Override
    public final String toString() {
        return getName();
    }
}
