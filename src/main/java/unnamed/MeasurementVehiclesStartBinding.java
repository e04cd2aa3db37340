/*
 * Holds typed references to the views of the vehicle selection start screen, found once when the
 * layout is inflated. inflate builds the view tree, optionally attaches it, then resolves each
 * child by id through FragmentAnalysisBinding.required. Grouped views are wrapped in nested
 * bindings: the selected-vehicle card and three drive-type rows. Callers then read the public
 * final fields directly, with no further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.view.CheckBox;

/**
 * Binding of fragment_measurement_vehicles_start: the menu button, the "select from your vehicles"
 * link, the selected vehicle card, the typed vehicle data (name, weight, drive type rows, tyre
 * size) and the next button.
 */
public final class MeasurementVehiclesStartBinding implements ViewBinding {
    /**
     * This is the inflated layout itself, never the parent it may be attached to; getRoot returns
     * it.
     */
    public final View root;
    public final MenuBinding menuButton;
    public final ViewGroup vehicleSelectionContainer;
    public final TextView selectFromYourVehiclesText;
    /**
     * This nested binding's text views are found inside the card, so their ids only need to be
     * unique within it.
     */
    public final SelectedVehicleBinding selectedVehicle;
    public final View fromScratchContainer;
    public final EditText vehicleInput;
    public final TextInputEditText vehicleWeightInput;
    /**
     * All three rows use the same child ids (cb_check_box, tv_label), and each is resolved inside
     * its own row container, which keeps them apart.
     */
    public final DriveTypeRowBinding fwdRow;
    public final DriveTypeRowBinding rwdRow;
    public final DriveTypeRowBinding awdRow;
    /**
     * Tyre size is typed as three separate parts, each in its own input field.
     */
    public final EditText firstTireSizeInput;
    public final EditText secondTireSizeInput;
    public final EditText thirdTireSizeInput;
    public final NameBackgroundBinding nextButton;

    /**
     * The constructor takes views that are already resolved; inflate is the path that finds them,
     * so a direct caller must pass the matching views itself.
     */
    public MeasurementVehiclesStartBinding(View root, MenuBinding menuButton, ViewGroup vehicleSelectionContainer,
                                           TextView selectFromYourVehiclesText, SelectedVehicleBinding selectedVehicle,
                                           View fromScratchContainer, EditText vehicleInput,
                                           TextInputEditText vehicleWeightInput, DriveTypeRowBinding fwdRow,
                                           DriveTypeRowBinding rwdRow, DriveTypeRowBinding awdRow,
                                           EditText firstTireSizeInput, EditText secondTireSizeInput,
                                           EditText thirdTireSizeInput, NameBackgroundBinding nextButton) {
        this.root = root;
        this.menuButton = menuButton;
        this.vehicleSelectionContainer = vehicleSelectionContainer;
        this.selectFromYourVehiclesText = selectFromYourVehiclesText;
        this.selectedVehicle = selectedVehicle;
        this.fromScratchContainer = fromScratchContainer;
        this.vehicleInput = vehicleInput;
        this.vehicleWeightInput = vehicleWeightInput;
        this.fwdRow = fwdRow;
        this.rwdRow = rwdRow;
        this.awdRow = awdRow;
        this.firstTireSizeInput = firstTireSizeInput;
        this.secondTireSizeInput = secondTireSizeInput;
        this.thirdTireSizeInput = thirdTireSizeInput;
        this.nextButton = nextButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MeasurementVehiclesStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when attaching: a non-null parent
        // still supplies layout params, and the inflater then returns the new view rather than the
        // parent, which the lookups below need as their root.
        View view = inflater.inflate(R.layout.fragment_measurement_vehicles_start, parent, false);
        // Adding the view by hand afterwards gives the same result as inflating it attached;
        // parent must be non-null in this case, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // The card is looked up once and reused as the search root for its name and details
        // labels.
        View selected = FragmentAnalysisBinding.required(view, R.id.ll_selected_vehicle);
        return new MeasurementVehiclesStartBinding(view,
                MenuBinding.bind(FragmentAnalysisBinding.required(view, R.id.menu_button)),
                FragmentAnalysisBinding.required(view, R.id.ll_vehicle_selection_container),
                FragmentAnalysisBinding.required(view, R.id.tv_select_from_your_vehicles),
                new SelectedVehicleBinding(selected, FragmentAnalysisBinding.required(selected, R.id.tv_selected_car_name),
                        FragmentAnalysisBinding.required(selected, R.id.tv_selected_car_details)),
                FragmentAnalysisBinding.required(view, R.id.ll_from_scratch_container),
                FragmentAnalysisBinding.required(view, R.id.tiet_vehicle_input),
                FragmentAnalysisBinding.required(view, R.id.tiet_vehicle_weight_input),
                DriveTypeRowBinding.bind(FragmentAnalysisBinding.required(view, R.id.cl_fwd)),
                DriveTypeRowBinding.bind(FragmentAnalysisBinding.required(view, R.id.cl_rwd)),
                DriveTypeRowBinding.bind(FragmentAnalysisBinding.required(view, R.id.cl_awd)),
                FragmentAnalysisBinding.required(view, R.id.tiet_first_tire_size_input),
                FragmentAnalysisBinding.required(view, R.id.tiet_second_tire_size_input),
                FragmentAnalysisBinding.required(view, R.id.tiet_third_tire_size_input),
                NameBackgroundBinding.bind(FragmentAnalysisBinding.required(view, R.id.sov_next)));
    }

    /** The card of the vehicle picked from the drawer; tapping it goes back to typed values. */
    public static final class SelectedVehicleBinding implements ViewBinding {
        public final View layout;
        public final View rootView;
        public final TextView tvCarName;
        public final TextView tvCarDetails;

        public SelectedVehicleBinding(View layout, TextView tvCarName, TextView tvCarDetails) {
            this.layout = layout;
            // rootView and layout hold the same view.
            this.rootView = layout;
            this.tvCarName = tvCarName;
            this.tvCarDetails = tvCarDetails;
        }

        @Override
        public View getRoot() {
            return layout;
        }
    }

    /** One drive type row (FWD, RWD, AWD): the row, its check box and its label. */
    public static final class DriveTypeRowBinding implements ViewBinding {
        public final ConstraintLayout root;
        public final CheckBox checkBox;
        public final TextView label;

        public DriveTypeRowBinding(ConstraintLayout root, CheckBox checkBox, TextView label) {
            this.root = root;
            this.checkBox = checkBox;
            this.label = label;
        }

        @Override
        public ConstraintLayout getRoot() {
            return root;
        }

        /**
         * The row view must be a ConstraintLayout, or the cast throws ClassCastException; e.g. the
         * view found for cl_fwd yields that row with its own check box and label.
         */
        public static DriveTypeRowBinding bind(View view) {
            return new DriveTypeRowBinding((ConstraintLayout) view, FragmentAnalysisBinding.required(view, R.id.cb_check_box),
                    FragmentAnalysisBinding.required(view, R.id.tv_label));
        }
    }
}
