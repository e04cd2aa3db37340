/*
 * Constraint-layout guideline widget whose single anchor stands for the line: top for orientation
 * 0, left for orientation 1. addToSolver places that anchor from a pending final value, an offset
 * from the parent's begin, an offset back from its end, or a fraction of the end. updateFromSolver
 * writes the solved position into mX or mY and stretches the widget across the parent. Orientation
 * changes must go through setOrientation so the anchor lists stay in step.
 */
package unnamed;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import java.util.HashMap;

public class GuidelineConstraint extends ConstraintWidget {
    /**
     * -1 marks each of these three settings as unset. addToSolver checks begin, then end, then
     * percent, and uses only the first one that is set.
     */
    public float relativePercent = -1.0f;
    public int relativeBegin = -1;
    public int relativeEnd = -1;
    /**
     * Starts as mTop to match the default orientation 0.
     */
    public ConstraintAnchor anchor = this.mTop;
    public int orientation;
    public boolean needsUpdate;

    public GuidelineConstraint() {
        int i = 0;
        this.orientation = 0;
        // The widget exposes a single anchor: the anchor list holds only the guide anchor, and
        // every slot of mListAnchors points at it.
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;
        for (; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public void updateFromSolver(LinearSystem linearSystem, boolean z) {
        if (this.mParent != null) {
            int value = linearSystem.getObjectVariableValue(this.anchor);
            // Orientation 1 is a vertical line: the solved value becomes x, the height matches the
            // parent and the width is zero. Otherwise the value becomes y and the line spans the
            // parent's width.
            if (this.orientation == 1) {
                this.mX = value;
                this.mY = 0;
                setHeight(this.mParent.getHeight());
                setWidth(0);
                return;
            }
            this.mX = 0;
            this.mY = value;
            setWidth(this.mParent.getWidth());
            setHeight(0);
        }
    }

    /**
     * Pins the anchor and flags the next addToSolver pass to use this value instead of the
     * relative settings.
     */
    public void setFinalValue(int value) {
        this.anchor.setFinalValue(value);
        this.needsUpdate = true;
    }

    @Override
    public void addToSolver(LinearSystem linearSystem, boolean z) {
        ConstraintWidget parent = (ConstraintWidgetContainer) this.mParent;
        if (parent != null) {
            // The defaults suit orientation 1: left and right bounds and the dimension behaviour
            // at index 0. Orientation 0 switches to top, bottom and index 1.
            ConstraintAnchor begin = parent.getAnchor(ConstraintAnchor.Type.LEFT);
            ConstraintAnchor end = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
            ConstraintWidget widget = this.mParent;
            boolean parentWrapContent = widget != null && widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            if (this.orientation == 0) {
                begin = parent.getAnchor(ConstraintAnchor.Type.TOP);
                end = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
                ConstraintWidget widget2 = this.mParent;
                parentWrapContent = widget2 != null && widget2.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            }
            // A pending final value takes priority. Bounds are added only when the parent wraps
            // content, and needsUpdate is then cleared so later passes fall back to the relative
            // settings.
            if (this.needsUpdate && this.anchor.hasFinalValue()) {
                SolverVariable guide = linearSystem.createObjectVariable(this.anchor);
                linearSystem.addEquality(guide, this.anchor.getFinalValue());
                if (this.relativeBegin != -1) {
                    if (parentWrapContent) {
                        linearSystem.addGreaterThan(linearSystem.createObjectVariable(end), guide, 0, 5);
                    }
                } else if (this.relativeEnd != -1 && parentWrapContent) {
                    SolverVariable endVariable = linearSystem.createObjectVariable(end);
                    linearSystem.addGreaterThan(guide, linearSystem.createObjectVariable(begin), 0, 5);
                    linearSystem.addGreaterThan(endVariable, guide, 0, 5);
                }
                this.needsUpdate = false;
            } else if (this.relativeBegin != -1) {
                SolverVariable guide = linearSystem.createObjectVariable(this.anchor);
                // At strength 8 the guide equals begin plus the offset; with begin at 0 and
                // relativeBegin 40, the guide lands at 40. A wrapping parent must also keep its
                // end at or past the guide.
                linearSystem.addEquality(guide, linearSystem.createObjectVariable(begin), this.relativeBegin, 8);
                if (parentWrapContent) {
                    linearSystem.addGreaterThan(linearSystem.createObjectVariable(end), guide, 0, 5);
                }
            } else if (this.relativeEnd != -1) {
                SolverVariable guide = linearSystem.createObjectVariable(this.anchor);
                SolverVariable endVariable = linearSystem.createObjectVariable(end);
                // The guide equals end minus relativeEnd; an end at 600 with relativeEnd 100 puts
                // the guide at 500.
                linearSystem.addEquality(guide, endVariable, -this.relativeEnd, 8);
                if (parentWrapContent) {
                    linearSystem.addGreaterThan(guide, linearSystem.createObjectVariable(begin), 0, 5);
                    linearSystem.addGreaterThan(endVariable, guide, 0, 5);
                }
            } else if (this.relativePercent != -1.0f) {
                SolverVariable guide = linearSystem.createObjectVariable(this.anchor);
                SolverVariable endVariable = linearSystem.createObjectVariable(end);
                float percent = this.relativePercent;
                // The row holds guide at -1 and end at the percent, tying the guide to that
                // fraction of the end; 0.25 with an end at 800 gives 200.
                ArrayRow row = linearSystem.createRow();
                row.variables.put(guide, -1.0f);
                row.variables.put(endVariable, percent);
                linearSystem.addConstraint(row);
            }
        }
    }

    @Override
    public void copy(ConstraintWidget widget, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copy(widget, hashMap);
        GuidelineConstraint guidelineConstraint = (GuidelineConstraint) widget;
        this.relativePercent = guidelineConstraint.relativePercent;
        this.relativeBegin = guidelineConstraint.relativeBegin;
        this.relativeEnd = guidelineConstraint.relativeEnd;
        // Orientation goes through setOrientation so the anchor and anchor lists are rebuilt, not
        // only the field.
        setOrientation(guidelineConstraint.orientation);
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    // Only the anchors along the guideline's orientation resolve to the guideline anchor
    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Ordinals 0 and 5 to 8 return null. An axis anchor on the other orientation, or an
        // unknown ordinal, ends in an AssertionError naming the type.
        switch (type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        throw new AssertionError(type.name());
    }

    public void setOrientation(int orientation) {
        // Acts only on a change. Any value other than 1 selects mTop.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.mAnchors.clear();
            this.anchor = this.orientation == 1 ? this.mLeft : this.mTop;
            this.mAnchors.add(this.anchor);
            int i2 = 0;
            int length = this.mListAnchors.length;
            while (i2 < length) {
                this.mListAnchors[i2] = this.anchor;
                i2++;
            }
        }
    }

    @Override
    public boolean isResolvedHorizontally() {
        // Both axes count as resolved exactly while a final value from setFinalValue is still
        // pending.
        return this.needsUpdate;
    }

    @Override
    public boolean isResolvedVertically() {
        return this.needsUpdate;
    }
}
