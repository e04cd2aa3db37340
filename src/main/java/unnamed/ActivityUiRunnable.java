/*
 * Runnable that hands a stored Kotlin callback to the owning dialog's activity so that the
 * callback runs on that activity's UI thread, wrapped in a FunctionRunnable.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

public final class ActivityUiRunnable implements Runnable {
    public final BaseViewBindingDialog owner;
    public final Function0 call;

    @Override // java.lang.Runnable
    public final void run() {
        Fragment fragment = this.owner;
        Function0 function0 = this.call;
        int defaultStyle = BaseViewBindingDialog.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(function0, "$call");
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and in that case the callback is
        // dropped and never runs.
        if (activity != null) {
            activity.runOnUiThread(new FunctionRunnable(function0));
        }
    }

    public ActivityUiRunnable(BaseViewBindingDialog owner, Function0 call) {
        this.owner = owner;
        this.call = call;
    }
}
