/*
 * Adapts a given View to ViewBinding, returning that same view as the binding's root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class ViewWrapper2 implements ViewBinding {
   public final View view;

   @Override
   public View getRoot() {
      return this.view;
   }

   public ViewWrapper2(View view) {
      this.view = view;
   }
}
