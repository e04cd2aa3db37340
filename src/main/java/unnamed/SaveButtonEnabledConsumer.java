/*
 * For each emitted Boolean, sets the profile form's save button root enabled or disabled via
 * changeEnabledState. It passes along a click handler that points back at the fragment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class SaveButtonEnabledConsumer implements Consumer
{
    public final SettingsProfileFragment owner;

    public SaveButtonEnabledConsumer(final SettingsProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        final Boolean enabled = (Boolean)o;
        Intrinsics.checkNotNullParameter((Object)this.owner, "this$0");
        final ViewBinding mViewBinding = this.owner.getMViewBinding();
        // Throws if the binding is null, so this consumer must only receive values while the
        // fragment holds a view binding.
        Intrinsics.checkNotNull(mViewBinding);
        final View root = ((FormViewBinding)mViewBinding).sovSave.getRoot();
        Intrinsics.checkNotNullExpressionValue((Object)root, "mViewBinding!!.sovSave.root");
        Intrinsics.checkNotNullExpressionValue((Object)enabled, "enabled");
        SettingsBindingsKt.changeEnabledState(root, enabled, new SaveClickHandler(this.owner));
    }
}
