package unnamed;

/** Mutable holder for one int (ValueHolder2's int twin), shared by a lambda and its maker. */
public final class IntValueHolder {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
