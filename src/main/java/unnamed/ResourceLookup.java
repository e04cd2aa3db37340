package unnamed;

/**
 * Supplies a title, a subtitle and an enabled state for a resource id.
 */
public interface ResourceLookup {

    String getTitle(int resourceId);

    String getSubtitle(int resourceId);

    boolean isEnabled(int resourceId);
}
