package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * The calibration-settings screen as its first-commit pieces (CalibrationRpmClickListener,
 * GearDialogClickListener, CalibrationStartFailureAction, DefaultGearFailureToast) see it: a home
 * fragment holding the engine speed starting point and default gear last shown, which its pickers
 * open with. CalibrationSettingsFragment is that screen.
 */
public abstract class ChartFragment extends ToggleBaseFragment<ViewBinding> {
    /** The companion constant each piece reads first, under the names the pieces use. */
    public static final int DEFAULT_KEY = 0;
    public static final int ZERO = DEFAULT_KEY;
    public static final int instanceTag = DEFAULT_KEY;
    public static final int DEFAULT_ID = DEFAULT_KEY;
    public static final int INITIAL_ID = DEFAULT_KEY;

    /** Null until the screen has shown a value. */
    public Integer engineSpeedStartingPoint;
    public Integer gearState;

    /** Shows a value the screen's pickers chose (or the stored one) with its label. */
    public abstract void setItem(int value, String label);
    /** Shows the default gear the settings now hold (ValueObserver's SetGearAction, once the progress bar is hidden). */
    public void setGear(int gear) {
        gearState = gear;
    }
}
