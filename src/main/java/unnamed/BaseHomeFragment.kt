/*
 * A base for fragments shown inside the home activity. It ties view binding, injection and RxJava
 * subscriptions to the fragment lifecycle. onCreate injects and marks the fragment active.
 * onCreateView re-injects if needed and builds the binding. onStop, onDestroyView and onDestroy
 * each clear their own disposable sets, and queued actions run on the next onResume. It also
 * offers helpers that reach the host activity through safe casts, for locking the drawer, showing
 * and hiding a blocking progress overlay, stacking or popping fragments and filling the vehicle
 * drawer. Each helper does nothing when the host is not of the needed type.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.github.mmin18.widget.RealtimeBlurView
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.magicmotorsport.dynoroad.R
import com.mikepenz.materialdrawer.model.ContainerDrawerItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import javax.inject.Inject
import pl.zalroto.dynoroad.home.HomeActivity
import pl.zalroto.dynoroad.utils.FullHeightLinearLayoutManager
import pl.zalroto.dynoroad.utils.Logger
import pl.zalroto.dynoroad.view.BlurredProgressBarView

@Suppress("unused")
abstract class BaseHomeFragment<T: ViewBinding> : Fragment(), BackPressHandler {

    /**
     * Set by Injector2 in onCreate, and again in onCreateView when logger is null; clearReferences
     * sets it back to null.
     */
    @Inject protected var abortHandler: AppAbortHandler? = null
    /**
     * onStart and onStop dereference this with !!, so injection must have set it before either
     * runs.
     */
    @Inject var logger: Logger? = null
    var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * An alias: reads and writes go to viewModelFactory.
     */
    var mViewModelFactory: ViewModelProvider.Factory?
        get() = viewModelFactory
        set(value) { viewModelFactory = value }

    protected var contentBinding: Any? = null

    /**
     * Gates addFragmentToHome. It becomes true in onCreate and on each onResume, and false after
     * onSaveInstanceState and onDestroyView, so no transaction is started once the state may have
     * been saved.
     */
    protected var isActive: Boolean = false
    /**
     * Set in onCreateView but only nulled in onDestroy, so it outlives onDestroyView.
     */
    var viewBinding: T? = null
    val mViewBinding get() = viewBinding

    /**
     * Cleared in onDestroyView.
     */
    protected val destroyViewDisposables = CompositeDisposable()
    protected val destroyDisposables = CompositeDisposable()
    /**
     * Cleared on every onStop, so subscriptions added from onStart or onStart2 end with each stop.
     */
    protected val stopDisposables = CompositeDisposable()
    /**
     * A set of its own, cleared with the fragment like destroyDisposables: HomeFragment keeps the
     * subscriptions of its onCreate here and those of its onViewCreated in destroyDisposables.
     */
    protected val disposables = CompositeDisposable()
    protected val mDestroyDisposables get() = destroyDisposables
    protected val viewDisposables get() = destroyViewDisposables
    protected val mViewDisposables get() = destroyViewDisposables
    /**
     * The same set as stopDisposables, cleared on every onStop.
     */
    protected val mStartDisposables get() = stopDisposables

    /**
     * Called from onDestroyView. Overrides should call super: onCreateView re-injects only when
     * logger is null.
     */
    protected open fun clearReferences() {
        abortHandler = null
        logger = null
        viewModelFactory = null
        contentBinding = null
    }

    /**
     * The default forwards to onCreateViewBinding, whose default throws. A subclass must override
     * one of the two, or onCreateView fails with IllegalStateException.
     */
    protected open fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): T = onCreateViewBinding(inflater, parent)

    protected open fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): T = throw IllegalStateException("no view binding")
    protected fun getParentBaseActivity() = activity as? BaseActivity
    /**
     * Null unless the host is both a BaseActivity and a BaseDrawerActivity.
     */
    protected fun getParentDrawerActivity() = getParentBaseActivity() as? BaseDrawerActivity
    protected fun getParentHomeActivity() = getParentBaseActivity() as? HomeActivity
    protected abstract fun getLogTag(): String

    /**
     * Returns false, meaning the press is not consumed; subclasses return true to handle it.
     */
    override fun onBackPressed() = false

    /**
     * The JvmName keeps this function from clashing on the JVM with the viewBinding property's own
     * getter. It throws NullPointerException before onCreateView or after onDestroy.
     */
    @JvmName("requireViewBinding")
    protected fun getViewBinding() = viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects after super.onCreate and before any subclass code that follows its super call.
        Injector2.inject(this)
        isActive = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view made again from the back stack comes after clearReferences dropped the injected fields.
        if (logger == null) Injector2.inject(this)
        viewBinding = createViewBinding(inflater, container)
        return getViewBinding().root
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // The queue is copied and emptied before running, so an action that queues another does
        // not change the list being iterated.
        val actions = resumeActions.toList()
        resumeActions.clear()
        actions.forEach { it() }
    }

    /**
     * Property initializers run at construction, so the list exists before any lifecycle call
     * despite being declared below onResume.
     */
    private val resumeActions = mutableListOf<() -> Unit>()

    /**
     * Runs the action now if the fragment is resumed, else on its next resume (e.g. after a
     * permission or settings screen has returned).
     */
    fun runWhenResumed(action: () -> Unit) {
        if (isResumed) action() else resumeActions.add(action)
    }

    /**
     * Subclasses drop the objects they had injected; called once the fragment is detached (after
     * the subclass's own onDetach, which may still use them).
     */
    open fun clearInjectedDependencies() {}

    override fun onDetach() {
        super.onDetach()
        clearInjectedDependencies()
    }

    override fun onStart() {
        super.onStart()
        logger!!.logNonProd(getLogTag(), "onStart")
        onStart2()
    }

    /**
     * Runs at the end of onStart and at the start of onStop, for screens that start and stop work
     * with the visible view.
     */
    open fun onStart2() {}

    open fun onStop2() {}

    override fun onStop() {
        // onStop2 runs first, while stopDisposables still hold their subscriptions. They are
        // cleared before super.onStop.
        onStop2()
        logger!!.logNonProd(getLogTag(), "onStop")
        stopDisposables.clear()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A fragment transaction committed after the state is saved throws IllegalStateException,
        // so addFragmentToHome is blocked from here until the next resume.
        isActive = false
    }

    override fun onDestroyView() {
        destroyViewDisposables.clear()
        clearReferences()
        isActive = false
        super.onDestroyView()
    }

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false

    override fun onDestroy() {
        // Both sets owned by the fragment's whole life are cleared here, and the binding kept past
        // onDestroyView is dropped.
        destroyDisposables.clear()
        disposables.clear()
        viewBinding = null
        super.onDestroy()
    }

    protected fun runInBackground(run: () -> Unit) {
        // Each call starts a new thread running a RunOnActivityRunnable built from this fragment
        // and the action.
        Thread(RunOnActivityRunnable(this, run)).start()
    }

    /**
     * Returns null and does nothing when the host has no drawer; unlockDrawer below behaves the
     * same.
     */
    protected fun lockDrawer() = getParentDrawerActivity()?.getDrawerLayout()?.setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)

    protected fun unlockDrawer() = getParentDrawerActivity()?.getDrawerLayout()?.setDrawerLockMode(LOCK_MODE_UNLOCKED)

    protected fun showProgressOverlay() {
        getParentBaseActivity()?.apply {
            // The overlay is built only when the activity has none. Repeated calls while it is
            // shown do not stack overlays.
            if (progressBar == null) {
                val window = this.window
                val rootViewGroup = window.decorView.findViewById<ViewGroup>(android.R.id.content)
                val params = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                // Inflated with attachToRoot false and then added with MATCH_PARENT frame params,
                // so it covers the whole android.R.id.content area.
                progressBar = this.layoutInflater.inflate(R.layout.view_blur_progress_bar_loading_container, rootViewGroup, false) as BlurredProgressBarView
                progressBar?.layoutParams = params
                rootViewGroup.addView(progressBar)

                progressBar?.apply {
                    findViewById<CircularProgressView>(R.id.cpv_overlay).apply {
                        visibility = View.VISIBLE
                        roundStrokeCap()
                    }

                    findViewById<RealtimeBlurView>(R.id.rbv_overlay).apply {
                        visibility = View.VISIBLE
                        // Starts with no blur and a transparent overlay before blurAnimator and
                        // colorAnimator are started.
                        setBlurRadius(0f)
                        setOverlayColor(ContextCompat.getColor(context, android.R.color.transparent))
                    }

                    hidePending = false
                    blurAnimator.start()
                    colorAnimator.start()
                }
            }
        }
    }

    /**
     * The full-screen blocking progress overlay, under the names the screens use.
     */
    fun showBigBlockingProgressBar() = showProgressOverlay()

    /**
     * Hides through the activity's hideProgressBar. When the host is not a BaseActivity, nothing
     * happens and onHidden is never called.
     */
    fun hideBigBlockingProgressBar(onHidden: (() -> Unit)? = null) = popBackAndCallback(onHidden)

    protected fun popBackAndCallback(complete: (() -> Unit)? = null) {
        getParentBaseActivity()?.hideProgressBar(complete)
    }

    protected fun addFragmentToHome(fragment: BaseHomeFragment<*>, tag: String) {
        // A request made while inactive is dropped silently, not queued.
        if (isActive) {
            getParentHomeActivity()?.showFragment(fragment, tag)
        }
    }

    fun showFragmentWithTag(fragment: BaseHomeFragment<*>, tag: String) = addFragmentToHome(fragment, tag)

    fun proceedWithFragment(fragment: BaseHomeFragment<*>, tag: String) = addFragmentToHome(fragment, tag)

    protected fun showFragment(
        fragment: BaseHomeFragment<*>,
        tag: String,
        fragmentManager: FragmentManager = parentFragmentManager,
        @IdRes containerViewId: Int = R.id.fl_home_container
    ) {
        // Requires a HomeActivity host, though the transaction runs on the given fragmentManager.
        // The fragment is added on top rather than replacing, so the screen below keeps its view.
        // The unnamed back stack entry makes one popBackStack undo it. Animations: enter_up_alpha
        // when shown, none for exit or pop-enter, and enter_bottom_alpha when popped.
        getParentHomeActivity()?.let {
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.enter_up_alpha, 0, 0, R.anim.enter_bottom_alpha)
            transaction.add(containerViewId, fragment, tag)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    protected fun popBackFragment(fragmentManager: FragmentManager = parentFragmentManager) {
        getParentHomeActivity()?.let {
            // No pop is started while the activity is finishing.
            if (!it.isFinishing) {
                fragmentManager.popBackStack()
            }
        }
    }

    protected fun popBackSteps(steps: Int) {
        getParentHomeActivity()?.let {
            // Starts one thread per step, each running the activity's onBackPressed. When steps is
            // 0 or negative the range is empty and nothing happens.
            for (stepIndex in 1..steps) {
                runInBackground(it::onBackPressed)
            }
        }
    }

    /**
     * Runs in the home activity's scope. It replaces the drawer's sticky header and shows a single
     * loading row. It then subscribes to the named car models on mUiScheduler and posts
     * PopulateDrawerAction after 1 ms. The subscription goes into the activity's
     * compositeDisposable, so it lives as long as the activity, not this fragment. Returns null
     * when the host is not a HomeActivity.
     */
    protected fun populateVehiclesDrawer(showCreateVehicle: Boolean) =
        getParentHomeActivity()?.let { activity ->
            with(activity) {
                setupDrawerAction = SetupDrawerAction(this)

                // run, not the slider's own apply, which would put its header off until after the block
                (binding as ActivityHomeBinding?)?.mdsvDrawer?.run {
                    val header = layoutInflater.inflate(R.layout.view_home_previous_vehicles_header, null, false)

                    val binding = ViewHomePreviousVehiclesHeaderBinding.bind(header)

                    // The slider's background is taken off while the sticky header is set and put
                    // back afterwards, so it ends with its original drawable.
                    val backgroundDrawable = this.background
                    this.background = null
                    this.stickyHeaderView = binding.root
                    this.background = backgroundDrawable
                    // The listener receives the activity (this@with), not the slider.
                    binding.flBack.setOnClickListener(HomeActivity.BackClickListener(this@with))
                }

                (binding as ActivityHomeBinding?)?.mdsvDrawer?.itemAdapter?.let {
                    // Cleared first so the loading row is the only item until the model list
                    // arrives.
                    it.clear()

                    val loading = layoutInflater.inflate(R.layout.view_home_previous_vehicles_loading, null, false)
                    val binding = ViewHomePreviousVehiclesLoadingBinding.bind(loading)

                    it.add(ContainerDrawerItem().apply {
                        view = binding.root
                        divider = false
                    })
                }

                // mUiScheduler!! throws if the activity has no UI scheduler set.
                val disposable = getHomeViewModel().namedCarModelsObservable
                        .observeOn(mUiScheduler!!)
                        .subscribe(CarModelsListConsumer(this, showCreateVehicle))

                disposable.addTo(compositeDisposable)
                (binding as ActivityHomeBinding).mdsvDrawer.recyclerView.layoutManager = FullHeightLinearLayoutManager(this)
                runDelayed(1L, PopulateDrawerAction(this))
            }
        }

    //region inner classes
    class WeakClickListener(parent: BaseHomeFragment<*>) : View.OnClickListener  {
        /**
         * A weak reference, so a view holding this listener does not keep the fragment alive;
         * clicks after it is collected do nothing.
         */
        private val parentRef = WeakReference(parent)

        override fun onClick(view: View?) {
            parentRef.get()?.getParentDrawerActivity()?.let {
                // Opens the drawer with animation only when it is closed.
                if (!it.getDrawerLayout().isDrawerOpen(it.getDrawerSliderView())) {
                    it.getDrawerLayout().openDrawer(it.getDrawerSliderView(), true)
                }
            }
        }
    }

    /**
     * The menu button of a screen opens the drawer.
     */
    class MenuClickListener(parent: BaseHomeFragment<*>) : View.OnClickListener by WeakClickListener(parent)
    //endregion

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
