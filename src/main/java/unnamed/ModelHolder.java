package unnamed;

/**
 * Holds the reference store it is made with (by ModelFactory2).
 */
public final class ModelHolder {
    public final ReferenceStore referenceStore;

    public ModelHolder(ReferenceStore referenceStore) {
        this.referenceStore = referenceStore;
    }
}
