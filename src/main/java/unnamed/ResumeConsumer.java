package unnamed;

public final class ResumeConsumer implements ThrowingConsumer2 {
  public final AuthorizingDialogFragment owner;

  @Override
  public final void accept(Object obj) {
    AuthorizingDialogFragment authorizingDialogFragment = this.owner;
    Unit unit = (Unit) obj;
    int i = AuthorizingDialogFragment.INITIAL_STATE;
    Intrinsics.checkNotNullParameter(authorizingDialogFragment, "this$0");
    Fragment fragment = authorizingDialogFragment.targetFragment;
    // Only a target fragment implementing Callback2 is told of the error, but the dialog is
    // dismissed in every case.
    if (!(fragment instanceof AuthorizingDialogFragment.Callback2)) fragment = null;
    AuthorizingDialogFragment.Callback2 callback2 = (AuthorizingDialogFragment.Callback2) fragment;
    if (callback2 != null) callback2.onError();
    authorizingDialogFragment.dismissDialog();
  }

  public ResumeConsumer(AuthorizingDialogFragment authorizingDialogFragment) {
    this.owner = authorizingDialogFragment;
  }
}
