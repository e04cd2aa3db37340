/*
 * Immutable four-sided inset value with value equality that converts to the platform Insets type.
 * The of factory returns the shared EMPTY instance for all-zero input so callers reuse one object,
 * while the public constructor always allocates a new one.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public Insets toAndroidInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an exact InsetsCompat matches; subclasses and other inset types compare unequal.
        if (o == null || InsetsCompat.class != o.getClass()) {
            return false;
        }
        InsetsCompat insets = (InsetsCompat) o;
        if (this.bottom != insets.bottom || this.left != insets.left || this.right != insets.right || this.top != insets.top) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the sides in left, top, right, bottom order with multiplier 31, so left=1, top=2,
        // right=3, bottom=4 gives 31*(31*(31*1+2)+3)+4 = 31810; equals compares the same four
        // fields, keeping hash and equality consistent.
        return (31 * ((31 * ((31 * this.left) + this.top)) + this.right)) + this.bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
