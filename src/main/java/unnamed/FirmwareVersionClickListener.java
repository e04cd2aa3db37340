/*
 * Click handler on the device settings screen that opens the firmware-update-available dialog. It
 * formats the current firmware version's major, minor and patch numbers through a string resource
 * and passes the text as a dialog argument.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.magicmotorsport.dynoroad.R;

public final class FirmwareVersionClickListener implements View.OnClickListener {
    public final SettingsDeviceFragment owner;

    public FirmwareVersionClickListener(final SettingsDeviceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        SettingsDeviceFragment fragment = this.owner;
        // The child fragment manager ties the dialog to this fragment's lifecycle, not to the
        // activity.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // Assumes firmware details and their version are present; if either is null, the click
        // throws a NullPointerException.
        FirmwareUpdater.FirmwareDetails deviceInfo = fragment.getFirmwareDetails();
        Version version = deviceInfo.fwVersion;
        String firmwareVersion = fragment.getString(R.string.device_version_format, version.major, version.minor, version.patch);
        DeviceFwUpdateAvailableDialogFragment dialog = new DeviceFwUpdateAvailableDialogFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("firmware_version", firmwareVersion);
        dialog.setArguments(bundle);
        // The tag lets the fragment manager find this dialog by name later.
        dialog.show(fragmentManager, "device_fw_update_available_dialog_tag");
    }
}
