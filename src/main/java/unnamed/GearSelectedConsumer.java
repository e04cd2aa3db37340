/*
 * For each emitted Integer, builds a toast callback for the result settings fragment and hands it
 * to the parent activity's hideProgressBar. Nothing happens when there is no parent activity.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class GearSelectedConsumer implements Consumer
{
    public final ResultSettingsFragment owner;

    public GearSelectedConsumer(final ResultSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        Intrinsics.checkNotNullParameter((Object)this.owner, "this$0");
        final ResultToastMessage callback = new ResultToastMessage(this.owner, (Integer)o);
        final BaseActivity baseActivity = this.owner.getParentBaseActivity();
        if (baseActivity != null) {
            baseActivity.hideProgressBar(callback);
        }
    }
}
