/*
 * Before the map is marked immutable, wraps each repeated field's list value in an unmodifiable
 * view. It covers both the entries reached by index and those held in mapData, and then defers to
 * the superclass.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableMapField extends MapFieldBase {
   @Override
   public final void makeImmutable() {
      // Skipped when the map is already immutable, so lists are not wrapped a second time. The
      // superclass call still runs either way.
      if (!this.immutable) {
         for (int i = 0; i < this.getNumEntries(); i++) {
            Map.Entry entry = this.getEntryAt(i);
            if (((FieldDescriptorLite) entry.getKey()).isRepeated()) {
               entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
         }

         for (Map.Entry entry : this.mapData.isEmpty() ? EmptyIterables.emptyIterable : this.mapData.entrySet()) {
            if (((FieldDescriptorLite) entry.getKey()).isRepeated()) {
               entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
         }
      }

      super.makeImmutable();
   }

   public ImmutableMapField(int capacity) {
      super(capacity);
   }
}
