/*
 * Holds the 19 views of the hardware status bar, root included, as they are passed to the
 * constructor; getRoot returns the root ConstraintLayout. Nothing here inflates views or looks
 * them up, and no field is checked for null, so the caller must supply every view. The binding
 * only stores views; showing, hiding or filling them is left to the code that uses it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * Binding of view_hw_stats, the hardware status bar at the top of the home screen.
 */
public final class ViewHwStatsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The four containers are stored side by side; this class never switches which one is visible.
     */
    public final ConstraintLayout clBatteryContainer;
    public final ConstraintLayout clDeviceSelectedContainer;
    public final ConstraintLayout clHwConnectionLostContainer;
    public final ConstraintLayout clNoDeviceSelectedContainer;
    /**
     * A progress indicator from the CircularProgressView library, not a platform widget.
     */
    public final CircularProgressView cpvProgress;
    public final ImageView ivBattery;
    public final ImageView ivBluetooth;
    public final ImageView ivBluetoothX;
    public final ImageView ivDeviceNotSelectedBluetooth;
    /**
     * The text fields are held as plain TextViews; no formatting of pressure, temperature or ping
     * happens here.
     */
    public final TextView tvAuthorizationLeft;
    public final TextView tvDeviceNotDetected;
    public final TextView tvPing;
    public final TextView tvPressure;
    public final TextView tvTemperature;
    /**
     * Four battery level segments, held as plain Views; any change to them is made through these
     * references.
     */
    public final View vBatteryLevel2040;
    public final View vBatteryLevel4060;
    public final View vBatteryLevel6080;
    public final View vBatteryLevel80100;

    /**
     * The argument order matches the field order. Since the arguments share only a few types,
     * swapping two of them still compiles without an error.
     */
    public ViewHwStatsBinding(ConstraintLayout rootView, ConstraintLayout clBatteryContainer, ConstraintLayout clDeviceSelectedContainer,
                              ConstraintLayout clHwConnectionLostContainer, ConstraintLayout clNoDeviceSelectedContainer, CircularProgressView cpvProgress,
                              ImageView ivBattery, ImageView ivBluetooth, ImageView ivBluetoothX, ImageView ivDeviceNotSelectedBluetooth,
                              TextView tvAuthorizationLeft, TextView tvDeviceNotDetected, TextView tvPing, TextView tvPressure, TextView tvTemperature,
                              View vBatteryLevel2040, View vBatteryLevel4060, View vBatteryLevel6080, View vBatteryLevel80100) {
        this.rootView = rootView;
        this.clBatteryContainer = clBatteryContainer;
        this.clDeviceSelectedContainer = clDeviceSelectedContainer;
        this.clHwConnectionLostContainer = clHwConnectionLostContainer;
        this.clNoDeviceSelectedContainer = clNoDeviceSelectedContainer;
        this.cpvProgress = cpvProgress;
        this.ivBattery = ivBattery;
        this.ivBluetooth = ivBluetooth;
        this.ivBluetoothX = ivBluetoothX;
        this.ivDeviceNotSelectedBluetooth = ivDeviceNotSelectedBluetooth;
        this.tvAuthorizationLeft = tvAuthorizationLeft;
        this.tvDeviceNotDetected = tvDeviceNotDetected;
        this.tvPing = tvPing;
        this.tvPressure = tvPressure;
        this.tvTemperature = tvTemperature;
        this.vBatteryLevel2040 = vBatteryLevel2040;
        this.vBatteryLevel4060 = vBatteryLevel4060;
        this.vBatteryLevel6080 = vBatteryLevel6080;
        this.vBatteryLevel80100 = vBatteryLevel80100;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
