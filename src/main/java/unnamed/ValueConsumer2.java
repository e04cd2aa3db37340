/*
 * An abstract consumer whose subclasses handle each value of type S.
 */
package unnamed;

public abstract class ValueConsumer2<S> {

    public abstract void accept(S s);
}
