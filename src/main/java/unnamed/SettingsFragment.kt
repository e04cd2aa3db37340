/*
 * Builds the settings list and wires each row to the shared SettingsViewModel. Navigation rows
 * open a screen through addFragmentToHome. Toggle, language and reset rows show a blocking
 * progress bar and push a request into a view model subject. subscribeToViewModel observes the
 * matching result streams on mUiScheduler, hides the progress bar, and then sets a toggle, shows a
 * toast or recreates the activity. onDestroyView clears every click listener before calling super.
 * The nested toggle listeners reach the fragment only through parentRef, so they do nothing once
 * it is gone.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The settings list: general settings (language, GPS, remember account, advanced features, reset
 * of all settings) and the entries that open the settings screens. Tag "settings"; the argument
 * proceed_to_profile_key opens the profile screen at once.
 */
class SettingsFragment : ToggleFragment(),
    LanguagePickerDialogFragment.IndexSelectionListener {

    /**
     * Created on first access. viewModelFactory must be set by then, or the !! throws
     * NullPointerException.
     */
    val mViewModel: SettingsViewModel by lazy {
        // Shared with the home screen, which listens to the same view model.
        ViewModelProvider(requireActivity(), viewModelFactory!!)[SettingsViewModel::class.java]
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding =
        FragmentSettingsBinding.inflate(inflater, container, false)

    override fun getLogTag(): String = "SettingsFragment"

    override fun getViewModel(): SettingsViewModel = mViewModel

    /**
     * Goes through showToggle, so it does nothing while the binding is null.
     */
    override fun setGpsToggle(on: Boolean) = showToggle(mViewBinding?.clGps, on)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist once super.onViewCreated has run; a null here throws
        // NullPointerException.
        val binding = mViewBinding!!

        binding.ibMenu.run {
            menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
            touchFeedback.setOnClickListener(BaseHomeFragment.WeakClickListener(this@SettingsFragment))
        }

        // Each lambda builds a new fragment on every tap, so reopening a screen never reuses an
        // old instance. The tag is handed to addFragmentToHome with it.
        setUpEntry(binding.clProfile, R.string.profile) { SettingsProfileFragment() to "settings_profile" }
        setUpEntry(binding.clDevice, R.string.device) { SettingsDeviceFragment() to "settings_device" }
        setUpEntry(binding.clMeasurement, R.string.measurement) { SettingsMeasurementFragment() to "settings_measurement" }
        setUpEntry(binding.clReport, R.string.report) { SettingsReportFragment() to "settings_report" }
        setUpEntry(binding.clResult, R.string.result_units) { ResultSettingsFragment() to "settings_result" }
        setUpEntry(binding.clPrivacyPolicy, R.string.privacy_policy) { PrivacyPolicyFragment() to "settings_privacy_policy" }

        binding.clLanguage.tvEntryName.root.setText(R.string.language)
        binding.clLanguage.vTouchFeedback.setOnClickListener {
            // The callback is set before show, so the picker reports to the view model's
            // languageTranslator. This fragment also gets the chosen index through
            // onIndexSelected.
            LanguagePickerDialogFragment().apply {
                callback = mViewModel.languageTranslator
            }.show(childFragmentManager, LANGUAGE_PICKER_TAG)
        }

        binding.clResetAllSettings.tvEntryName.root.setText(R.string.reset_all_settings)
        // This row acts in place instead of opening a screen, so it gets no arrow.
        binding.clResetAllSettings.ivArrow.visibility = View.GONE
        binding.clResetAllSettings.vTouchFeedback.setOnClickListener {
            // The progress bar stays until resetCompletedObservable or resetSyncRequiredObservable
            // hides it.
            showBigBlockingProgressBar()
            mViewModel.resetAllSubject.onNext(Unit)
        }

        binding.clGps.tvEntryName.root.setText(R.string.gps)
        // Labels are given off first, then on.
        binding.clGps.tValue.setLabels(R.string.settings_toggle_off, R.string.settings_toggle_on)
        binding.clGps.tValue.setClickListener(GpsToggleListener(this))
        binding.clRememberAccount.tvEntryName.root.setText(R.string.remember_account)
        binding.clRememberAccount.tValue.setLabels(R.string.settings_toggle_off, R.string.settings_toggle_on)
        binding.clRememberAccount.tValue.setClickListener(RememberAccountToggleListener(this))
        binding.clAdvancedFeatures.tvEntryName.root.setText(R.string.advanced_features)
        binding.clAdvancedFeatures.tValue.setLabels(R.string.settings_toggle_off, R.string.settings_toggle_on)
        binding.clAdvancedFeatures.tValue.setClickListener(AdvancedFeaturesToggleListener(this))

        // Subscribed only after every row is set up, so values from the view model land on views
        // that are already configured.
        subscribeToViewModel()

        // Missing arguments or a missing key both count as false.
        if (arguments?.getBoolean(PROCEED_TO_PROFILE_KEY, false) == true) {
            // Only once: the flag is dropped so that coming back here does not reopen the profile.
            arguments?.remove(PROCEED_TO_PROFILE_KEY)
            // Opens the profile under the same tag that the profile row uses.
            addFragmentToHome(SettingsProfileFragment(), "settings_profile")
        }
    }

    /**
     * Each stream is observed on mUiScheduler because it touches views. Views are reached through
     * mViewBinding?, so emissions after the binding is gone change nothing. Every subscription is
     * kept in mViewDisposables.
     */
    private fun subscribeToViewModel() {
        // These four streams show the stored values. The streams below report the outcome of a
        // change the user started.
        mViewModel.languageObservable
            .observeOn(mUiScheduler!!)
            .subscribe { mViewBinding?.clLanguage?.tvValue?.text = it }
            .addTo(mViewDisposables)
        mViewModel.autoLoginObservable
            .observeOn(mUiScheduler!!)
            .subscribe { showToggle(mViewBinding?.clRememberAccount, it) }
            .addTo(mViewDisposables)
        mViewModel.advancedFeaturesEnabledObservable
            .observeOn(mUiScheduler!!)
            .subscribe { showToggle(mViewBinding?.clAdvancedFeatures, it) }
            .addTo(mViewDisposables)
        mViewModel.gpsEnabledObservable
            .observeOn(mUiScheduler!!)
            .subscribe { showToggle(mViewBinding?.clGps, it) }
            .addTo(mViewDisposables)

        // Remember account
        mViewModel.autoLoginSavedObservable
            .observeOn(mUiScheduler!!)
            .subscribe { hideBigBlockingProgressBar { showToggle(mViewBinding?.clRememberAccount, it) } }
            .addTo(mViewDisposables)
        // Every outcome handler puts its UI change in the block given to
        // hideBigBlockingProgressBar, so the progress bar shown by the request is hidden first.
        mViewModel.autoLoginSyncRequiredObservable
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    // Not saved: the toggle goes back to the stored value.
                    mViewModel.settingsOnResume.onNext(Unit)
                    showToast(R.string.change_remember_account_failure)
                }
            }
            .addTo(mViewDisposables)

        // GPS
        mViewModel.gpsEnabledSavedObservable
            .observeOn(mUiScheduler!!)
            .subscribe { hideBigBlockingProgressBar { showToggle(mViewBinding?.clGps, it) } }
            .addTo(mViewDisposables)
        // The toggle is shown off while the system resolution runs. GPS_ON_REQUEST_CODE lets the
        // activity result be matched to this request.
        mViewModel.gpsResolvableErrorObservable
            .observeOn(mUiScheduler!!)
            .subscribe { resolvableApiException ->
                hideBigBlockingProgressBar {
                    showToggle(mViewBinding?.clGps, false)
                    // If the fragment is detached, no resolution starts and the toggle simply
                    // stays off.
                    activity?.let {
                        SettingsViewModel.startLocationResultResolution(it, resolvableApiException, GPS_ON_REQUEST_CODE)
                    }
                }
            }
            .addTo(mViewDisposables)
        mViewModel.gpsPermissionMissingObservable
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    // Without the permission, GPS is shown off and the user is told the change
                    // failed.
                    showToggle(mViewBinding?.clGps, false)
                    showToast(R.string.change_gps_failure)
                }
            }
            .addTo(mViewDisposables)

        // Language: the new locale takes effect when the activity is made again.
        mViewModel.languageChangedObservable
            .observeOn(mUiScheduler!!)
            .subscribe { languageName ->
                hideBigBlockingProgressBar {
                    // The label is set before recreate, so it shows the new language until the
                    // activity is rebuilt.
                    mViewBinding?.clLanguage?.tvValue?.text = languageName
                    activity?.recreate()
                }
            }
            .addTo(mViewDisposables)

        // Advanced features
        mViewModel.advancedFeaturesChangedObservable
            .observeOn(mUiScheduler!!)
            .subscribe { hideBigBlockingProgressBar { showToggle(mViewBinding?.clAdvancedFeatures, it) } }
            .addTo(mViewDisposables)

        // Reset all settings
        mViewModel.resetCompletedObservable
            .observeOn(mUiScheduler!!)
            .subscribe {
                hideBigBlockingProgressBar {
                    showToast(R.string.reset_all_settings_success)
                    // The activity is recreated here, as after a language change.
                    activity?.recreate()
                }
            }
            .addTo(mViewDisposables)
        // On failure only a toast is shown; no toggle or label is touched.
        mViewModel.resetSyncRequiredObservable
            .observeOn(mUiScheduler!!)
            .subscribe { hideBigBlockingProgressBar { showToast(R.string.reset_all_settings_failure) } }
            .addTo(mViewDisposables)
    }

    /** Set: a failed sensor calibration (ShowCalibrationFailureAction) starts a new one at once instead of asking. */
    var autoStart = false

    /** Starts the device's sensor (self) calibration, in the dialog that runs it, as the measurement screen does. */
    fun startCalibration() {
        // Each call shows a new dialog under this tag in the child fragment manager.
        ConsecutiveCalibrationDialogFragment().show(childFragmentManager, "consecutive_self_calibration_dialog_tag")
    }

    /**
     * The index comes from LanguagePickerDialogFragment. The progress bar stays until
     * languageChangedObservable hides it.
     */
    override fun onIndexSelected(index: Int) {
        showBigBlockingProgressBar()
        mViewModel.changeLanguageSubject.onNext(index)
    }

    /**
     * The click lambdas capture this fragment, so they are cleared before super to drop those
     * references from the views.
     */
    override fun onDestroyView() {
        mViewBinding?.run {
            ibMenu.touchFeedback.setOnClickListener(null)
            // This list must name every row that onViewCreated gave a click listener; a row left
            // out keeps its listener.
            listOf(clProfile, clDevice, clMeasurement, clReport, clResult, clPrivacyPolicy, clLanguage, clResetAllSettings)
                .forEach { it.vTouchFeedback.setOnClickListener(null) }
            // Toggle rows use the toggle's own click listener, so they are cleared separately.
            listOf(clGps, clRememberAccount, clAdvancedFeatures).forEach { it.tValue.setClickListener(null) }
        }
        super.onDestroyView()
    }

    /**
     * screen is called lazily on each tap and returns the fragment together with its tag.
     */
    private fun setUpEntry(entry: SettingsEntryBinding, name: Int, screen: () -> Pair<BaseHomeFragment<*>, String>) {
        entry.tvEntryName.root.setText(name)
        // Navigation rows show no value text.
        entry.tvValue.visibility = View.GONE
        entry.vTouchFeedback.setOnClickListener {
            val (fragment, tag) = screen()
            addFragmentToHome(fragment, tag)
        }
    }

    /**
     * A null entry or toggle is ignored, so late emissions after onDestroyView are harmless.
     */
    private fun showToggle(entry: SettingsToggleEntryBinding?, on: Boolean) {
        entry?.tValue?.setState(on)
    }

    private fun showToast(message: Int) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    // region Listeners classes code
    class GpsToggleListener(parent: SettingsFragment) : ToggleBaseFragment.ToggleListener(parent) {
        /**
         * If parentRef no longer yields a SettingsFragment, nothing happens and no progress bar is
         * shown. The same holds for onSwitchedOff and the other listeners.
         */
        override fun onSwitchedOn() {
            (parentRef.get() as? SettingsFragment)?.run {
                showBigBlockingProgressBar()
                mViewModel.enableGpsSubject.onNext(Unit)
            }
        }

        override fun onSwitchedOff() {
            (parentRef.get() as? SettingsFragment)?.run {
                showBigBlockingProgressBar()
                mViewModel.disableGpsSubject.onNext(Unit)
            }
        }
    }

    class RememberAccountToggleListener(parent: SettingsFragment) : ToggleBaseFragment.ToggleListener(parent) {
        /**
         * Both directions go through change, which sends the new state itself.
         */
        override fun onSwitchedOn() = change(true)

        override fun onSwitchedOff() = change(false)

        private fun change(rememberAccount: Boolean) {
            (parentRef.get() as? SettingsFragment)?.run {
                showBigBlockingProgressBar()
                mViewModel.changeRememberAccountSubject.onNext(rememberAccount)
            }
        }
    }

    /**
     * Works like RememberAccountToggleListener, but feeds changeAdvancedFeaturesSubject.
     */
    class AdvancedFeaturesToggleListener(parent: SettingsFragment) : ToggleBaseFragment.ToggleListener(parent) {
        override fun onSwitchedOn() = change(true)

        override fun onSwitchedOff() = change(false)

        private fun change(enabled: Boolean) {
            (parentRef.get() as? SettingsFragment)?.run {
                showBigBlockingProgressBar()
                mViewModel.changeAdvancedFeaturesSubject.onNext(enabled)
            }
        }
    }
    // endregion

    /** Shows the blur overlay over the list, then runs [doOnShown] (ViewClickListener2); without the overlay view nothing happens. */
    fun showBlurOverlay2(doOnShown: () -> Unit) {
        mViewBinding?.bvOverlay?.let {
            it.fadeIn()
            // doOnShown is called as soon as fadeIn returns.
            doOnShown()
        }
    }

    /** The companion's type, as ViewClickListener2 names it. */
    open class SettingsFragmentCompanion

    companion object : SettingsFragmentCompanion() {
        /**
         * Read once in onViewCreated and then removed from the arguments.
         */
        const val PROCEED_TO_PROFILE_KEY = "proceed_to_profile_key"
        /**
         * Passed to startLocationResultResolution when GPS needs a system resolution.
         */
        const val GPS_ON_REQUEST_CODE = 3901
        private const val LANGUAGE_PICKER_TAG = "language_picker_dialog_tag"
    }
}
