/*
 * Wraps a no-argument callback as a click listener, so each click on any view it is attached to
 * runs that callback once, ignoring the clicked view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final Function0 clickCallback;

    @Override
    public final void onClick(View view) {
        Function0 clickCallback = this.clickCallback;
        // Throws if a null callback was stored, so the failure shows up at click time and never
        // reaches invoke.
        Intrinsics.checkNotNullParameter(clickCallback, "$clickCallback");
        clickCallback.invoke();
    }

    public CallbackClickListener(Function0 clickCallback) {
        this.clickCallback = clickCallback;
    }
}
