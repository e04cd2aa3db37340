/*
 * Keyed store of view models that can clear every stored model and then empty itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public class ScopedCache {
   public final HashMap<String, BaseViewModel> entries = new HashMap<>();

   public final void clearAll() {
      Iterator<BaseViewModel> iterator = this.entries.values().iterator();

      while(iterator.hasNext()) {
         // Every model is cleared before the map is emptied, so none is dropped without its clear
         // call.
         iterator.next().clear();
      }

      this.entries.clear();
   }
}
