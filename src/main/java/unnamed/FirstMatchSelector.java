/*
 * A depth-first visitor that keeps the first CallableMemberDescriptor, in post-order, for which
 * the predicate holds. Once a match is stored, beforeChildren prunes the rest of the walk, and
 * result() returns whatever the holder contains.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class FirstMatchSelector extends DFS.AbstractNodeHandler {
   public final ValueHolder2<CallableMemberDescriptor> holder;
   public final Function1<CallableMemberDescriptor, Boolean> predicate;

   public FirstMatchSelector(ValueHolder2<CallableMemberDescriptor> holder, Function1<? super CallableMemberDescriptor, Boolean> predicate) {
      this.holder = holder;
      this.predicate = (Function1<CallableMemberDescriptor, Boolean>) predicate;
   }

   @Override
   public Object result() {
      return this.holder.value;
   }

   @Override
   public void afterChildren(Object o) {
      CallableMemberDescriptor current = (CallableMemberDescriptor) o;
      Intrinsics.checkNotNullParameter(current, "current");
      // This runs after the children, so a matching descendant is stored before its ancestor is
      // tested. The null check keeps the first match from being overwritten.
      if (this.holder.value == null && this.predicate.invoke(current).booleanValue()) {
         this.holder.value = current;
      }
   }

   @Override
   public boolean beforeChildren(Object o) {
      Intrinsics.checkNotNullParameter(o, "current");
      // Returns false once a match exists, so no further subtrees are entered.
      return this.holder.value == null;
   }
}
