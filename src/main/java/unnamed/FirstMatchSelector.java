package unnamed;

public final class FirstMatchSelector extends SelectorBase {
   public final ValueHolder2<Declaration> holder;
   public final Function1<Declaration, Boolean> predicate;

   public FirstMatchSelector(ValueHolder2<Declaration> holder, Function1<? super Declaration, Boolean> predicate) {
      this.holder = holder;
      this.predicate = (Function1<Declaration, Boolean>) predicate;
   }

   @Override
   public Object getValue() {
      return this.holder.value;
   }

   @Override
   public void accept(Object o) {
      Declaration current = (Declaration) o;
      Intrinsics.checkNotNullParameter(current, "current");
      // Keeps only the first declaration that matches. Later matches are ignored.
      if (this.holder.value == null && this.predicate.invoke(current).booleanValue()) {
         this.holder.value = current;
      }
   }

   @Override
   public boolean test(Object o) {
      Intrinsics.checkNotNullParameter(o, "current");
      // Asks for more input only while no match is stored.
      return this.holder.value == null;
   }
}
