package unnamed;

public interface Combiner {
    /**
     * Returns an int computed from two keys and a descriptor.
     */
    int combine(ProtoKey key1, ProtoKey fields, ClassDescriptor3 obj);

    int getSize();
}
