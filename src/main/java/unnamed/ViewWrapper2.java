package unnamed;

import android.view.View;

/**
 * Exposes an already built view as the root, and getRoot returns the same instance every time.
 */
public final class ViewWrapper2 implements RootViewProvider {
   public final View view;

   @Override
   public View getRoot() {
      return this.view;
   }

   public ViewWrapper2(View view) {
      this.view = view;
   }
}
