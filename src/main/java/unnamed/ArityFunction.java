package unnamed;

public interface ArityFunction<R> extends Function2<R> {
    /**
     * Returns the number of parameters the function takes.
     */
    int getArity();
}
