/*
 * A login screen that feeds the username and password fields into an activity-scoped
 * `LoginViewModel` and reacts to its result streams. Each stream is handed to a small listener
 * object, and UI listeners reach the fragment through a `WeakReference`. `onViewCreated` attaches
 * text watchers, click listeners, view-scoped subscriptions and a connectivity callback, and
 * `onDestroyView` detaches them. The injected fields (`hwStoreFacade`, the schedulers,
 * `keyboardObserver`, `urlOpener`) are non-null-asserted in `onCreate` and `onViewCreated`, so
 * they must be set before those run. `clearReferences` nulls them afterwards.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import pl.zalroto.dynoroad.home.HomeActivity
import java.lang.ref.WeakReference

class LoginFragment : BaseHomeFragment<FragmentLoginBinding>(), PromoDialogFragment.Callback {

    // Activity-scoped view model, created on first access
    val loginViewModel: LoginViewModel by lazy {
        // `viewModelFactory` must already be set the first time anything touches this property,
        // which includes the text watchers and the listeners.
        ViewModelProvider(requireActivity(), viewModelFactory!!).get(LoginViewModel::class.java)
    }

    /**
     * Read from the arguments in `onViewCreated`. `handleSkipOrLogin` emits it as the
     * login-succeeded value.
     */
    var parentKey: String? = null

    var passwordWatcher: TextWatcher? = null
    var usernameWatcher: TextWatcher? = null

    /**
     * The callback is stored so that `onDestroyView` removes the same instance it registered.
     */
    var keyboardObserver: ConnectivityMonitor? = null
    var keyboardCallback: ((Boolean) -> Unit)? = null

    var hwStoreFacade: HwStoreFacade? = null
    var ioScheduler: Scheduler? = null
    var uiScheduler: Scheduler? = null

    var urlOpener: BrowserLauncher? = null

    override fun createViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, viewGroup, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribed once per fragment instance and added to `destroyDisposables`, so it outlives
        // view recreation. Errors go to `Functions.ON_ERROR_MISSING`, which reports them to
        // `RxJavaPlugins`.
        val observable = hwStoreFacade!!.getFirstObservable()
        val disposable = observable
            .observeOn(uiScheduler!!)
            .subscribe(PreferredDeviceListener(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposable.addTo(destroyDisposables)
    }

    /**
     * Assumes onViewCreated already ran: both watchers are non-null-asserted. Runs before the base
     * drops the view binding and the injected monitor.
     */
    override fun onDestroyView() {
        val binding = getViewBinding()

        binding.tvSkip.setOnClickListener(null)

        val editText = binding.tilUsername.tietInput
        val usernameWatcher = usernameWatcher!!
        editText.removeTextChangedListener(usernameWatcher)
        this.usernameWatcher = null

        val passwordEditText = binding.tilPassword.tietInput
        val passwordWatcher = passwordWatcher!!
        passwordEditText.removeTextChangedListener(passwordWatcher)
        this.passwordWatcher = null

        binding.sovLogIn.nameView.setOnClickListener(null)
        binding.tvForgotPassword.setOnClickListener(null)

        // Removes the callback only if `onViewCreated` registered one. `keyboardObserver` must
        // still be non-null at this point.
        val callback = keyboardCallback
        if (callback != null) {
            keyboardObserver!!.removeListener(callback)
            keyboardCallback = null
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = getViewBinding()

        binding.sovLogIn.nameView.text = getString(R.string.login_button)

        // Throws if the fragment was built without `newInstance` or without a parent key.
        parentKey = requireArguments().getString("parent_key_key")!!
        // Evaluates to false when the arguments or the key are absent, which hides the skip
        // button.
        val isSkipVisible = arguments?.getBoolean("skip_button_visible_key") == true
        if (isSkipVisible) {
            val skipListener = SkipClickListener(this)
            binding.tvSkip.setOnClickListener(skipListener)
        } else {
            binding.tvSkip.visibility = View.GONE
        }

        usernameWatcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                val value: String = editable!!.toString()
                // Values are trimmed before they reach the view model, so "  bob " becomes "bob".
                // Only username edits signal that input followed a credentials error; password
                // edits do not.
                loginViewModel.mUsernameSubject.onNext(value.trim())
                loginViewModel.mInputProvidedAfterCredentialsErrorSubject.onNext(true)
            }
        }

        val usernameEditText = binding.tilUsername.tietInput
        val usernameWatcher = usernameWatcher!!
        usernameEditText.addTextChangedListener(usernameWatcher)

        // Tints the password show/hide toggle icon with a fixed grey in every state.
        val endIconTint = ContextCompat.getColor(requireContext(), R.color.grey_middle_2)
        val endIconTintList = ColorStateList.valueOf(endIconTint)

        val inputLayout = binding.tilPassword.inputLayout
        inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        inputLayout.setEndIconTintList(endIconTintList)

        passwordWatcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                val value = editable!!.toString()
                loginViewModel.mPasswordSubject.onNext(value.trim())
            }
        }

        val passwordEditText = binding.tilPassword.tietInput
        val passwordWatcher = passwordWatcher!!
        passwordEditText.addTextChangedListener(passwordWatcher)
        // The text class combined with the password variation masks the characters until the end
        // icon toggles them.
        passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        val passwordResetListener = PasswordResetClickListener(this)
        binding.tvForgotPassword.setOnClickListener(passwordResetListener)

        val createAccountView = binding.tvCreateAccount.root
        // The create-account link is hidden unconditionally on this screen.
        createAccountView.visibility = View.GONE

        // Each subscription below goes into the view-scoped composite so that it ends with the
        // view. Only `canLogIn` and `inputProvidedAfterError` skip `subscribeOn`. All results are
        // delivered on `uiScheduler`.
        val disposable6 = loginViewModel.canLogIn
            .observeOn(uiScheduler!!)
            .subscribe(LoginButtonEnabledListener(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposable6.addTo(destroyViewDisposables)

        val disposable5 = loginViewModel.logInSaved
            .subscribeOn(ioScheduler!!)
            .observeOn(uiScheduler!!)
            .subscribe(ProceedToNextListener(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposable5.addTo(destroyViewDisposables)

        val disposable4 = loginViewModel.unknownErrorResult
            .subscribeOn(ioScheduler!!)
            .observeOn(uiScheduler!!)
            .subscribe(ServiceStartObserver(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposable4.addTo(destroyViewDisposables)

        val disposable3 = loginViewModel.logInWithoutInternet
            .subscribeOn(ioScheduler!!)
            .observeOn(uiScheduler!!)
            .subscribe(NoInternetListener(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposable3.addTo(destroyViewDisposables)

        val disposable2 = loginViewModel.wrongCredentialsResult
            .subscribeOn(ioScheduler!!)
            .observeOn(uiScheduler!!)
            .subscribe(StateSyncListener(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposable2.addTo(destroyViewDisposables)

        val disposable = loginViewModel.inputProvidedAfterError
            .observeOn(uiScheduler!!)
            .subscribe(ClearWrongCredentialsListener(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposable.addTo(destroyViewDisposables)

        // The connectivity monitor reports disconnection: a lost connection pushes false into the view model subject, a restored one pushes true.
        val callback = ConnectivityStateListener(this)
        keyboardCallback = callback
        keyboardObserver!!.addListener(callback)
    }

    override fun getLogTag(): String = "LoginFragment"

    /**
     * Nulls the injected collaborators. After this runs, any `!!` on them in the lifecycle methods
     * would throw.
     */
    override fun clearReferences() {
        keyboardObserver = null
        hwStoreFacade = null
        ioScheduler = null
        uiScheduler = null
        urlOpener = null
        super.clearReferences()
    }

    override fun onPromoClicked() {
        // Opens a fixed shop page through the injected opener. The `!!` throws if it runs after
        // `clearReferences`.
        urlOpener!!.openLink("https://shop.example/en/kit-flex-dynoroad.html")
    }

    /**
     * The drawer stays locked only while the fragment is started. onStop unlocks it before the
     * base stop, in the reverse order.
     */
    override fun onStart() {
        super.onStart()
        lockDrawer()
    }

    override fun onStop() {
        unlockDrawer()
        super.onStop()
    }

    /**
     * Holds the fragment weakly, so it does not keep the fragment alive. If the fragment is
     * collected, the event is dropped.
     */
    class ConnectivityStateListener(fragment: LoginFragment) : (Boolean) -> Unit {

        val fragmentReference: WeakReference<LoginFragment> = WeakReference(fragment)

        override fun invoke(isDisconnected: Boolean) {
            val fragment = fragmentReference.get()
            fragment?.loginViewModel?.mOnInternetConnectivityChangedSubject?.onNext(!isDisconnected)
        }
    }

    /**
     * Holds the fragment weakly. When the fragment is gone the click does nothing. Otherwise it
     * hides the keyboard when the activity is a `BaseActivity`, shows the progress overlay, then
     * defers to `handleSkipOrLogin`.
     */
    class SkipClickListener(fragment: LoginFragment) : View.OnClickListener {

        val fragmentReference: WeakReference<LoginFragment> = WeakReference(fragment)

        override fun onClick(view: View) {
            val fragment = fragmentReference.get()
            if (fragment != null) {
                val activity = fragment.requireActivity()
                (activity as? BaseActivity)?.hideKeyboard(null)
                fragment.showProgressOverlay()
                handleSkipOrLogin(fragment)
            }
        }
    }

    /**
     * Holds the fragment weakly and uses a safe call on the opener, so a click after
     * `clearReferences` is a no-op.
     */
    class PasswordResetClickListener(fragment: LoginFragment) : View.OnClickListener {

        val fragmentReference: WeakReference<LoginFragment> = WeakReference(fragment)
        override fun onClick(view: View) {
            val fragment = fragmentReference.get()
            if (fragment != null) {
                val opener = fragment.urlOpener
                opener?.openLink("https://accounts.example/passwords/new")
            }
        }

    }

    companion object {

        const val defaultIndex = 0

        // Tag and parent key under which SaveVehicleDataFragment opens the login screen
        const val TAG = "login"
        const val LOGGING_FRAGMENT_PARENT_KEY = "SaveVehicleDataFragment"

        /**
         * The key strings here must match the ones read in `onViewCreated` and
         * `handleSkipOrLogin`. `Bundle(2)` sizes the bundle for exactly these two entries.
         */
        fun newInstance(isSkipVisible: Boolean, parentKey: String): LoginFragment {
            val fragment = LoginFragment()

            val args = Bundle(2)
            val parentKeyKey = "parent_key_key"
            args.putString(parentKeyKey, parentKey)

            val skipVisibleKey = "skip_button_visible_key"
            args.putBoolean(skipVisibleKey, isSkipVisible)

            fragment.arguments = args

            return fragment
        }

        /**
         * With no arguments or the skip flag off, it emits `parentKey`. For example,
         * `newInstance(false, "SaveVehicleDataFragment")` leads to `"SaveVehicleDataFragment"`
         * being pushed into `mLogInSucceededSubject`. With the flag on, it starts `HomeActivity`
         * and finishes the current activity instead. `parentKey` must already be set by
         * `onViewCreated`.
         */
        @JvmStatic
        fun handleSkipOrLogin(fragment: LoginFragment) {
            val args = fragment.arguments
            if (args == null || !args.getBoolean("skip_button_visible_key")) {
                fragment.loginViewModel.mLogInSucceededSubject.onNext(fragment.parentKey!!)
            } else {
                val newIntent = HomeActivity.createIntent(fragment.requireContext())
                fragment.startActivity(newIntent)
                val activity = fragment.requireActivity()
                activity.finish()
            }
        }
    }
}
