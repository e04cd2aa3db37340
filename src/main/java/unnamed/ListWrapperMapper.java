package unnamed;

import java.util.List;

/**
 * Pairs the incoming list with the fixed EngineData; input that is not a List fails the cast.
 */
public final class ListWrapperMapper implements ThrowingFunction {
   public final VehicleSelectionViewModel.EngineData factory;

   public ListWrapperMapper(VehicleSelectionViewModel.EngineData factory) {
      this.factory = factory;
   }

   @Override
   public final Object apply(Object value) {
      VehicleSelectionViewModel.EngineData factory = this.factory;

      List list = (List)value;
      return new Pair2<>(list, factory);
   }
}
