/*
 * Splash screen that subscribes to the auto-login view model's logout and login-success streams
 * each time it starts. It hands their items, on the UI scheduler, to handlers that redirect to the
 * login or home screen. Both subscriptions are added to stopDisposables.
 */
package pl.zalroto.dynoroad.splash

import android.widget.FrameLayout
import com.magicmotorsport.dynoroad.R
import pl.zalroto.dynoroad.utils.Logger
import unnamed.AutoLoginViewModel
import unnamed.BaseActivity
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.kotlin.addTo
import unnamed.FrameViewProvider
import unnamed.HomeRedirectHandler
import unnamed.LoginRedirectHandler
import io.reactivex.rxjava3.internal.functions.Functions as RxFunctions
import androidx.viewbinding.ViewBinding

class SplashActivity : BaseActivity() {
    // Looks the view model up in the activity's store by its default key, creating it on a miss
    private val mViewModel: AutoLoginViewModel by lazy {
        // mViewModelFactory must be set before mViewModel is first read, which happens in onStart.
        ViewModelProvider(this, mViewModelFactory!!).get(AutoLoginViewModel::class.java)
    }

    var logger: Logger? = null

    override fun createBinding(): ViewBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_splash, null, false)
            ?: throw NullPointerException("rootView")
        // The root of activity_splash must be a FrameLayout, or this cast throws
        // ClassCastException.
        return FrameViewProvider(rootView as FrameLayout)
    }

    override fun onStart() {
        super.onStart()
        // logger must be assigned before onStart runs, or this line throws.
        logger!!.logNonProd("SplashActivity", "onStart")
        mViewModel.logOutObservable
                .observeOn(mUiScheduler!!)
                .subscribe(LoginRedirectHandler(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION)
            .addTo(stopDisposables)

        mViewModel.loginSuccessObservable.observeOn(mUiScheduler!!)
                .subscribe(HomeRedirectHandler(this), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION)
            .addTo(stopDisposables)

    }

    override fun clearReferences() {
        logger = null
        super.clearReferences()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
