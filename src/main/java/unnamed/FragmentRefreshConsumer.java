package unnamed;

public final class FragmentRefreshConsumer implements ThrowingConsumer2 {
   public final ChangeVehicleDataFragment fragment;

   @Override
   public final void accept(Object it) {
      BindingFragment fragment = this.fragment;
      Unit unit = (Unit)it;
      int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
      Intrinsics.e(fragment, "this$0");
      ViewBinding binding = fragment.viewBinding;
      // Expects the view binding to be set when the event arrives. The cast requires a
      // FormBinding.
      Intrinsics.c(binding);
      ((FormBinding)binding).progressTwo.b();
   }

   public FragmentRefreshConsumer(ChangeVehicleDataFragment fragment) {
      this.fragment = fragment;
   }
}
