/*
 * Gives typed access to the views of the fragment_save_vehicle_data layout, so callers need no id
 * lookups of their own. inflate builds the layout and optionally attaches it to the parent. It
 * then looks each id up through FragmentAnalysisBinding.required and hands the results to the
 * constructor, whose parameters map one to one onto the public final fields. The two included
 * layouts, the menu button and the save header, are wrapped in their own bindings rather than kept
 * as plain views; getRoot returns the inflated layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

/**
 * Binding of fragment_save_vehicle_data: header with the back button, download progress, the
 * brand/model/engine inputs with their progress bars, registration, VIN, result name, skip link
 * and the save button.
 */
public final class SaveVehicleDataBinding implements ViewBinding {
    public final View root;
    /**
     * Binding of the included menu_button layout, created by MenuBinding.bind from the view found
     * under that id.
     */
    public final MenuBinding menuButton;
    public final View header;
    /**
     * Binding of the included sov_save layout, made with NameBackgroundBinding.bind from the view
     * under that id.
     */
    public final NameBackgroundBinding sovSave;
    public final View clProgressContainer;
    public final ProgressBar progressBar;
    public final TextView tvPercentage;
    public final View clCompletedContainer;
    public final View brandContainer;
    /**
     * The brand, model and engine inputs each pair with the ContentLoadingProgressBar declared
     * right after them.
     */
    public final AutoCompleteTextView actvBrandInput;
    public final ContentLoadingProgressBar clpbBrands;
    public final View modelContainer;
    public final AutoCompleteTextView actvModelInput;
    public final ContentLoadingProgressBar clpbModels;
    public final AutoCompleteTextView actvEngineInput;
    public final ContentLoadingProgressBar clpbEngines;
    public final EditText registrationNumberInput;
    public final EditText vinInput;
    public final EditText resultNameInput;
    public final TextView tvSkip;

    /**
     * Arguments are matched to fields by position only; inflate is the normal caller and already
     * passes them in this order.
     */
    public SaveVehicleDataBinding(View root, MenuBinding menuButton, View header, NameBackgroundBinding sovSave,
                                  View clProgressContainer, ProgressBar progressBar, TextView tvPercentage,
                                  View clCompletedContainer, View brandContainer, AutoCompleteTextView actvBrandInput,
                                  ContentLoadingProgressBar clpbBrands, View modelContainer,
                                  AutoCompleteTextView actvModelInput, ContentLoadingProgressBar clpbModels,
                                  AutoCompleteTextView actvEngineInput, ContentLoadingProgressBar clpbEngines,
                                  EditText registrationNumberInput, EditText vinInput, EditText resultNameInput,
                                  TextView tvSkip) {
        this.root = root;
        this.menuButton = menuButton;
        this.header = header;
        this.sovSave = sovSave;
        this.clProgressContainer = clProgressContainer;
        this.progressBar = progressBar;
        this.tvPercentage = tvPercentage;
        this.clCompletedContainer = clCompletedContainer;
        this.brandContainer = brandContainer;
        this.actvBrandInput = actvBrandInput;
        this.clpbBrands = clpbBrands;
        this.modelContainer = modelContainer;
        this.actvModelInput = actvModelInput;
        this.clpbModels = clpbModels;
        this.actvEngineInput = actvEngineInput;
        this.clpbEngines = clpbEngines;
        this.registrationNumberInput = registrationNumberInput;
        this.vinInput = vinInput;
        this.resultNameInput = resultNameInput;
        this.tvSkip = tvSkip;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SaveVehicleDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the layout params. attachToRoot is false so that
        // inflate returns the inflated layout itself, which becomes root; passing true would
        // return the parent instead.
        View view = inflater.inflate(R.layout.fragment_save_vehicle_data, parent, false);
        // attachToParent true needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        // The order must follow the constructor's parameters. Many neighbours share a type, such
        // as the View containers, the three AutoCompleteTextViews and the three
        // ContentLoadingProgressBars, so swapping two ids would still compile and bind the wrong
        // widget.
        return new SaveVehicleDataBinding(view,
                MenuBinding.bind(FragmentAnalysisBinding.required(view, R.id.menu_button)),
                FragmentAnalysisBinding.required(view, R.id.cl_header),
                NameBackgroundBinding.bind(FragmentAnalysisBinding.required(view, R.id.sov_save)),
                FragmentAnalysisBinding.required(view, R.id.cl_progress_container),
                FragmentAnalysisBinding.required(view, R.id.progress_bar),
                FragmentAnalysisBinding.required(view, R.id.tv_percentage),
                FragmentAnalysisBinding.required(view, R.id.cl_completed_container),
                FragmentAnalysisBinding.required(view, R.id.brand_container),
                FragmentAnalysisBinding.required(view, R.id.actv_brand_input),
                FragmentAnalysisBinding.required(view, R.id.clpb_brands),
                FragmentAnalysisBinding.required(view, R.id.model_container),
                FragmentAnalysisBinding.required(view, R.id.actv_model_input),
                FragmentAnalysisBinding.required(view, R.id.clpb_models),
                FragmentAnalysisBinding.required(view, R.id.actv_engine_input),
                FragmentAnalysisBinding.required(view, R.id.clpb_engines),
                FragmentAnalysisBinding.required(view, R.id.registration_number_input),
                FragmentAnalysisBinding.required(view, R.id.vin_input),
                FragmentAnalysisBinding.required(view, R.id.result_name_input),
                FragmentAnalysisBinding.required(view, R.id.tv_skip));
    }
}
