package unnamed;

/**
 * Base of RandomProvider: a source of random ints (the one member it overrides).
 */
public abstract class RandomBase {
    public abstract int nextInt2();
}
