/*
 * Picks the brand source only from whether the incoming Optional is empty; its content is never
 * read. When empty, it calls the measurement service, observes on the view model's scheduler,
 * switches to SaveBrandsFunction and resumes errors through BrandsResultHandler. Otherwise it
 * wraps a ReadBrandsCallable over the vehicles store.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

public final class LoadBrandsFunction implements Function {
  public final PerformViewModel viewModel;

  public LoadBrandsFunction(PerformViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object optionalBrandsTimestamp) {
    return ((Optional) optionalBrandsTimestamp).isEmpty()
        ? this.viewModel.measurementService.getBrands().observeOn(this.viewModel.scheduler).switchMap(new SaveBrandsFunction(this.viewModel)).onErrorResumeNext(new BrandsResultHandler(this.viewModel))
        : Observable.fromCallable(new ReadBrandsCallable(this.viewModel.brandsStoreFacade.mVehiclesStore));
  }
}
