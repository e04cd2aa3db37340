/*
 * Constraint widget that keeps its own growable array of child widgets and serves the solver as a
 * Helper. add appends children, collectChildren puts every child into the root group before
 * following each child's dependents through Grouping, and copy rebuilds a clone's children by
 * looking up each original child in a map of originals to copies.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.Helper;
import androidx.constraintlayout.solver.widgets.analyzer.Grouping;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ChildContainerNode extends ConstraintWidget implements Helper {
    /**
     * Only the first childCount slots are read; slots from childCount onward are ignored.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    @Override
    public void add(ConstraintWidget w) {
        // Null and the widget itself are never stored, so a widget can't become its own child.
        if (w != this && w != null) {
            // Capacity doubles when full: with the starting 4 slots, a fifth child grows the array
            // to 8.
            if (childCount + 1 > children.length) {
                children = Arrays.copyOf(children, children.length * 2);
            }
            children[childCount] = w;
            childCount++;
        }
    }

    public void collectChildren(ArrayList<WidgetGroup> groups, int depth, WidgetGroup root) {
        for (int i = 0; i < childCount; i++) {
            root.add(children[i]);
        }
        // This pass runs only after every child has been added to root.
        for (int i = 0; i < childCount; i++) {
            Grouping.findDependents(children[i], depth, groups, root);
        }
    }

    @Override
    public void removeAllIds() {
        childCount = 0;
        // Clears the references as well as the count, so removed widgets are no longer held by the
        // array.
        Arrays.fill(children, null);
    }

    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copy(src, map);
        ChildContainerNode combiner = (ChildContainerNode) src;
        // The count is reset before re-adding; a child with no entry in map comes back null from
        // get and is skipped by add.
        childCount = 0;
        for (int i = 0, n = combiner.childCount; i < n; i++) {
            add(map.get(combiner.children[i]));
        }
    }

    @Override
    public void updateConstraints(ConstraintWidgetContainer event) {
    }
}
