/*
 * Packages a call to ViewUtilsKt.showSuffix on a stored TextInputEditText as a Runnable so it can
 * be run at a later point.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;

public final class ForceShowSuffixRunnable implements Runnable {
    public final TextInputEditText editText;

    @Override
    public final void run() {
        TextInputEditText editText = this.editText;
        // A null edit text fails here, before showSuffix is reached.
        Intrinsics.checkNotNullParameter(editText, "$this_forceShowSuffix");
        ViewUtilsKt.showSuffix(editText);
    }

    public ForceShowSuffixRunnable(TextInputEditText editText) {
        this.editText = editText;
    }
}
