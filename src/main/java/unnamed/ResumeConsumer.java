/*
 * An RxJava consumer, bound to one authorizing dialog, that reacts to each Unit signal by
 * notifying the dialog's parent fragment and then dismissing the dialog. A parent implementing
 * Callback gets onError. A parent implementing Callback2 gets onAuthorizationTimeOut. The dialog
 * is dismissed last.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeConsumer implements Consumer<Object> {
  public final AuthorizingDialogFragment owner;

  @Override
  public final void accept(Object obj) {
    AuthorizingDialogFragment authorizingDialogFragment = this.owner;
    // The signal's value is only cast, never read; anything other than Unit makes the cast throw
    // before any callback runs.
    Unit unit = (Unit) obj;
    Intrinsics.checkNotNullParameter(authorizingDialogFragment, "this$0");
    Fragment fragment = authorizingDialogFragment.getParentFragment();
    // Only a target fragment implementing Callback is told of the error, but the dialog is
    // dismissed in every case.
    if (!(fragment instanceof AuthorizingDialogFragment.Callback)) fragment = null;
    AuthorizingDialogFragment.Callback callback2 = (AuthorizingDialogFragment.Callback) fragment;
    if (callback2 != null) callback2.onError();
    // The Callback2 check is independent of the Callback one, so a parent implementing both
    // receives onError first and then onAuthorizationTimeOut.
    if (authorizingDialogFragment.getParentFragment() instanceof AuthorizingDialogFragment.Callback2) {
      ((AuthorizingDialogFragment.Callback2) authorizingDialogFragment.getParentFragment()).onAuthorizationTimeOut();
    }
    authorizingDialogFragment.dismiss();
  }

  public ResumeConsumer(AuthorizingDialogFragment authorizingDialogFragment) {
    this.owner = authorizingDialogFragment;
  }
}
