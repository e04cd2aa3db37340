package unnamed;

/**
 * For each emitted Unit, tells the parent that authorization failed, but only if it implements
 * Callback2, then dismisses the dialog.
 */
public final class DialogDismissConsumer implements ThrowingConsumer2 {
  public final AuthorizingDialogFragment owner;
  
  public DialogDismissConsumer(AuthorizingDialogFragment paramAuthorizingDialogFragment) { this.owner = paramAuthorizingDialogFragment; }
  
  @Override
  public final void accept(Object paramObject) {
    AuthorizingDialogFragment fragment = owner;
    Unit unit = (Unit) paramObject;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    BaseFragment parent = fragment.parent;
    AuthorizingDialogFragment.Callback2 callback;
    if (parent instanceof AuthorizingDialogFragment.Callback2) {
      callback = (AuthorizingDialogFragment.Callback2) parent;
    } else {
      callback = null;
    }
    if (callback != null) {
      callback.onAuthorizationFailed();
    }
    // Dismisses even when the parent is null or not a Callback2.
    fragment.dismissInternal(false, false);
  }
}
