/*
 * Literal node wrapping a Double together with a context value passed to its superclass; it
 * orders, prints, rebinds and hashes by that number and context.
 */
package unnamed;

public class NumberLiteral extends pl2 {
    public final Double number;

    @Override
    public int d(pl2 other) {
        NumberLiteral that = (NumberLiteral)other;
        return this.number.compareTo(that.number);
    }

    public NumberLiteral(Double number, sl2 context) {
        super(context);
        this.number = number;
    }

    @Override
    public String d0(sl2.b level) {
        StringBuilder r = StringBuilderFactory.newBuilder(StringBuilderFactory.concat(q(level), "number:"));
        // Unboxing here means a null number throws NullPointerException.
        double v = this.number;
        r.append(fk2.a(v));
        return r.toString();
    }

    @Override
    public sl2 C(sl2 other) {
        fk2.b(vl2.a(other), "");
        // Returns a new literal with the same number bound to the given context, leaving this one
        // unchanged.
        return new NumberLiteral(this.number, other);
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        result = o instanceof NumberLiteral ? true : false;
        
        if (result) {
            NumberLiteral that = (NumberLiteral)o;
            // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0.
            result = this.number.equals(that.number);
            
            if (result) {
                sl2 context = i;
                sl2 otherContext = that.i;
                result = context.equals(otherContext) ? true : false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public Object getValue() {
        return this.number;
    }

    @Override
    public int hashCode() {
        // The sum of the number and context hashes agrees with equals, since both use exactly
        // these two fields.
        int hashcode = this.number.hashCode();
        int contextHash = i.hashCode();
        return hashcode + contextHash;
    }

    @Override
    public int n() {
        return 3;
    }
}
