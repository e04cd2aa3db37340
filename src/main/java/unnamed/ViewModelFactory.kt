/*
 * Creates a view model by looking up the exact requested class in the injected provider map and
 * asking that provider for a new instance.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val mViewModels: Map<Class<out ViewModel>, Provider<out ViewModel>>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return mViewModels[modelClass]?.get() as T
    }
}
