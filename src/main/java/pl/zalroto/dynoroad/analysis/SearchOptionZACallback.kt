package pl.zalroto.dynoroad.analysis

import unnamed.CarListViewModel
import unnamed.Function0
import unnamed.TypedFieldHolder
import unnamed.Unit

/**
 * No-argument callback that pushes DEFAULT into the view model's searchOptionSubject each time it
 * runs.
 */
internal class SearchOptionZACallback(viewModel: CarListViewModel) : TypedFieldHolder(0, viewModel, CarListViewModel::class.java, "onSearchOptionChangedToZA", "onSearchOptionChangedToZA()V", 0), Function0<Any?> {

    override fun invoke(): Any {
        (receiver as CarListViewModel).searchOptionSubject.onNext(CarListViewModel.SearchOption.DefaultSort.DEFAULT)
        return Unit.INSTANCE
    }
}
