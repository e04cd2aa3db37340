/*
 * A no-argument function object bound to a CarListViewModel; each invocation pushes
 * SearchOption.DEFAULT into the model's searchOptionSubject and returns Unit.
 */
package pl.zalroto.dynoroad.analysis

import unnamed.CarListViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SearchOptionZACallback(viewModel: CarListViewModel) : FunctionReferenceImpl(0, viewModel, CarListViewModel::class.java, "onSearchOptionChangedToZA", "onSearchOptionChangedToZA()V", 0), () -> Any? {

    override fun invoke(): Any? {
        (receiver as CarListViewModel).searchOptionSubject.onNext(CarListViewModel.SearchOption.DEFAULT)
        return kotlin.Unit
    }
}
