package unnamed;

import java.util.HashMap;

/**
 * A guideline is positioned by one of three settings: a fixed final value, an offset from the
 * parent's begin or end, or a percent of the parent's end.
 */
public class GuidelineConstraint extends ConstraintWidget {
    /**
     * -1 marks each setting as unset. f() uses the first that is set, in the order begin, end,
     * percent.
     */
    public float relativePercent = -1.0f;
    public int relativeBegin = -1;
    public int relativeEnd = -1;
    public ConstraintAnchor anchor = this.G;
    public int orientation;
    public boolean needsUpdate;

    public GuidelineConstraint() {
        int i = 0;
        this.orientation = 0;
        // The anchor list and every anchor slot point to the single guide anchor, so any
        // connection lands on it.
        this.O.clear();
        this.O.add(this.anchor);
        int length = this.N.length;
        for (; i < length; i++) {
            this.N[i] = this.anchor;
        }
    }

    @Override
    public void R(LinearSystem linearSystem, boolean z) {
        // Without a parent nothing is written back.
        if (this.R != null) {
            int value = linearSystem.o(this.anchor);
            if (this.orientation == 1) {
                this.W = value;
                this.X = 0;
                K(this.R.o());
                P(0);
                return;
            }
            this.W = 0;
            this.X = value;
            P(this.R.u());
            K(0);
        }
    }

    /**
     * Pins the anchor to an absolute value. The next f() uses it ahead of the relative settings
     * and then clears the flag.
     */
    public void setFinalValue(int value) {
        this.anchor.b = value;
        this.anchor.c = true;
        this.needsUpdate = true;
    }

    @Override
    public void f(LinearSystem linearSystem, boolean z) {
        ConstraintWidget parent = (ConstraintWidgetContainer) this.R;
        if (parent != null) {
            ConstraintAnchor begin = parent.l(ConstraintAnchor.Type.LEFT);
            ConstraintAnchor end = parent.l(ConstraintAnchor.Type.RIGHT);
            ConstraintWidget widget = this.R;
            boolean parentWrapContent = widget != null && widget.Q[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            // Orientation 0 uses the parent's TOP/BOTTOM and its second dimension; orientation 1
            // keeps LEFT/RIGHT and the first.
            if (this.orientation == 0) {
                begin = parent.l(ConstraintAnchor.Type.TOP);
                end = parent.l(ConstraintAnchor.Type.BOTTOM);
                ConstraintWidget widget2 = this.R;
                parentWrapContent = widget2 != null && widget2.Q[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            }
            // A pending final value wins over all relative settings. Here begin and end only
            // decide the extra wrap-content constraints.
            if (this.needsUpdate && this.anchor.c) {
                SolverVariable guide = linearSystem.l(this.anchor);
                linearSystem.e(guide, this.anchor.c());
                if (this.relativeBegin != -1) {
                    if (parentWrapContent) {
                        linearSystem.f(linearSystem.l(end), guide, 0, 5);
                    }
                } else if (this.relativeEnd != -1 && parentWrapContent) {
                    SolverVariable endVariable = linearSystem.l(end);
                    linearSystem.f(guide, linearSystem.l(begin), 0, 5);
                    linearSystem.f(endVariable, guide, 0, 5);
                }
                // Cleared after one pass, so later passes fall back to the relative settings.
                this.needsUpdate = false;
            } else if (this.relativeBegin != -1) {
                SolverVariable guide = linearSystem.l(this.anchor);
                linearSystem.d(guide, linearSystem.l(begin), this.relativeBegin, 8);
                if (parentWrapContent) {
                    linearSystem.f(linearSystem.l(end), guide, 0, 5);
                }
            } else if (this.relativeEnd != -1) {
                SolverVariable guide = linearSystem.l(this.anchor);
                SolverVariable endVariable = linearSystem.l(end);
                // relativeEnd is passed negated, so the offset counts back from the end: 20
                // becomes -20.
                linearSystem.d(guide, endVariable, -this.relativeEnd, 8);
                if (parentWrapContent) {
                    linearSystem.f(guide, linearSystem.l(begin), 0, 5);
                    linearSystem.f(endVariable, guide, 0, 5);
                }
            } else if (this.relativePercent != -1.0f) {
                SolverVariable guide = linearSystem.l(this.anchor);
                SolverVariable endVariable = linearSystem.l(end);
                float percent = this.relativePercent;
                ArrayRow row = linearSystem.m();
                // Coefficient -1 on the guide against relativePercent on the end: with 0.25 and an
                // end at 400, a balanced row puts the guide at 100.
                row.d.g(guide, -1.0f);
                row.d.g(endVariable, percent);
                linearSystem.c(row);
            }
        }
    }

    @Override
    public void i(ConstraintWidget widget, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.i(widget, hashMap);
        // Orientation is copied through setOrientation so the anchor wiring is rebuilt. The
        // pending final value and needsUpdate are not copied.
        GuidelineConstraint guidelineConstraint = (GuidelineConstraint) widget;
        this.relativePercent = guidelineConstraint.relativePercent;
        this.relativeBegin = guidelineConstraint.relativeBegin;
        this.relativeEnd = guidelineConstraint.relativeEnd;
        setOrientation(guidelineConstraint.orientation);
    }

    @Override
    public boolean g() {
        return true;
    }

    // Only the anchors along the guideline's orientation resolve to the guideline anchor
    @Override
    public ConstraintAnchor l(ConstraintAnchor.Type type) {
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
        // Asking for an anchor across the orientation, or of an unlisted ordinal, throws with the
        // type name.
        throw new AssertionError(type.name());
    }

    public void setOrientation(int orientation) {
        // Setting the same orientation does nothing. Otherwise the guide anchor is swapped and the
        // list and every slot are repointed to it.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.O.clear();
            this.anchor = this.orientation == 1 ? this.F : this.G;
            this.O.add(this.anchor);
            int i2 = 0;
            int length = this.N.length;
            while (i2 < length) {
                this.N[i2] = this.anchor;
                i2++;
            }
        }
    }

    @Override
    public boolean C() {
        return this.needsUpdate;
    }

    @Override
    public boolean D() {
        return this.needsUpdate;
    }
}
