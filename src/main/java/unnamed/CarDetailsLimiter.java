/*
 * Appends a virtual car entry to an incoming list of car details, unless the virtual measurement
 * count is zero, in which case the list passes through unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CarDetailsLimiter implements io.reactivex.rxjava3.functions.Function {
   public final Integer virtualMeasurementsCount;

   @Override
   public final Object apply(Object it) {
      Integer count = this.virtualMeasurementsCount;
      List carDetails = (List)it;
      if (count == null || count.intValue() != 0) {
         Intrinsics.checkNotNullExpressionValue(carDetails, "carDetails");
         Intrinsics.checkNotNullExpressionValue(count, "virtualMeasurementsCount");
         int virtualCount = count;
         // CollectionsKt.plus returns a new list, e.g. three details and a count of 2 give four
         // entries, the last a VirtualCarDetails holding 2.
         carDetails = CollectionsKt.plus(carDetails, new CarListViewModel.VirtualCarDetails(virtualCount));
      }

      return carDetails;
   }

   public CarDetailsLimiter(Integer virtualMeasurementsCount) {
      this.virtualMeasurementsCount = virtualMeasurementsCount;
   }
}
