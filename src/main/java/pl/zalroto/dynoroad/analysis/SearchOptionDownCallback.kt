package pl.zalroto.dynoroad.analysis

import unnamed.CarListViewModel
import unnamed.Function0
import unnamed.TypedFieldHolder
import unnamed.Unit

/**
 * No-argument callback that pushes BY_DATE into the view model's searchOptionSubject each time it
 * runs.
 */
internal class SearchOptionDownCallback(viewModel: CarListViewModel) : TypedFieldHolder(0, viewModel, CarListViewModel::class.java, "onSearchOptionChangedToDown", "onSearchOptionChangedToDown()V", 0), Function0<Any?> {

    override fun invoke(): Any {
        (receiver as CarListViewModel).searchOptionSubject.onNext(CarListViewModel.SearchOption.ByDateSort.BY_DATE)
        return Unit.INSTANCE
    }
}
