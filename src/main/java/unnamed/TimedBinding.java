package unnamed;

/**
 * Adds no behaviour; every argument goes unchanged to the superclass constructor.
 */
public abstract class TimedBinding extends hc3 implements ld3 {
    public TimedBinding(Object __owner, Class __contextType, String __tagName, String __id, int __lifetime) {
        super(__owner, __contextType, __tagName, __id, __lifetime);
    }
}
