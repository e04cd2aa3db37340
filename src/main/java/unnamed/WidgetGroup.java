/*
 * Groups constraint widgets for one orientation and measures the extent of their shared parent
 * layout when only those widgets are solved. Each group takes the next id from a static counter.
 * Widgets are added without duplicates, and cleanup merges a group into the group named by
 * targetId by re-tagging its widgets with that group's id.
 */
package unnamed;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.Chain;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class WidgetGroup {
    public static int sIds = 0;
    public int id;
    public int orientation;
    /**
     * Id of the group this one was moved into, or -1 while it has not been moved.
     */
    public int targetId;
    public ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public ArrayList<WidgetMeasure> measures = null;

    public class WidgetMeasure {

        public WidgetMeasure(ConstraintWidget widget, LinearSystem system, int orientation) {
            new WeakReference<>(widget);
            system.getObjectVariableValue(widget.mLeft);
            system.getObjectVariableValue(widget.mTop);
            system.getObjectVariableValue(widget.mRight);
            system.getObjectVariableValue(widget.mBottom);
            system.getObjectVariableValue(widget.mBaseline);
        }
    }

    public WidgetGroup(int orientation) {
        this.id = -1;
        this.orientation = 0;
        this.targetId = -1;
        this.id = sIds;
        sIds++;
        this.orientation = orientation;
    }

    /**
     * Returns false and leaves the list unchanged when widget is already present.
     */
    public boolean add(ConstraintWidget widget) {
        if (this.widgets.contains(widget)) {
            return false;
        }
        this.widgets.add(widget);
        return true;
    }

    /**
     * Returns 0 for an empty group without touching the solver. Otherwise the result is the
     * layout's right minus left (orientation 0) or bottom minus top (any other value) after
     * solving; e.g. left 0 and right 320 give 320.
     */
    public int measure(LinearSystem system, int orientation) {
        int localMax;
        int max1;
        if (this.widgets.size() == 0) {
            return 0;
        }
        // All widgets are assumed to share the first widget's parent, which must be a
        // ConstraintWidgetContainer.
        ConstraintWidgetContainer layout = (ConstraintWidgetContainer) this.widgets.get(0).mParent;
        // Resetting first means the solve holds only the layout and this group's widgets.
        system.reset();
        layout.addToSolver(system, false);
        for (int counter = 0; counter < this.widgets.size(); counter++) {
            ConstraintWidget widget = this.widgets.get(counter);
            widget.addToSolver(system, false);
        }
        // Chain constraints are applied only for the requested orientation, and only when the
        // layout has chains.
        if (orientation == 0 && layout.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(layout, system, this.widgets, 0);
        }
        if (orientation == 1 && layout.mVerticalChainsSize > 0) {
            Chain.applyChainConstraints(layout, system, this.widgets, 1);
        }
        // A solver failure is printed and swallowed; the extent is then read from whatever values
        // the solver holds.
        try {
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.measures = new ArrayList<>();
        for (int i2 = 0; i2 < this.widgets.size(); i2++) {
            ConstraintWidget widget2 = this.widgets.get(i2);
            WidgetMeasure measure = new WidgetMeasure(widget2, system, orientation);
            this.measures.add(measure);
        }
        if (orientation == 0) {
            localMax = system.getObjectVariableValue(layout.mLeft);
            max1 = system.getObjectVariableValue(layout.mRight);
            system.reset();
        } else {
            localMax = system.getObjectVariableValue(layout.mTop);
            max1 = system.getObjectVariableValue(layout.mBottom);
            system.reset();
        }
        return max1 - localMax;
    }

    /**
     * When this group has a target and widgets, copies them into every group in groups whose id
     * equals targetId. The group removes itself from groups only when it has no widgets; moveTo
     * does not empty this list, so a group with widgets stays.
     */
    public void cleanup(ArrayList<WidgetGroup> groups) {
        int count = this.widgets.size();
        boolean groupStillReferenced = this.targetId != -1 && count > 0;
        if (groupStillReferenced) {
            for (int counter = 0; counter < groups.size(); counter++) {
                WidgetGroup group = groups.get(counter);
                if (this.targetId == group.id) {
                    moveTo(this.orientation, group);
                }
            }
        }
        if (count == 0) {
            groups.remove(this);
        }
    }

    /**
     * Adds each widget to group, skipping any already present, and re-tags its horizontalGroup
     * (orientation 0) or verticalGroup (any other value) with group's id.
     */
    public void moveTo(int orientation, WidgetGroup group) {
        for (ConstraintWidget widget : this.widgets) {
            group.add(widget);
            if (orientation == 0) {
                widget.horizontalGroup = group.id;
            } else {
                widget.verticalGroup = group.id;
            }
        }
        this.targetId = group.id;
    }

    @Override
    public String toString() {
        // For example, a horizontal group with id 3 holding widgets a and b prints "Horizontal [3]
        // < a b >".
        String result = this.orientation == 0 ? "Horizontal" : this.orientation == 1 ? "Vertical" : this.orientation == 2 ? "Both" : "Unknown";
        String result2 = result + " [" + this.id + "] <";
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget widget = it.next();
            result2 = result2 + " " + widget.getDebugName();
        }
        return result2 + " >";
    }
}
