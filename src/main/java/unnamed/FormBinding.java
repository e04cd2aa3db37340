/*
 * Holds typed references to the views of the change-vehicle-data fragment layout. inflate creates
 * the layout and hands its root to bind. bind looks up every child by id and passes the results
 * positionally to the constructor, which keeps only the fields declared here. getRoot returns the
 * root ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AutoCompleteTextView firstDropdown;
    public final AutoCompleteTextView secondDropdown;
    public final AutoCompleteTextView thirdDropdown;
    /**
     * Bound from the header id and typed as a plain ConstraintLayout rather than as a nested
     * binding.
     */
    public final ConstraintLayout headerBinding;
    public final ViewGroup contentLayout;
    public final ContentLoadingProgressBar progressOne;
    public final ContentLoadingProgressBar progressTwo;
    public final ContentLoadingProgressBar progressThree;
    /**
     * Nested binding built by MenuBinding.bind over the menu button view. footerBinding is built
     * the same way from the save view.
     */
    public final MenuBinding sectionBinding;
    public final NameBackgroundBinding footerBinding;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    /**
     * The only label kept. The other five labels, the six input layouts and the scroll view are
     * passed in but not stored.
     */
    public final TextView labelSix;
    
    @Override
    public View getRoot() {
        return rootLayout;
    }
    
    /**
     * Arguments must arrive in exactly this order because bind passes them positionally and many
     * share a type. Swapping two same-typed arguments would still compile but would bind the wrong
     * view.
     */
    public FormBinding(ConstraintLayout rootLayout, 
    AutoCompleteTextView firstDropdown,
    AutoCompleteTextView secondDropdown,
    AutoCompleteTextView thirdDropdown,
    ConstraintLayout headerBinding, 
    ViewGroup contentLayout,
    ContentLoadingProgressBar progressOne,
    ContentLoadingProgressBar progressTwo, 
    ContentLoadingProgressBar progressThree, 
    MenuBinding sectionBinding, 
    NameBackgroundBinding footerBinding, 
    ScrollView scrollContainer, 
    TextInputEditText inputOne,
    TextInputEditText inputTwo, 
    TextInputEditText inputThree, 
    TextInputLayout layoutOne,
    TextInputLayout layoutTwo, 
    TextInputLayout layoutThree, 
    TextInputLayout layoutFour, 
    TextInputLayout layoutFive, 
    TextInputLayout layoutSix, 
    TextView labelOne,
    TextView labelTwo, 
    TextView labelThree, 
    TextView labelFour,
    TextView labelFive, 
    TextView labelSix) {
        this.rootLayout = rootLayout;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.sectionBinding = sectionBinding;
        this.footerBinding = footerBinding;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.labelSix = labelSix;
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new layout root rather than the parent, so
        // bind receives the fragment's own root; attaching is then done by hand. A null parent
        // with attachToParent true throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_change_vehicle_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds fragment_change_vehicle_data: inputs one to three are name, registration and VIN, the
     * dropdowns brand, model and engine with their progress bars, label six the internet notice.
     */
    public static FormBinding bind(View view) {
        // The root cast requires the layout's top element to be a ConstraintLayout, or
        // ClassCastException is thrown. Every lookup below is evaluated before the constructor
        // runs, so the binding exists only once all of them have returned.
        return new FormBinding((ConstraintLayout) view,
                FragmentAnalysisBinding.required(view, R.id.actv_brand_input),
                FragmentAnalysisBinding.required(view, R.id.actv_model_input),
                FragmentAnalysisBinding.required(view, R.id.actv_engine_input),
                FragmentAnalysisBinding.required(view, R.id.cl_header),
                FragmentAnalysisBinding.required(view, R.id.cl_content),
                FragmentAnalysisBinding.required(view, R.id.clpb_brands),
                FragmentAnalysisBinding.required(view, R.id.clpb_models),
                FragmentAnalysisBinding.required(view, R.id.clpb_engines),
                MenuBinding.bind(FragmentAnalysisBinding.required(view, R.id.ib_menu)),
                NameBackgroundBinding.bind(FragmentAnalysisBinding.required(view, R.id.sov_save)),
                FragmentAnalysisBinding.required(view, R.id.sv_content),
                FragmentAnalysisBinding.required(view, R.id.tiet_name_input),
                FragmentAnalysisBinding.required(view, R.id.tiet_registration_number_input),
                FragmentAnalysisBinding.required(view, R.id.tiet_vin_input),
                FragmentAnalysisBinding.required(view, R.id.til_name),
                FragmentAnalysisBinding.required(view, R.id.til_brand),
                FragmentAnalysisBinding.required(view, R.id.til_model),
                FragmentAnalysisBinding.required(view, R.id.til_engine),
                FragmentAnalysisBinding.required(view, R.id.til_registration_number),
                FragmentAnalysisBinding.required(view, R.id.til_vin),
                FragmentAnalysisBinding.required(view, R.id.tv_name_label),
                FragmentAnalysisBinding.required(view, R.id.tv_brand_label),
                FragmentAnalysisBinding.required(view, R.id.tv_model_label),
                FragmentAnalysisBinding.required(view, R.id.tv_engine_label),
                FragmentAnalysisBinding.required(view, R.id.tv_registration_label),
                FragmentAnalysisBinding.required(view, R.id.tv_internet_required));
    }
}
