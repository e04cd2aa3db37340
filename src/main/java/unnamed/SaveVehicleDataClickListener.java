/*
 * Handles a click on the calibration screen. When the fragment was opened with
 * add_measurement_key, it hides both chart views and runs ShowChartCommand through
 * executeWithState. Otherwise it copies the vehicle details from the fragment's arguments,
 * together with the current gear and gear ratio, into a new SaveVehicleDataFragment and proceeds
 * to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class SaveVehicleDataClickListener implements View.OnClickListener {
    public final CalibrationMeasurementFragment fragment;

    public SaveVehicleDataClickListener(CalibrationMeasurementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CalibrationMeasurementFragment fragment = this.fragment;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        // getBoolean returns false for a missing key, so an absent flag takes the
        // save-vehicle-data branch.
        if (fragment.requireArguments().getBoolean("add_measurement_key")) {
            CalibrationMeasurementBinding binding = (CalibrationMeasurementBinding) fragment.getViewBinding();
            ViewGroup chartLayout = null;
            CalibrationMeasurementBinding.ChartContainerBinding chartContainerBinding;
            ViewGroup chartContainer;
            // The binding can be null, for example when there is no view, so each view is looked
            // up null-safely and hidden only if present.
            if (binding != null && (chartContainerBinding = binding.chartContainer) != null) {
                chartContainer = chartContainerBinding.root;
            } else {
                chartContainer = null;
            }
            // 8 is View.GONE
            if (chartContainer!= null) {
                // The same GONE value is applied to the chart layout below.
                chartContainer.setVisibility(8);
            }
            CalibrationMeasurementBinding currentBinding = (CalibrationMeasurementBinding) fragment.getViewBinding();
            if (currentBinding != null) {
                chartLayout = currentBinding.chartLayout;
            }
            if (chartLayout!= null) {
                chartLayout.setVisibility(8);
            }
            // The command runs only after both chart views are hidden.
            fragment.executeWithState(new ShowChartCommand(fragment));
        } else {
            String carName = fragment.requireArguments().getString("car_name_key");
            // getInt and getFloat return 0 for missing keys, so absent vehicle details are passed
            // on as zeros.
            int carMass = fragment.requireArguments().getInt("vehicle_weight_key");
            int transmission = fragment.requireArguments().getInt("drive_type_key");
            // Gear and ratio come from the fragment's current fields, not from its arguments.
            int gear = fragment.gear;
            float ratio = fragment.gearRatio;
            int wheelWidth = fragment.requireArguments().getInt("tire_size_first_value_key");
            int aspectRatio = fragment.requireArguments().getInt("tire_size_second_value_key");
            float rimDiameter = fragment.requireArguments().getFloat("tire_size_third_value_key");
            SaveVehicleDataFragment saveVehicleDataFragment = new SaveVehicleDataFragment();
            // Capacity 8 matches the eight values put below.
            Bundle bundle = new Bundle(8);
            // The values are stored under new key names: vehicle_weight_key becomes
            // car_mass_kg_key, drive_type_key becomes car_transmission_key, and the three
            // tire_size values become width, aspect ratio and rim diameter.
            bundle.putString("car_name_key", carName);
            bundle.putInt("car_mass_kg_key", carMass);
            bundle.putInt("car_transmission_key", transmission);
            bundle.putInt("gear_no_key", gear);
            bundle.putFloat("gear_ratio_key", ratio);
            bundle.putInt("car_wheel_aspect_ratio_key", aspectRatio);
            bundle.putFloat("car_wheel_rim_diameter_inches_key", rimDiameter);
            bundle.putInt("car_wheel_width_mm_key", wheelWidth);
            saveVehicleDataFragment.setArguments(bundle);
            // The new fragment is shown under the tag "measurement_save_vehicle_data".
            fragment.proceedWithFragment(saveVehicleDataFragment, "measurement_save_vehicle_data");
        }
    }
}
