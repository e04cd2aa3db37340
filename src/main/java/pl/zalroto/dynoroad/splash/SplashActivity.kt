package pl.zalroto.dynoroad.splash

import android.widget.FrameLayout
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.utils.Logger
import unnamed.AutoLoginViewModel
import unnamed.BaseActivity
import unnamed.BaseViewModel
import unnamed.CollectionUtils2
import unnamed.FrameViewProvider
import unnamed.HomeRedirectHandler
import unnamed.LoginRedirectHandler
import unnamed.RxFunctions
import unnamed.SavableViewModelFactory
import unnamed.ViewBinding

class SplashActivity : BaseActivity() {
    // Looks the view model up in the activity's store by its default key, creating it on a miss
    private val mViewModel: AutoLoginViewModel by lazy {
        // mViewModelFactory must be set before the first access, which happens in onStart. The
        // lazy block runs only once.
        val factory = mViewModelFactory!!
        val store = viewModelStore
        val canonicalName = AutoLoginViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel: BaseViewModel? = store.map[key]
        // isInstance is false for null, so both a missing entry and an entry of another type under
        // this key create a fresh model.
        if (!AutoLoginViewModel::class.java.isInstance(viewModel)) {
            viewModel = if (factory is SavableViewModelFactory) {
                factory.create(key, AutoLoginViewModel::class.java)
            } else {
                factory.create(AutoLoginViewModel::class.java)
            }
            // put returns the model it displaced. That model is cleared because the store no
            // longer references it.
            store.map.put(key, viewModel)?.onCleared()
        }
        viewModel as AutoLoginViewModel
    }

    var logger: Logger? = null

    override fun createBinding(): ViewBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_splash, null, false)
            ?: throw NullPointerException("rootView")
        return FrameViewProvider(rootView as FrameLayout)
    }

    override fun onStart() {
        super.onStart()
        logger!!.logNonProd("SplashActivity", "onStart")
        // Items arrive on mUiScheduler before reaching the redirect handlers, which hold this
        // activity. Each subscription is kept in stopDisposables.
        CollectionUtils2.addTo(
            mViewModel.onLoginRequiredObservable
                .observeOn(mUiScheduler!!)
                .subscribe(LoginRedirectHandler(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION),
            stopDisposables
        )

        CollectionUtils2.addTo(
            mViewModel.onLoginNotRequiredObservable.observeOn(mUiScheduler!!)
                .subscribe(HomeRedirectHandler(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION),
            stopDisposables
        )

    }

    override fun clearReferences() {
        // onStart dereferences logger with !!, so the logger must not be used after this point.
        logger = null
        super.clearReferences()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
