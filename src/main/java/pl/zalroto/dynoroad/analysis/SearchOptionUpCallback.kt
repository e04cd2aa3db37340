/*
 * A no-argument function object bound to a CarListViewModel; each invocation pushes
 * SearchOption.BY_DATE_DESCENDING into the model's searchOptionSubject and returns Unit.
 */
package pl.zalroto.dynoroad.analysis

import unnamed.CarListViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SearchOptionUpCallback(viewModel: CarListViewModel) : FunctionReferenceImpl(0, viewModel, CarListViewModel::class.java, "onSearchOptionChangedToUp", "onSearchOptionChangedToUp()V", 0), () -> Any? {

    override fun invoke(): Any? {
        (receiver as CarListViewModel).searchOptionSubject.onNext(CarListViewModel.SearchOption.BY_DATE_DESCENDING)
        return kotlin.Unit
    }
}
