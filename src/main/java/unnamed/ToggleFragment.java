package unnamed;

/**
 * The general-settings screen (SettingsFragment) as its first-commit pieces name it: GpsToggleAction,
 * RememberAccountAction, ClickListener, ResolveApiExceptionAction and the consumers beside them take a
 * ToggleFragment and call these members on it.
 */
public abstract class ToggleFragment extends ToggleBaseFragment<FragmentSettingsBinding> {
    /** The companion constant each piece reads first, under the names the pieces use. */
    public static final int DEFAULT_INDEX = 0;
    public static final int ZERO = DEFAULT_INDEX;
    public static final int FRAGMENT_ID = DEFAULT_INDEX;

    public abstract SettingsViewModel getViewModel();

    /** Shows the GPS toggle on or off. */
    public abstract void setGpsToggle(boolean on);
}
