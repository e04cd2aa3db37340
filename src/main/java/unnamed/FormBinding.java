package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding whose getRoot returns rootLayout, not contentLayout; the nested bindings hold the
 * views of included layouts.
 */
public final class FormBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AutoCompleteTextView firstDropdown;
    public final AutoCompleteTextView secondDropdown;
    public final AutoCompleteTextView thirdDropdown;
    public final HeaderBinding headerBinding;
    public final ConstraintLayout contentLayout;
    public final ContentLoadingProgressBar progressOne;
    public final ContentLoadingProgressBar progressTwo;
    public final ContentLoadingProgressBar progressThree;
    public final MenuButtonBinding sectionBinding;
    public final NameBackgroundBinding footerBinding;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    
    @Override
    public View getRoot() {
        return rootLayout;
    }
    
    /**
     * Neighbouring parameters share types (three dropdowns, three progress bars, three inputs, six
     * layouts, six labels), so swapped arguments still compile and bind the wrong views; keep the
     * caller's order. No argument is null-checked; a null is stored as given.
     */
    public FormBinding(ConstraintLayout rootLayout, 
    AutoCompleteTextView firstDropdown,
    AutoCompleteTextView secondDropdown,
    AutoCompleteTextView thirdDropdown,
    HeaderBinding headerBinding, 
    ConstraintLayout contentLayout,
    ContentLoadingProgressBar progressOne,
    ContentLoadingProgressBar progressTwo, 
    ContentLoadingProgressBar progressThree, 
    MenuButtonBinding sectionBinding, 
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
    }
}
