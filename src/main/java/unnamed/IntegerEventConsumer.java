/*
 * Rx consumer for integer events on a ResultSettingsFragment. Each value is paired with the
 * fragment in a NormalizationSetter and handed to the parent activity's hideProgressBar. When the
 * fragment has no parent BaseActivity, the value is dropped.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class IntegerEventConsumer implements Consumer {
    public final ResultSettingsFragment fragment;

    @Override
    public final void accept(Object obj) {
        ResultSettingsFragment fragment = this.fragment;
        Integer num = (Integer) obj;
        int initialNoOpId = ResultSettingsFragment.INITIAL_NO_OP_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NormalizationSetter setter = new NormalizationSetter(fragment, num);
        BaseActivity activity = fragment.getParentBaseActivity();
        if (activity != null) {
            activity.hideProgressBar(setter);
        }

    }

    public IntegerEventConsumer(ResultSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
