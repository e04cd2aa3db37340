/*
 * Turns a TextInputLayout's end icon into a checkable toggle that shows or masks the text of its
 * EditText. initialize sets the icon and its description, installs a click handler that switches
 * between PasswordTransformationMethod and no transformation, and registers two listeners with the
 * layout. The attach listener makes the icon visible and checkable and attaches a text watcher
 * that re-syncs the icon before each edit. The end-icon-change listener restores masking and later
 * detaches that watcher. Each sync sets the icon's checked state to the opposite of
 * hasPasswordTransformation, so checked means the text is unmasked.
 */
package unnamed;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.magicmotorsport.dynoroad.R;

public class PasswordToggleDelegate extends TextInputHelperBase {

    /**
     * A single shared watcher instance, so the attach listener can remove it before adding it
     * again and the posted task can detach the same object later.
     */
    public final TextWatcher textWatcher = new ToggleStateWatcher();

    public final TextInputLayout.f editTextAttachedListener = new EditTextAttachedListener();

    public final TextInputLayout.g endIconChangedListener = new EndIconChangedListener();

    /**
     * Before every text change, recomputes the icon's checked state from the transformation
     * currently on the field.
     */
    class ToggleStateWatcher extends TextWatcherAdapter {
        ToggleStateWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            PasswordToggleDelegate passwordToggleDelegate = PasswordToggleDelegate.this;
            passwordToggleDelegate.endIconView.setChecked(!hasPasswordTransformation(passwordToggleDelegate));
        }
    }

    class EditTextAttachedListener implements TextInputLayout.f {
        EditTextAttachedListener() {
        }

        @Override
        public void a(TextInputLayout textInputLayout) {
            EditText editText = textInputLayout.getEditText();
            textInputLayout.setEndIconVisible(true);
            textInputLayout.setEndIconCheckable(true);
            PasswordToggleDelegate passwordToggleDelegate = PasswordToggleDelegate.this;
            passwordToggleDelegate.endIconView.setChecked(!hasPasswordTransformation(passwordToggleDelegate));
            // Removing before adding keeps the watcher from being registered twice when this
            // listener runs more than once for the same EditText.
            editText.removeTextChangedListener(PasswordToggleDelegate.this.textWatcher);
            editText.addTextChangedListener(PasswordToggleDelegate.this.textWatcher);
        }
    }

    class EndIconChangedListener implements TextInputLayout.g {

        class RemoveWatcherTask implements Runnable {

            final EditText editText;

            RemoveWatcherTask(EditText editText) {
                this.editText = editText;
            }

            @Override
            public void run() {
                this.editText.removeTextChangedListener(PasswordToggleDelegate.this.textWatcher);
            }
        }

        EndIconChangedListener() {
        }

        @Override
        public void a(TextInputLayout textInputLayout, int i) {
            EditText editText = textInputLayout.getEditText();
            // Acts only when an EditText exists and the int argument is 1. Any other value leaves
            // the field untouched.
            if (editText != null && i == 1) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // The watcher is detached from a task posted to the view's queue, so the removal
                // runs after this callback returns rather than during it.
                editText.post(new RemoveWatcherTask(editText));
            }
        }
    }

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    /**
     * Returns true only when an EditText exists and its transformation is a
     * PasswordTransformationMethod. A missing EditText counts as unmasked.
     */
    public static boolean hasPasswordTransformation(PasswordToggleDelegate passwordToggleDelegate) {
        EditText editText = passwordToggleDelegate.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    @Override
    public void initialize() {
        this.textInputLayout.setEndIconDrawable(DrawableLoader.getDrawable(this.context, R.drawable.design_password_eye));
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        this.textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editText = PasswordToggleDelegate.this.textInputLayout.getEditText();
                if (editText != null) {
                    // The cursor position is saved before the transformation is swapped and put
                    // back afterwards. A negative value, which means there is no selection, is not
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();
                    // Masked text becomes plain (a null method), and plain text becomes masked.
                    editText.setTransformationMethod(!PasswordToggleDelegate.hasPasswordTransformation(PasswordToggleDelegate.this) ? PasswordTransformationMethod.getInstance() : null);
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    PasswordToggleDelegate.this.textInputLayout.o();
                }
            }
        });
        this.textInputLayout.a(this.editTextAttachedListener);
        TextInputLayout layout = this.textInputLayout;
        TextInputLayout.g listener = this.endIconChangedListener;
        layout.q0.add(listener);
        EditText editText = this.textInputLayout.getEditText();
        boolean isPasswordInput = true;
        // A missing EditText, or any input type other than these four exact values, leaves
        // isPasswordInput false. The comparison is exact, so a value such as 129 fails all four
        // checks.
        if (editText == null || !(editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            isPasswordInput = false;
        }
        // Fields that match start out masked. Other fields keep whatever transformation they
        // already had.
        if (isPasswordInput) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
