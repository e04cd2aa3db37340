/*
 * Abstract base class that adds nothing to ConstraintLayout's ConstraintSet.Constraint.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

public abstract class ConstraintBase extends ConstraintSet.Constraint {
}
