/*
 * Accumulates compressor constraints in the order they are added, duplicates included.
 */
package unnamed;

import id.zelory.compressor.constraint.Constraint;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintList {

    private final List<Constraint> constraints = new ArrayList<>();

    public final void addConstraint(Constraint build) {
        constraints.add(build);
    }
}
