package unnamed;

/**
 * Declares no members; all behaviour comes from AbstractSafeParcelable.
 */
public abstract class BaseSettingsEntry extends AbstractSafeParcelable {
}
