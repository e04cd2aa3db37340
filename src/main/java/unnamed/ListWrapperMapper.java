/*
 * Mapping function that pairs each incoming list with the EngineData captured at construction,
 * emitting a Pair of (list, EngineData).
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import java.util.List;

public final class ListWrapperMapper implements Function {
   public final BrandsPresenter.EngineData factory;

   public ListWrapperMapper(BrandsPresenter.EngineData factory) {
      this.factory = factory;
   }

   @Override
   public final Object apply(Object value) {
      BrandsPresenter.EngineData factory = this.factory;

      List list = (List)value;
      return new Pair<>(list, factory);
   }
}
