/*
 * Represents one row of a linear system, printed as "variable = constant + coefficient * variable
 * ...", with its coefficients kept in a RowCandidates store built over an ArrayPool. The create
 * and addError methods write fixed coefficient patterns into the store and return this so calls
 * can be chained. pickPivot chooses a variable and setPivot makes it the row's defined variable,
 * rescaling the rest. updateFromRow and updateFromRowCombined fold known values or other rows into
 * this one, marking the row and the LinearSystem when the terms run out. The no-arg constructor
 * leaves candidates null, so the store must be assigned before any method that reads it.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayLinearRow implements LinearSystem.Row {
    /**
     * Coefficient store keyed by variable, with indexed access through size, valueAt and
     * variableAt; it is null after the no-arg constructor.
     */
    public RowCandidates candidates;
    /**
     * Constant term; toString prints it right after the "=".
     */
    public float constant = 0.0f;
    /**
     * Set to true by the update methods once the store holds no terms.
     */
    public boolean solved = false;
    /**
     * Variable this row defines, installed by setPivot; null prints as "0" on the left side.
     */
    public SolverVariable variable = null;
    public ArrayList<SolverVariable> variables = new ArrayList<>();

    public interface RowCandidates {
        float addRowValue(ArrayLinearRow row, boolean z);

        void clear();

        boolean contains(SolverVariable solverVariable);

        float getVariableValue(SolverVariable solverVariable);

        void insert(SolverVariable solverVariable, float f, boolean z);

        float removeAndGetValue(SolverVariable solverVariable, boolean z);

        void reset();

        void scale(float f);

        void setValue(SolverVariable solverVariable, float f);

        int size();

        float valueAt(int i);

        SolverVariable variableAt(int i);
    }

    @Override
    public boolean isEmpty() {
        // A row holding only a nonzero constant does not count as empty.
        return this.variable == null && this.constant == 0.0f && this.candidates.size() == 0;
    }

    public ArrayLinearRow() {
    }

    public ArrayLinearRow(ArrayPool arrayPool) {
        this.candidates = new ArrayRowCandidates(this, arrayPool);
    }

    @Override
    public void addError(SolverVariable solverVariable) {
        // Weight grows by a factor of 1000 per strength level: 1 gives 1, 3 gives 1,000,000, 5
        // gives 1e12; any other strength falls back to 1.
        float f;
        int i = solverVariable.strength;
        if (i == 1) {
            f = 1.0f;
        } else if (i == 2) {
            f = 1000.0f;
        } else if (i == 3) {
            f = 1000000.0f;
        } else if (i == 4) {
            f = 1.0E9f;
        } else {
            f = i == 5 ? 1.0E12f : 1.0f;
        }
        this.candidates.setValue(solverVariable, f);
    }

    @Override
    public SolverVariable getPivotCandidate(LinearSystem linearSystem, boolean[] zArr) {
        // The LinearSystem argument is unused, and no variable is excluded from the pick.
        return pickPivot(zArr, (SolverVariable) null);
    }

    public ArrayLinearRow addError(LinearSystem linearSystem, int i) {
        // A pair of error variables at +1 and -1, both created with strength i, lets the row move
        // in either direction.
        this.candidates.setValue(linearSystem.createErrorVariable(i, "ep"), 1.0f);
        this.candidates.setValue(linearSystem.createErrorVariable(i, "em"), -1.0f);
        return this;
    }

    @Override
    public void clear() {
        this.candidates.clear();
        this.variable = null;
        this.constant = 0.0f;
    }

    public ArrayLinearRow createRowGreaterThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        // The constant is always stored as a nonnegative value: for i = -5 it becomes 5 and every
        // coefficient sign flips. For i = 0 the existing constant is left untouched.
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = (float) i;
        }
        if (!z) {
            this.candidates.setValue(solverVariable, -1.0f);
            this.candidates.setValue(solverVariable2, 1.0f);
            this.candidates.setValue(solverVariable3, 1.0f);
        } else {
            this.candidates.setValue(solverVariable, 1.0f);
            this.candidates.setValue(solverVariable2, -1.0f);
            this.candidates.setValue(solverVariable3, -1.0f);
        }
        return this;
    }

    public ArrayLinearRow createRowLowerThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int i) {
        boolean z = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                z = true;
            }
            this.constant = (float) i;
        }
        // Same pattern as createRowGreaterThan except the third variable has the opposite sign.
        if (!z) {
            this.candidates.setValue(solverVariable, -1.0f);
            this.candidates.setValue(solverVariable2, 1.0f);
            this.candidates.setValue(solverVariable3, -1.0f);
        } else {
            this.candidates.setValue(solverVariable, 1.0f);
            this.candidates.setValue(solverVariable2, -1.0f);
            this.candidates.setValue(solverVariable3, 1.0f);
        }
        return this;
    }

    public ArrayLinearRow createRowWithHalfWeights(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, SolverVariable solverVariable4, float f) {
        // The third and fourth variables get +0.5 and the first two get -0.5, so each pair
        // contributes its average, with -f as the constant.
        this.candidates.setValue(solverVariable3, 0.5f);
        this.candidates.setValue(solverVariable4, 0.5f);
        this.candidates.setValue(solverVariable, -0.5f);
        this.candidates.setValue(solverVariable2, -0.5f);
        this.constant = -f;
        return this;
    }

    public ArrayLinearRow createRowDefinition(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, SolverVariable solverVariable4, float f) {
        // Writes -a + b + f*c - f*d; the constant is not changed.
        this.candidates.setValue(solverVariable, -1.0f);
        this.candidates.setValue(solverVariable2, 1.0f);
        this.candidates.setValue(solverVariable3, f);
        this.candidates.setValue(solverVariable4, -f);
        return this;
    }

    public final boolean isNewVariable(SolverVariable solverVariable) {
        // A usage count of 0 also counts as new.
        return solverVariable.usageCount <= 1;
    }

    /**
     * Returns the variable with the most negative coefficient whose mType is 3 or 4. Variables
     * flagged in zArr by id and the passed-in variable are skipped. Starting from f = 0 admits
     * only negative coefficients, and a tie keeps the earlier entry. Example: -2 (type 3), -5
     * (type 1), -1 (type 4) picks the -2 variable, since -5 fails the type test. The result is
     * null when nothing qualifies.
     */
    public final SolverVariable pickPivot(boolean[] zArr, SolverVariable solverVariable) {
        int size = this.candidates.size();
        SolverVariable solverVariable2 = null;
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            float valueAt = this.candidates.valueAt(i);
            if (valueAt < 0.0f) {
                SolverVariable variableAt = this.candidates.variableAt(i);
                // zArr is indexed by variable id, so it must cover every id in the row; null means
                // no exclusions.
                if ((zArr == null || !zArr[variableAt.id]) && variableAt != solverVariable) {
                    int i2 = variableAt.mType;
                    if ((i2 == 3 || i2 == 4) && valueAt < f) {
                        f = valueAt;
                        solverVariable2 = variableAt;
                    }
                }
            }
        }
        return solverVariable2;
    }

    public void setPivot(SolverVariable solverVariable) {
        SolverVariable solverVariable2 = this.variable;
        if (solverVariable2 != null) {
            // Moving the previous defined variable from the left side into the terms at -1 keeps
            // the equation balanced.
            this.candidates.setValue(solverVariable2, -1.0f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        // The new variable's coefficient is negated because it moves to the left side; a
        // coefficient of -2 gives a divisor of 2 for the constant.
        float removeAndGetValue = this.candidates.removeAndGetValue(solverVariable, true) * -1.0f;
        this.variable = solverVariable;
        // Rescaling is skipped when the divisor is already 1.
        if (removeAndGetValue != 1.0f) {
            this.constant /= removeAndGetValue;
            this.candidates.scale(removeAndGetValue);
        }
    }

    /**
     * This method acts only when the variable has a final value. Its term is folded into the
     * constant, so a coefficient of 2 with a computed value of 3 adds 6. When z is true, the
     * variable is also unregistered from this row.
     */
    public void updateFromRow(LinearSystem linearSystem, SolverVariable solverVariable, boolean z) {
        if (solverVariable.isFinalValue) {
            float variableValue = this.candidates.getVariableValue(solverVariable);
            this.constant += solverVariable.computedValue * variableValue;
            this.candidates.removeAndGetValue(solverVariable, z);
            if (z) {
                solverVariable.removeFromRow(this);
            }
            // Unlike updateFromRowCombined, this marks the row solved even when no defined
            // variable is set.
            if (this.candidates.size() == 0) {
                this.solved = true;
                linearSystem.hasSimpleDefinition = true;
            }
        }
    }

    public void updateFromRowCombined(LinearSystem linearSystem, ArrayLinearRow arrayLinearRow, boolean z) {
        // addRowValue returns the multiplier used to merge the other row, and the other row's
        // constant is added scaled by it: a multiplier of 2 with a constant of 4 adds 8.
        float addRowValue = this.candidates.addRowValue(arrayLinearRow, z);
        this.constant += arrayLinearRow.constant * addRowValue;
        if (z) {
            // When z is true, the other row must have a defined variable, or this call fails on
            // null.
            arrayLinearRow.variable.removeFromRow(this);
        }
        if (this.variable != null && this.candidates.size() == 0) {
            this.solved = true;
            linearSystem.hasSimpleDefinition = true;
        }
    }

    @Override
    public String toString() {
        int i;
        String str = this.variable == null ? "0" : "" + this.variable;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(" = ");
        String sb2 = sb.toString();
        float f = this.constant;
        if (f != 0.0f) {
            sb2 = sb2 + this.constant;
            i = 1;
        } else {
            i = 0;
        }
        int size = this.candidates.size();
        for (int i2 = 0; i2 < size; i2++) {
            SolverVariable variableAt = this.candidates.variableAt(i2);
            if (!(variableAt == null)) {
                float valueAt = this.candidates.valueAt(i2);
                if (valueAt != 0.0f) {
                    String solverVariable = variableAt.toString();
                    if (i == 0) {
                        if (valueAt < 0.0f) {
                            sb2 = sb2 + "- ";
                            valueAt *= -1.0f;
                        }
                    } else if (valueAt > 0.0f) {
                        sb2 = sb2 + " + ";
                    } else {
                        sb2 = sb2 + " - ";
                        valueAt *= -1.0f;
                    }
                    if (valueAt == 1.0f) {
                        sb2 = sb2 + solverVariable;
                    } else {
                        sb2 = sb2 + valueAt + " " + solverVariable;
                    }
                    i = 1;
                }
            }
        }
        return i == 0 ? sb2 + "0.0" : sb2;
    }
}
