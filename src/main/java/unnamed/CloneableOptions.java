package unnamed;

/**
 * Cloneable, so Object.clone copies locked along with all other fields.
 */
public abstract class CloneableOptions implements OptionsBase.Option, Cloneable {
    public boolean locked;
}
