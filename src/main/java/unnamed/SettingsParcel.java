package unnamed;

import android.os.IBinder;

/** The values SettingsParcelCreator reads back from a parcel: 1 text, 2 a binder, 3 and 4 flags. */
public final class SettingsParcel {
    public final String text;
    public final IBinder binder;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public SettingsParcel(String text, IBinder binder, boolean firstFlag, boolean secondFlag) {
        this.text = text;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
