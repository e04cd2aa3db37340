/*
 * A callback that receives a SingleEmitter and may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void accept(SingleEmitter<T> emitter) throws Throwable;
}
