package pl.zalroto.dynoroad.analysis

import unnamed.CarListViewModel
import unnamed.Function0
import unnamed.TypedFieldHolder
import unnamed.Unit

/**
 * No-argument callback that pushes BY_DATE_DESCENDING into the view model's searchOptionSubject
 * each time it runs.
 */
internal class SearchOptionUpCallback(viewModel: CarListViewModel) : TypedFieldHolder(0, viewModel, CarListViewModel::class.java, "onSearchOptionChangedToUp", "onSearchOptionChangedToUp()V", 0), Function0<Any?> {

    override fun invoke(): Any {
        (receiver as CarListViewModel).searchOptionSubject.onNext(CarListViewModel.SearchOption.ByDateDescendingSort.BY_DATE_DESCENDING)
        return Unit.INSTANCE
    }
}
