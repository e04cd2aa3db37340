package unnamed;

/** A source of the wall-clock time (SystemTimeProvider reads System.currentTimeMillis). */
public interface TimeProvider {
    long currentTimeMillis();
}
