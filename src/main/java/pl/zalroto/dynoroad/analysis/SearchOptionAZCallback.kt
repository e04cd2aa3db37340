package pl.zalroto.dynoroad.analysis

import unnamed.CarListViewModel
import unnamed.Function0
import unnamed.TypedFieldHolder
import unnamed.Unit

/**
 * No-argument callback that pushes ALPHABETICAL into the view model's searchOptionSubject each
 * time it runs.
 */
internal class SearchOptionAZCallback(viewModel: CarListViewModel) : TypedFieldHolder(0, viewModel, CarListViewModel::class.java, "onSearchOptionChangedToAZ", "onSearchOptionChangedToAZ()V", 0), Function0<Any?> {

    override fun invoke(): Any {
        (receiver as CarListViewModel).searchOptionSubject.onNext(CarListViewModel.SearchOption.AlphabeticalSort.ALPHABETICAL)
        return Unit.INSTANCE
    }
}
