package unnamed;

import androidx.fragment.app.Fragment;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * For each emitted Unit, tells the parent that authorization failed, but only if it implements
 * Callback, then dismisses the dialog.
 */
public final class DialogDismissConsumer implements Consumer<Object> {
  public final AuthorizingDialogFragment owner;
  
  public DialogDismissConsumer(AuthorizingDialogFragment paramAuthorizingDialogFragment) { this.owner = paramAuthorizingDialogFragment; }
  
  @Override
  public final void accept(Object paramObject) {
    AuthorizingDialogFragment fragment = owner;
    Unit unit = (Unit) paramObject;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Fragment parent = fragment.getParentFragment();
    AuthorizingDialogFragment.Callback callback;
    if (parent instanceof AuthorizingDialogFragment.Callback) {
      callback = (AuthorizingDialogFragment.Callback) parent;
    } else {
      callback = null;
    }
    if (callback != null) {
      callback.onAuthorizationFailed();
    }
    if (parent instanceof AuthorizingDialogFragment.Callback2) {
      ((AuthorizingDialogFragment.Callback2) parent).onAuthorizationFailedDueUnknownProblem();
    }
    // Dismisses even when the parent is null or not a Callback.
    fragment.dismiss();
  }
}
