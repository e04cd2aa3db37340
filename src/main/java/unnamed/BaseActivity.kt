/*
 * Base for the app's activities: it injects itself through the application's Android injector,
 * shows the view binding a subclass supplies, and subscribes to an environment-version validation
 * stream from a view model for the activity's lifetime. The injected dependencies and the binding
 * are nullable fields that onCreate fills and onDestroy clears, so they are usable only between
 * those two calls. Rx subscriptions go into one of two composites, cleared on stop or on destroy.
 * It also answers the app-update dialog's callbacks, removes an optional blurred progress overlay
 * after its reverse animation, and hides the soft keyboard.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import pl.zalroto.dynoroad.view.BlurredProgressBarView

abstract class BaseActivity : AppCompatActivity(), AppUpdateAvailableDialogFragment.Callback, HasAndroidInjector {
    // injected
    var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Set by injector.inject in onCreate and reset to null in clearReferences, so the !! uses
     * elsewhere hold only between those calls.
     */
    var mUiScheduler: Scheduler? = null
    var androidInjector: DispatchingAndroidInjector<Any>? = null
    var appUpdateLauncher: AppUpdateLauncher? = null

    // views
    var binding: ViewBinding? = null
    val mViewBinding get() = binding
    var mViewModelFactory: ViewModelProvider.Factory?
        get() = viewModelFactory
        set(value) { viewModelFactory = value }
    var progressBar: BlurredProgressBarView? = null

    // canceled on destroy
    val destroyDisposables = CompositeDisposable()

    // canceled on stop
    val stopDisposables = CompositeDisposable()
    val mDestroyDisposables get() = destroyDisposables
    val mStopDisposables get() = stopDisposables

    // viewModels
    private val mViewModel by lazy {
        // Created on first access, which happens in onCreate after injection, so viewModelFactory
        // is set by then.
        ViewModelProvider(this, viewModelFactory!!).get(EnvVersioningValidationHolder::class.java)
    }

    override fun onUpdateClicked() {
        appUpdateLauncher!!.openStorePage()
    }

    override fun onDismissed() {
        // Finishes the activity 1000 ms after the update dialog is dismissed, posted on the main
        // looper.
        runDelayed(1000) { finish() }
    }

    fun hideProgressBar(onHidden: (() -> Unit)?) {
        // With no overlay shown, the callback runs at once, so callers get it in both cases.
        val pv = progressBar ?: run {
            onHidden?.invoke()
            return
        }
        pv.hide {
            // Runs when the reverse animation ends; it reads the progressBar field at that moment,
            // removes that view from the content root and nulls the field.
            clearProgressBar(progressBar)
            onHidden?.invoke()
        }
    }

    fun runDelayed(delay: Long, block: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(RunnableAction(block), delay)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = application

        if (app !is HasAndroidInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    app.javaClass.getCanonicalName(),
                    HasAndroidInjector::class.java.getCanonicalName()
                )
            )
        }

        val injectorOwner = app
        val injector = injectorOwner.androidInjector()

        Preconditions.checkNotNull(
            injector,
            "%s.androidInjector() returned null",
            injectorOwner.javaClass
        )
        // Injection comes before super.onCreate, so fragments restored there that ask
        // androidInjector() find it set instead of failing on !!.
        injector.inject(this)
        super.onCreate(savedInstanceState)
        // createBinding defaults to createViewBinding, which throws, so each subclass must
        // override one of them.
        binding = createBinding()
        setContentView(binding!!.root)

        // Results are delivered on mUiScheduler, and the subscription lasts until onDestroy clears
        // destroyDisposables.
        mViewModel.envValidationResponse
            .observeOn(mUiScheduler!!)
            .subscribe(ValidationResultConsumer(this))
            .addTo(destroyDisposables)
    }

    open fun createBinding(): ViewBinding = createViewBinding()

    open fun createViewBinding(): ViewBinding = throw IllegalStateException("no view binding")

    fun hideKeyboard(view: View?) {
        // Uses the given view, else the focused view; with neither there is no window token to
        // use, so it returns.
        val target = view ?: currentFocus ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(target.windowToken, 0)
    }

    private fun clearProgressBar(pv: BlurredProgressBarView?) {
        if (pv != null) {
            (window.decorView.findViewById<View?>(android.R.id.content) as ViewGroup)
                .removeView(pv)
        }
        progressBar = null
    }

    override fun onDestroy() {
        destroyDisposables.clear()
        binding = null
        // Subclasses release their own dependencies here through releaseDependencies before the
        // injected fields are nulled.
        clearReferences()
        super.onDestroy()
    }

    override fun onStop() {
        // Subscriptions in stopDisposables end here, and a subclass needs to subscribe again after
        // a restart.
        stopDisposables.clear()
        super.onStop()
    }

    open fun releaseDependencies() {
    }

    open fun clearReferences() {
        releaseDependencies()
        val appUpdateLauncher: AppUpdateLauncher? = null
        this.appUpdateLauncher = appUpdateLauncher
        val viewModelFactory: ViewModelProvider.Factory? = null
        this.viewModelFactory = viewModelFactory
        val uiScheduler: Scheduler? = null
        this.mUiScheduler = uiScheduler
        val androidInjector: DispatchingAndroidInjector<Any>? = null
        this.androidInjector = androidInjector
    }
}

/**
 * Reverses the overlay's blur and tint (as BlurredView.fadeOut does); the callback runs when the blur has gone.
 */
private fun BlurredProgressBarView.hide(callback: () -> Unit) {
    hidePending = true
    callbacks.add(callback)
    colorAnimator.reverse()
    blurAnimator.reverse()
}
