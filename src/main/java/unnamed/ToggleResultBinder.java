/*
 * RxJava consumer that passes an enabled flag to a toggle fragment by way of the parent activity's
 * hideProgressBar call.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleResultBinder implements Consumer {
   public final ToggleFragment fragment;

   public ToggleResultBinder(ToggleFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      ToggleFragment fragment = this.fragment;
      Boolean enabled = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "");
      ToggleEnabledTask task = new ToggleEnabledTask(fragment, enabled);
      BaseActivity parent = fragment.getParentBaseActivity();
      // Without a parent base activity, the task is built but never handed on, so the incoming
      // value has no effect.
      if (parent != null) {
         parent.hideProgressBar(task);
      }

   }
}
