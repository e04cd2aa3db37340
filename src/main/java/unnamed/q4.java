/*
 * Holds one rectangle on a motion path: n, o, p and q are its left, top, width and height, as g
 * shows. l is its progress and m its sort key. The keyed constructor places the rectangle between
 * a start and an end instance in one of three ways chosen by the key, and records the way used in
 * u. d copies settings and a filtered attribute map from a motion control object. f and i compute
 * points from parallel arrays of type-coded values, and f falls back to the stored bounds for any
 * coordinate the arrays leave out.
 */
package unnamed;

import java.util.LinkedHashMap;

public class q4 implements Comparable {
    /**
     * The type codes 1 to 4 used in f and i match the indices of "x", "y", "width" and "height" in
     * this array.
     */
    public static String[] i = {"position", "x", "y", "width", "height", "pathRotate"};
    public float l;
    public float m;
    public float n;
    public float o;
    public float p;
    public float q;
    /**
     * Stays NaN unless d copies a value from the motion control.
     */
    public float r = Float.NaN;
    public int s = -1;
    public w3 j;
    public int k = 0;
    /**
     * Insertion-ordered, so attributes keep the order in which d first added them; putting an
     * existing key again keeps its original place.
     */
    public LinkedHashMap<String, g6> t = new LinkedHashMap<>();
    /**
     * Stays 0 for the no-argument constructor; the keyed constructor sets 1, 2 or 3 according to
     * the branch it took.
     */
    public int u = 0;
    public double[] v = new double[18];
    public double[] w = new double[18];

    /**
     * Orders paths by their position.
     */
    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for a non-q4 argument. Float.compare sorts NaN after every
        // number and -0.0 before 0.0.
        q4 other = (q4) o;
        return Float.compare(m, other.m);
    }

    public q4() {
    }

    /**
     * Returns true when the two values differ.
     */
    public final boolean e(float v1, float v2) {
        // Two NaN values count as equal and one NaN against a number counts as different.
        if (Float.isNaN(v1) || Float.isNaN(v2)) {
            return !(Float.isNaN(v1) && Float.isNaN(v2));
        }
        // The tolerance is absolute: e(1.0f, 1.0000005f) is false, while e(0.5f, 0.5001f) is true.
        return (Math.abs(v1 - v2) > 1e-06F);
    }

    /**
     * Places this path between start and end according to the key position.
     */
    public q4(int parentWidth, int parentHeight, i4 key, q4 start, q4 end) {
        // key.m picks the branch: 1 falls through to the last block, 2 to the middle block, and
        // any other value runs this first block. Every branch sets l and m to key.a / 100 before
        // anything else.
        int positionType = key.m;
        if (positionType != 1) {
            if (positionType != 2) {
                // Worked example: start (0, 0, 100, 100), end (200, 0, 100, 100), key.a 50, with
                // key.i, j, k and l NaN. That gives progress 0.5, deltaX 250 - 50 = 200 and growX
                // 0, so n = 0.5 * 200 + 0 - 0 = 100 and o = 0.
                float progress = key.a / 100.0F;
                l = progress;
                k = key.h;
                float scaleWidth = Float.isNaN(key.i) ? progress : key.i;
                float scaleHeight = Float.isNaN(key.j) ? progress : key.j;
                float endWidth = end.p;
                float startWidth = start.p;
                float endHeight = end.q;
                float startHeight = start.q;
                this.m = l;
                float startX = start.n;
                float startY = start.o;
                float endCenterX = endWidth / 2.0F + end.n;
                float endCenterY = endHeight / 2.0F + end.o;
                float deltaX = endCenterX - (startWidth / 2.0F + startX);
                float deltaY = endCenterY - (startHeight / 2.0F + startY);
                float growX = (endWidth - startWidth) * scaleWidth;
                float halfGrowX = growX / 2.0F;
                // The int casts truncate toward zero, so fractional positions and sizes are
                // dropped before being stored back as floats.
                this.n = (int) (deltaX * progress + startX - halfGrowX);
                float growY = (endHeight - startHeight) * scaleHeight;
                float halfGrowY = growY / 2.0F;
                this.o = (int) (deltaY * progress + startY - halfGrowY);
                this.p = (int) (startWidth + growX);
                this.q = (int) (startHeight + growY);
                float pathX = Float.isNaN(key.k) ? progress : key.k;
                // Both skew values always evaluate to 0, so the skew terms in the recomputation
                // below add nothing.
                float skewY = Float.isNaN(Float.NaN) ? 0.0F : Float.NaN;
                float pathY = !Float.isNaN(key.l) ? key.l : progress;
                float skewX = Float.isNaN(Float.NaN) ? 0.0F : Float.NaN;
                u = 2;
                // Overwrites the n and o set above. key.k and key.l, when set, replace progress
                // separately for the x and y movement; with both NaN the result equals the earlier
                // value.
                this.n = (int) (skewX * deltaY + (pathX * deltaX + start.n) - halfGrowX);
                this.o = (int) (deltaY * pathY + (deltaX * skewY + start.o) - halfGrowY);
                j = w3.c(key.f);
                s = key.g;
                return;
            }
            float progress = key.a / 100.0F;
            l = progress;
            k = key.h;
            float scaleWidth = Float.isNaN(key.i) ? progress : key.i;
            float scaleHeight = Float.isNaN(key.j) ? progress : key.j;
            float endWidth = end.p;
            float startWidth = start.p;
            float endHeight = end.q;
            float startHeight = start.q;
            this.m = l;
            float startX = start.n;
            float startY = start.o;
            float endCenterX = endWidth / 2.0F + end.n;
            float endCenterY = endHeight / 2.0F + end.o;
            float growX = (endWidth - startWidth) * scaleWidth;
            this.n = (int) ((endCenterX - (startWidth / 2.0F + startX)) * progress + startX - growX / 2.0F);
            float growY = (endHeight - startHeight) * scaleHeight;
            this.o = (int) ((endCenterY - (startHeight / 2.0F + startY)) * progress + startY - growY / 2.0F);
            this.p = (int) (startWidth + growX);
            this.q = (int) (startHeight + growY);
            // In this branch key.k and key.l are fractions of the free parent space, not of the
            // start-end movement. For example, parentWidth 1080, p 200 and key.k 0.5 give n = 0.5
            // * 880 = 440.
            u = 3;
            if (!Float.isNaN(key.k)) {
                int freeWidth = (int) (parentWidth - this.p);
                this.n = (int) (key.k * freeWidth);
            }
            if (!Float.isNaN(key.l)) {
                int freeHeight = (int) (parentHeight - this.q);
                this.o = (int) (key.l * freeHeight);
            }
            j = w3.c(key.f);
            s = key.g;
            return;
        }
        // Here key.k overrides progress only after l and m are set and after scaleWidth and
        // scaleHeight are taken. So the sort key and the size growth still follow key.a while the
        // movement follows key.k.
        float progress = key.a / 100.0F;
        l = progress;
        k = key.h;
        float scaleWidth = Float.isNaN(key.i) ? progress : key.i;
        float scaleHeight = Float.isNaN(key.j) ? progress : key.j;
        float widthDiff = end.p - start.p;
        float heightDiff = end.q - start.q;
        this.m = l;
        if (!Float.isNaN(key.k)) {
            progress = key.k;
        }
        float startX = start.n;
        float startWidth = start.p;
        float startY = start.o;
        float startHeight = start.q;
        float endX = end.n;
        float endCenterX = end.p / 2.0F + endX;
        float endY = end.o;
        float endCenterY = end.q / 2.0F + endY;
        float deltaX = endCenterX - (startWidth / 2.0F + startX);
        float deltaY = endCenterY - (startHeight / 2.0F + startY);
        float moveX = deltaX * progress;
        float growX = widthDiff * scaleWidth;
        float halfGrowX = growX / 2.0F;
        this.n = (int) (startX + moveX - halfGrowX);
        float moveY = progress * deltaY;
        float growY = heightDiff * scaleHeight;
        float halfGrowY = growY / 2.0F;
        this.o = (int) (startY + moveY - halfGrowY);
        this.p = (int) (startWidth + growX);
        this.q = (int) (startHeight + growY);
        float perpendicular;
        if (Float.isNaN(key.l)) {
            perpendicular = 0.0F;
        } else {
            perpendicular = key.l;
        }
        // offset perpendicular to the start-end line
        float offsetX = -deltaY * perpendicular;
        // The offset is the start-end vector turned a quarter turn and scaled by key.l. deltaX
        // 200, deltaY 0 and key.l 0.1 give offsetX 0 and offsetY 20.
        float offsetY = deltaX * perpendicular;
        u = 1;
        // Recomputes the same truncated base as above. The offset is then added without
        // truncation, so in this branch n and o can be fractional.
        float baseX = this.n = (int) (start.n + moveX - halfGrowX);
        float baseY = this.o = (int) (start.o + moveY - halfGrowY);
        this.n = baseX + offsetX;
        this.o = baseY + offsetY;
        j = w3.c(key.f);
        s = key.g;
    }

    /**
     * set up the path with trivial parameters
     */
    public void d(j6.a_2 motionControl) {
        // Each value is read from motionControl.c, so that object must be non-null.
        j = w3.c(motionControl.c.d);
        j6.c motion = motionControl.c;
        this.s = motion.e;
        r = motion.h;
        k = motion.f;
        float alpha = motionControl.b.e;
        // Inside this loop s is the map key and shadows the field s, which was already set through
        // this.s. Entries whose b equals 5 are skipped and all others are put into t.
        for (String s : motionControl.f.keySet()) {
            g6 cva = motionControl.f.get(s);
            if (cva.b != 5) {
                t.put(s, cva);
            }
        }
    }

    /**
     * Writes the center of the path into the array at the given offset.
     */
    public void f(int[] types, double[] values, float[] center, int offset) {
        // Starts from the stored bounds, and each recognised type code overrides one of them;
        // codes other than 1 to 4 are ignored and a repeated code uses its last value. With types
        // {1, 3}, values {10, 40}, o = 5 and q = 20, the center is (30, 15).
        float x = this.n;
        float y = this.o;
        float width = this.p;
        float height = this.q;
        // values must be at least as long as types, and center must hold indices offset and offset
        // + 1.
        for (int index = 0; index < types.length; index++) {
            float value = (float) values[index];
            switch (types[index]) {
                case 1:
                    x = value;
                    break;
                case 2:
                    y = value;
                    break;
                case 3:
                    width = value;
                    break;
                case 4:
                    height = value;
                    break;
            }
        }
        center[offset] = width / 2.0F + x + 0.0F;
        center[offset + 1] = height / 2.0F + y + 0.0F;
    }

    /**
     * Set the bounds of this path
     */
    public void g(float left, float top, float width, float height) {
        this.n = left;
        this.o = top;
        this.p = width;
        this.q = height;
    }

    public void i(float fractionX, float fractionY, float[] result, int[] types, double[] values, double[] derivatives) {
        // Unlike f, coordinates missing from types default to 0 here rather than to the stored
        // bounds. derivatives is indexed too, so it must be at least as long as types.
        float x = 0.0F;
        float width = 0.0F;
        float y = 0.0F;
        float height = 0.0F;

        for (int index = 0; index < types.length; index++) {
            float value = (float) values[index];
            double derivative = derivatives[index];
            switch (types[index]) {
                case 1:
                    x = value;
                    break;
                case 2:
                    y = value;
                    break;
                case 3:
                    width = value;
                    break;
                case 4:
                    height = value;
                    break;
            }
        }

        // The 0.0F factor makes left equal x and top equal y.
        float left = x - 0.0F * width / 2.0F;
        float top = y - 0.0F * height / 2.0F;

        // This reduces to left + width * fractionX. For example, x 10, width 40 and fractionX 0.25
        // give 20; result must have at least two slots.
        result[0] = (width * 1.0F + left) * fractionX + (1.0F - fractionX) * left + 0.0F;
        result[1] = (height * 1.0F + top) * fractionY + (1.0F - fractionY) * top + 0.0F;
    }
}
