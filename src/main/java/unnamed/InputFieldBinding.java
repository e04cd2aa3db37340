/*
 * View binding for a text input layout that wraps one edit text. bind looks up the child by its ID
 * and builds the pair, and getRoot returns the layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.magicmotorsport.dynoroad.R;

public final class InputFieldBinding implements ViewBinding {
    public final TextInputLayout inputLayout;
    public final TextInputEditText tietInput;

    @Override
    public View getRoot() {
        return this.inputLayout;
    }

    public InputFieldBinding(TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        this.inputLayout = textInputLayout;
        this.tietInput = textInputEditText;
    }

    public static InputFieldBinding bind(View view) {
        // The given view must itself be the TextInputLayout, because it is cast directly and used
        // as the root.
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.tiet_input);
        if (textInputEditText != null) {
            return new InputFieldBinding((TextInputLayout) view, textInputEditText);
        }
        // A missing child fails at once, with the child's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tiet_input)));
    }
}
