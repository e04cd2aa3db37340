package unnamed;

public final class BrandsLookupFunction implements ThrowingFunction {
   public final VehicleSelectionViewModel owner;

   public BrandsLookupFunction(VehicleSelectionViewModel owner) {
      this.owner = owner;
   }

   /**
    * Turns the input text into a brand search, with the second search argument always null.
    * Non-String input fails the cast.
    */
   @Override
   public final Object apply(Object value) {
      VehicleSelectionViewModel owner = this.owner;

      NullChecks.checkNotNullParameter(owner, "this$0");
      String brandsInput = (String) value;
      VehiclesRepository facade = owner.vehiclesStoreFacade;
      NullChecks.checkNotNullExpressionValue(brandsInput, "brandsInput");
      value = facade.searchBrands(brandsInput, null);

      return value;
   }
}
