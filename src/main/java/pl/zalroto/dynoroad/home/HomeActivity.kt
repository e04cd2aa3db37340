/*
 * Runs the main screen: a drawer activity that swaps screens in one fragment container, rebuilds
 * its navigation drawer from the cached profile and hardware state, and shows a status strip with
 * pressure, temperature, ping, battery and authorization time. Hardware events come through
 * FirmwareUpdateCallbackImpl, which is registered in onStart and removed in onStop. That callback
 * writes into the view binding, changes deviceConnectedFlag and then rebuilds the drawer. Account
 * and profile callbacks, registered in onCreate, update the cached username, avatar and e-mail and
 * rebuild the drawer too. Drawer clicks go through drawerItemSelected, which uses
 * showFragmentAnimated to empty the back stack step by step before it pushes the chosen screen.
 */
package pl.zalroto.dynoroad.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import io.github.florent37.shapeofview.ShapeOfView
import com.github.mmin18.widget.RealtimeBlurView
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import java.lang.ref.WeakReference
import pl.zalroto.dynoroad.analysis.AnalysisFragment
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.performance.PerformanceFragment
import pl.zalroto.dynoroad.utils.Logger
import unnamed.ActivityHomeBinding
import unnamed.AdvancedFeaturesMonitor
import unnamed.AdvancedFeaturesService
import unnamed.BackPressAwareFragment
import unnamed.BaseDrawerActivity
import unnamed.BaseDialogFragment
import unnamed.BaseFragment
import unnamed.BuyNowClickListener
import unnamed.ClickableSpanWrapper
import unnamed.CommandExecutorProvider2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.mikepenz.materialdrawer.model.ContainerDrawerItem as ConstraintHolder
import androidx.core.content.ContextCompat
import unnamed.DeviceStateHelper
import unnamed.DrawerRegularEntry
import androidx.fragment.app.FragmentManager
import unnamed.HomeFragment
import unnamed.HwConnectionManager
import unnamed.LoginFragment
import unnamed.LoginViewModel
import unnamed.MeasurementResultFragment
import unnamed.MeasurementResultPopUpFragment
import unnamed.MeasurementVehiclesStartFragment
import unnamed.MeasurementsFragment
import unnamed.MeasurementsViewModel
import java.util.Optional
import unnamed.PerformPerformanceFragment
import unnamed.PrivacyPolicyFragment
import unnamed.ProfileManager
import unnamed.ProfileService
import unnamed.ReportGenerationDialogFragment
import androidx.core.content.res.ResourcesCompat
import unnamed.ResultSettingsFragment
import unnamed.ResultsFragment
import com.google.android.play.core.review.ReviewManagerFactory
import unnamed.SaveVehicleDataFragment
import unnamed.SettingsDeviceFragment
import unnamed.SettingsFragment
import unnamed.SettingsMeasurementFragment
import unnamed.SettingsProfileFragment
import unnamed.SettingsReportFragment
import unnamed.SettingsViewModel
import unnamed.SpanBuilder
import unnamed.SpannableBuilder
import unnamed.UserAccountManager
import unnamed.ValueValidator
import androidx.viewbinding.ViewBinding
import unnamed.ViewBuyNowBinding
import unnamed.ViewHwStatsBinding
import androidx.lifecycle.ViewModelProvider
import unnamed.ViewTurnOffWifiBinding
import unnamed.carDisplayName
import unnamed.engineDisplayName
import unnamed.roundStrokeCap
import unnamed.WifiStateReceiver
import unnamed.isValidValue

/**
 * Implements three listener interfaces so the account, advanced-features and profile services can
 * call back into it. The account and profile registrations run from onCreate to onDestroy, and the
 * advanced-features registration runs from onStart to onStop. Each addListener needs a matching
 * removeListener in the paired teardown method.
 */
class HomeActivity : BaseDrawerActivity(), UserAccountManager.Listener, AdvancedFeaturesMonitor.Listener, ProfileManager.Listener {
    /**
     * The injected dependencies below are public mutable fields. Nothing in this class assigns
     * them except releaseDependencies, which sets them to null. Most call sites dereference them
     * with !!, so they must be set before onCreate and remain set until teardown.
     */
    @JvmField
    var mPressureValidator: ValueValidator<Float>? = null
    @JvmField
    var mCommandExecutorProvider: CommandExecutorProvider2? = null
    @JvmField
    var mHwConnectionManager: HwConnectionManager? = null
    @JvmField
    var mLogger: Logger? = null
    @JvmField
    var mUserAccountManager: UserAccountManager? = null
    /**
     * Checks a whole service temperature value before it is preferred over the device reading. It
     * is dereferenced with !! in onHwStatusUpdated.
     */
    @JvmField
    var mServiceTemperatureValidator: ValueValidator<HomeViewModel.TemperatureFromService>? = null
    @JvmField
    var mAdvancedFeaturesService: AdvancedFeaturesService? = null
    /**
     * Checks device temperature readings and also the number inside a service ConcreteValue, so
     * both sources share one range check.
     */
    @JvmField
    var mTemperatureValidator: ValueValidator<Float>? = null
    @JvmField
    var mProfileService: ProfileService? = null
    @JvmField
    var mDeviceStateHelper: DeviceStateHelper? = null
    @JvmField
    var mWifiStateReceiver: WifiStateReceiver? = null

    /**
     * Non-null only between onStart and onStop. onBondedDeviceDisconnected tests it so that events
     * arriving after onStop are ignored.
     */
    private var mHwConnectionCallback: HwConnectionManager.Callback? = null
    /**
     * Latest pressure received from the service. When it passes mPressureValidator it is shown
     * instead of the device reading. It is cleared in onDestroy.
     */
    var mLastServicePressureValue: Float? = null
    /**
     * Latest service temperature, which is preferred over the device reading when it is valid. It
     * is cleared in onDestroy.
     */
    private var mLastServiceTemperatureValue: HomeViewModel.TemperatureFromService? = null
    /**
     * Weak handle on the back-stack listener created by the most recent showFragmentAnimated call.
     * It is lateinit because only that method assigns it, so the first read there is guarded by
     * isInitialized.
     */
    private lateinit var mLastWeakBackStackResetListener: WeakReference<FragmentManager.OnBackStackChangedListener>
    /**
     * The Wi-Fi listener currently registered with mWifiStateReceiver. It is kept so it can be
     * removed before a replacement is added, in onStop, and when a bonded device disconnects.
     */
    private var mWifiStateListener: ((Boolean) -> Unit)? = null
    /**
     * Becomes true only in onDeviceReady; onDeviceConnected and onBondedDeviceDisconnected set it
     * back to false. The next drawer rebuild reads it to enable or disable the measurements and
     * performance entries.
     */
    private var deviceConnectedFlag = false

    /**
     * Each view model is created on first access through mViewModelFactory. The factory must
     * already be set by then, or the !! throws.
     */
    private val homeViewModelLazy: Lazy<HomeViewModel> = lazy {
        ViewModelProvider(this, mViewModelFactory!!).get(HomeViewModel::class.java)
    }
    private val loginViewModelLazy: Lazy<LoginViewModel> = lazy {
        ViewModelProvider(this, mViewModelFactory!!).get(LoginViewModel::class.java)
    }
    /**
     * Public, and used by the log-out handler in onCreate to clear the measurement selection.
     */
    val measurementsViewModelLazy: Lazy<MeasurementsViewModel> = lazy {
        ViewModelProvider(this, mViewModelFactory!!).get(MeasurementsViewModel::class.java)
    }
    /**
     * Stored function reference, called from onDrawerClosed, so the drawer-closed handling has a
     * single entry point.
     */
    private val mOnNavigationDrawerClosed: () -> Unit = ::onNavigationDrawerClosed
    /**
     * Holds the scheduled steps of addPreviousVehicleItems. onDestroy clears it so that steps
     * still pending do not run.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set while the drawer lists previous vehicles; closing the drawer runs it once to bring the
     * navigation entries back.
     */
    var setupDrawerAction: (() -> Unit)? = null
    private val settingsViewModelLazy: Lazy<SettingsViewModel> = lazy {
        ViewModelProvider(this, mViewModelFactory!!).get(SettingsViewModel::class.java)
    }
    /**
     * Stored reference to the drawer rebuild. The profile, account and hardware callbacks all
     * invoke it after changing cached state.
     */
    private val mSetupNavigationDrawerItems: () -> Unit = ::setupNavigationDrawerItems
    /**
     * Receives every authorizationExpire value from onHwStatusUpdated. It points at
     * updateAuthorizationState only while authorization details are shown; otherwise it points at
     * ignoreAuthorizationState and updates are dropped. onSaveInstanceState saves which of the two
     * it holds.
     */
    @JvmField
    var mUpdateAuthorizationStateDelegate: (Int) -> Unit = ::ignoreAuthorizationState
    /**
     * Cached profile data for the drawer header. The header uses the logged-in layout when a
     * username or an avatar is present; an e-mail alone does not switch it. The avatar bitmap is
     * recycled whenever it is replaced or cleared.
     */
    private var mAvatar: Optional<Bitmap> = Optional.empty()
    private var mEmail: Optional<String> = Optional.empty()
    private var mUsername: Optional<String> = Optional.empty()

    /**
     * Click handler for one previous-vehicle row. It passes that row's car to the home view model
     * and closes the drawer. The activity is held weakly, so a click after the activity is
     * collected does nothing.
     */
    class PreviousVehicleClickListener(parent: HomeActivity, private val mCarModel: CarModel) : View.OnClickListener {
        private val mParent = WeakReference(parent)

        override fun onClick(view: View) {
            val homeActivity = mParent.get()
            if (homeActivity != null) {
                homeActivity.getHomeViewModel().onPreviousVehicleSelected(mCarModel)
                homeActivity.closeNavigationDrawer()
            }
        }
    }

    /**
     * Forwards a create-vehicle request to the home view model and closes the drawer. Like the
     * other listeners it holds the activity weakly and does nothing once it is gone.
     */
    class CreateVehicleClickListener(parent: HomeActivity) : View.OnClickListener {
        private val mParent = WeakReference(parent)

        override fun onClick(view: View) {
            val homeActivity = mParent.get()
            if (homeActivity != null) {
                homeActivity.getHomeViewModel().onCreateVehicleSelected()
                homeActivity.closeNavigationDrawer()
            }
        }
    }

    /**
     * Opens the profile settings screen from the drawer header.
     */
    class ProfileClickListener(parent: HomeActivity) : View.OnClickListener {
        private val mParent = WeakReference(parent)

        override fun onClick(view: View) {
            val homeActivity = mParent.get()
            if (homeActivity != null) {
                // Closes the drawer first, then picks a route. If the profile screen is already on
                // top, nothing happens. If settings is on top, the profile screen is pushed
                // directly. Otherwise settings opens through the animated back-stack reset with a
                // flag asking it to continue to the profile screen.
                homeActivity.closeNavigationDrawer()
                val currentFragment = homeActivity.getTopFragment()
                if (currentFragment == null || currentFragment !is SettingsProfileFragment) {
                    if (homeActivity.getTopFragment() is SettingsFragment) {
                        homeActivity.showFragment(SettingsProfileFragment(), "settings_profile")
                    } else {
                        val fragment = SettingsFragment()
                        val bundle = Bundle(1)
                        bundle.putBoolean("proceed_to_profile_key", true)
                        fragment.setArguments(bundle)
                        homeActivity.showFragmentAnimated(fragment, "settings")
                    }
                }
            }
        }
    }

    /**
     * Closes the drawer if the activity still exists.
     */
    class BackClickListener(parent: HomeActivity) : View.OnClickListener {
        private val mParent = WeakReference(parent)

        override fun onClick(view: View) {
            mParent.get()?.closeNavigationDrawer()
        }
    }

    /**
     * Hides the turn-off-Wi-Fi banner. The banner stays hidden until WifiStateChangedListener
     * reports that Wi-Fi is on again.
     */
    class HideWarningClickListener(parent: HomeActivity) : View.OnClickListener {
        private val mParent = WeakReference(parent)

        override fun onClick(view: View) {
            val homeActivity = mParent.get()
            // If the activity or its binding is gone, the safe-call chain yields null and nothing
            // changes.
            val warningContainer = (homeActivity?.mViewBinding as ActivityHomeBinding?)?.clTurnOffWifi?.root
            warningContainer?.visibility = View.GONE
        }
    }

    /**
     * Opens the login screen with LOGIN_FRAGMENT_PARENT_KEY. The login-success subscriber in
     * onCreate recognises that key and closes the screen with a back press.
     */
    class LoginClickListener(parent: HomeActivity) : View.OnClickListener {
        private val mParent = WeakReference(parent)

        override fun onClick(view: View) {
            mParent.get()?.showFragment(LoginFragment.newInstance(false, LOGIN_FRAGMENT_PARENT_KEY), "login")
        }
    }

    /**
     * Shows the turn-off-Wi-Fi banner while Wi-Fi is on and hides it while Wi-Fi is off.
     * onNoDeviceSelected registers it with mWifiStateReceiver.
     */
    class WifiStateChangedListener(parent: HomeActivity) : (Boolean) -> Unit {
        private val mParent = WeakReference(parent)

        override fun invoke(isWifiOff: Boolean) {
            val homeActivity = mParent.get()
            val warningContainer = (homeActivity?.mViewBinding as ActivityHomeBinding?)?.clTurnOffWifi?.root
            warningContainer?.visibility = if (isWifiOff) View.GONE else View.VISIBLE
        }
    }

    /**
     * Starts the system Wi-Fi settings screen through the standard settings action. It is attached
     * to the clickable "turn off" span in the banner.
     */
    class OpenWifiSettingsAction(parent: HomeActivity) : () -> Unit {
        private val mParent = WeakReference(parent)

        override fun invoke() {
            mParent.get()?.startActivity(Intent("android.settings.WIFI_SETTINGS"))
        }
    }

    /**
     * Inflates the home layout and binds each required view by hand. Before each lookup, the id
     * being searched is stored in id, id2 or id3. A missing view jumps out of its labelled run
     * block to the throw that follows it, so the exception names the exact id that failed. The
     * root must be a DrawerLayout, and the stats strip and Wi-Fi banner roots must be
     * ConstraintLayouts, or the casts throw ClassCastException.
     */
    override fun createViewBinding(): ViewBinding {
        val inflate = layoutInflater.inflate(com.magicmotorsport.dynoroad.R.layout.activity_home, null, false)
        var id = com.magicmotorsport.dynoroad.R.id.cl_hw_stats
        // This block covers the top-level views. Any return@root lands on the last throw, which
        // reports id.
        run root@{
            val findChildViewById = inflate.findViewById<View>(id) ?: return@root
            var id2 = com.magicmotorsport.dynoroad.R.id.cl_battery_container
            // This block covers the children of the hardware stats strip. A missing child leaves
            // it and reaches the throw that reads id2.
            run hwStats@{
                val clBatteryContainer = findChildViewById.findViewById<ConstraintLayout>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.cl_device_selected_container
                val clDeviceSelectedContainer = findChildViewById.findViewById<ConstraintLayout>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.cl_hw_connection_lost_container
                val clHwConnectionLostContainer = findChildViewById.findViewById<ConstraintLayout>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.cl_no_device_selected_container
                val clNoDeviceSelectedContainer = findChildViewById.findViewById<ConstraintLayout>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.cpv_progress
                val cpvProgress = findChildViewById.findViewById<CircularProgressView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.iv_battery
                val ivBattery = findChildViewById.findViewById<ImageView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.iv_bluetooth
                val ivBluetooth = findChildViewById.findViewById<ImageView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.iv_bluetooth_x
                val ivBluetoothX = findChildViewById.findViewById<ImageView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.iv_device_not_selected_bluetooth
                val ivDeviceNotSelectedBluetooth = findChildViewById.findViewById<ImageView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.tv_authorization_left
                val tvAuthorizationLeft = findChildViewById.findViewById<TextView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.tv_device_not_detected
                val tvDeviceNotDetected = findChildViewById.findViewById<TextView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.tv_ping
                val tvPing = findChildViewById.findViewById<TextView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.tv_pressure
                val tvPressure = findChildViewById.findViewById<TextView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.tv_temperature
                val tvTemperature = findChildViewById.findViewById<TextView>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.v_battery_level_20_40
                val vBatteryLevel2040 = findChildViewById.findViewById<View>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.v_battery_level_40_60
                val vBatteryLevel4060 = findChildViewById.findViewById<View>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.v_battery_level_60_80
                val vBatteryLevel6080 = findChildViewById.findViewById<View>(id2) ?: return@hwStats
                id2 = com.magicmotorsport.dynoroad.R.id.v_battery_level_80_100
                val vBatteryLevel80100 = findChildViewById.findViewById<View>(id2) ?: return@hwStats
                val hwStats = ViewHwStatsBinding(
                    findChildViewById as ConstraintLayout,
                    clBatteryContainer, clDeviceSelectedContainer, clHwConnectionLostContainer, clNoDeviceSelectedContainer,
                    cpvProgress, ivBattery, ivBluetooth, ivBluetoothX, ivDeviceNotSelectedBluetooth,
                    tvAuthorizationLeft, tvDeviceNotDetected, tvPing, tvPressure, tvTemperature,
                    vBatteryLevel2040, vBatteryLevel4060, vBatteryLevel6080, vBatteryLevel80100
                )
                // These are top-level views again, so a missing one returns to the root block and
                // the outer throw reports id.
                id = com.magicmotorsport.dynoroad.R.id.cl_root
                val clRoot = inflate.findViewById<ConstraintLayout>(id) ?: return@root
                id = com.magicmotorsport.dynoroad.R.id.cl_turn_off_wifi
                val findChildViewById2 = inflate.findViewById<View>(id) ?: return@root
                var id3 = com.magicmotorsport.dynoroad.R.id.ib_close
                // This block covers the children of the Wi-Fi banner. A missing one leaves it and
                // reaches the throw that reads id3.
                run turnOffWifi@{
                    val ibClose = findChildViewById2.findViewById<ImageButton>(id3) ?: return@turnOffWifi
                    id3 = com.magicmotorsport.dynoroad.R.id.tv_warning
                    val tvWarning = findChildViewById2.findViewById<TextView>(id3) ?: return@turnOffWifi
                    val turnOffWifi = ViewTurnOffWifiBinding(findChildViewById2 as ConstraintLayout, ibClose, tvWarning)
                    id = com.magicmotorsport.dynoroad.R.id.fl_home_container
                    val fIHomeContainer = inflate.findViewById<FrameLayout>(id) ?: return@root
                    id = com.magicmotorsport.dynoroad.R.id.mdsv_drawer
                    val mDSVDrawer = inflate.findViewById<MaterialDrawerSliderView>(id) ?: return@root
                    id = com.magicmotorsport.dynoroad.R.id.rbv_overlay
                    val rBVOverlay = inflate.findViewById<RealtimeBlurView>(id) ?: return@root
                    // The only successful exit. It is reached only when every lookup above found
                    // its view.
                    return ActivityHomeBinding(inflate as DrawerLayout, hwStats, clRoot, turnOffWifi, fIHomeContainer, mDSVDrawer, rBVOverlay)
                }
                // Reached only when ibClose or tvWarning is missing from the banner.
                throw NullPointerException("Missing required view with ID: " + findChildViewById2.resources.getResourceName(id3))
            }
            throw NullPointerException("Missing required view with ID: " + findChildViewById.resources.getResourceName(id2))
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }

    /**
     * Needs the binding to exist; the !! throws otherwise. getBlurOverlay below returns null in
     * that case instead.
     */
    override fun getDrawerSliderView(): MaterialDrawerSliderView {
        return (mViewBinding!! as ActivityHomeBinding).mdsvDrawer
    }

    override fun getBlurOverlay(): RealtimeBlurView? {
        return (mViewBinding as ActivityHomeBinding?)?.rbvOverlay
    }

    override fun getDrawerLayout(): DrawerLayout {
        return (mViewBinding!! as ActivityHomeBinding).root
    }

    /**
     * Rebuilds the whole drawer from scratch. It drops any sticky header, clears the adapter, adds
     * a header built from the cached profile, and then adds the fixed navigation entries. It is
     * called from onCreate, from every account and profile callback, and from hardware state
     * changes, so it must stay correct when run repeatedly. It returns early when the binding is
     * gone.
     */
    fun setupNavigationDrawerItems() {
        val sliderView = (mViewBinding as ActivityHomeBinding?)?.mdsvDrawer ?: return
        // Any sticky header left from a previous drawer state, such as the previous-vehicles list,
        // is removed so the new header is the only one.
        val stickyHeader = findViewById<View>(com.magicmotorsport.dynoroad.R.id.material_drawer_sticky_header)
        if (stickyHeader != null) {
            sliderView.removeView(stickyHeader)
        }
        sliderView.stickyHeaderView = null
        val itemAdapter = sliderView.itemAdapter
        itemAdapter.clear()
        val constraintHolder = ConstraintHolder()
        // Logged-out header, used only when neither a username nor an avatar is cached.
        if (!mUsername.isPresent() && !mAvatar.isPresent()) {
            val inflate = layoutInflater.inflate(com.magicmotorsport.dynoroad.R.layout.view_home_navigation_header_not_logged_in, null, false)
            var id = com.magicmotorsport.dynoroad.R.id.cl_log_in_container
            // Each lookup stores its id before searching. A miss makes the block return false, and
            // the throw after it names that id. The logo and commerce images are only checked for
            // presence.
            val bound = run bind@{
                val clLoginContainer = inflate.findViewById<ConstraintLayout>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.iv_log_in_logo
                inflate.findViewById<ImageView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.iv_magic_commerce
                inflate.findViewById<ImageView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.sov_buy_now
                val buyNowView = inflate.findViewById<View>(id) ?: return@bind false
                val buyNowBinding = ViewBuyNowBinding.bind(buyNowView)
                id = com.magicmotorsport.dynoroad.R.id.tv_special_offers_on
                val specialOffersTextView = inflate.findViewById<TextView>(id) ?: return@bind false
                // The header root must be a ConstraintLayout for the cast to succeed.
                constraintHolder.view = inflate as ConstraintLayout
                val buyNowText = buyNowBinding.tvButton
                buyNowText.setTypeface(ResourcesCompat.getFont(this, com.magicmotorsport.dynoroad.R.font.montserrat_semibold))
                buyNowText.setText(getString(com.magicmotorsport.dynoroad.R.string.buy_now))
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the button text is 12dp.
                buyNowText.setTextSize(1, 12.0f)
                buyNowText.setOnClickListener(BuyNowClickListener(this))
                // The "special offers" and "on" strings are appended as two spans with different
                // colours into one text.
                val spannableBuilder = SpannableBuilder()
                val specialOffersStr = getString(com.magicmotorsport.dynoroad.R.string.special_offers)
                val spanBuilder = SpanBuilder()
                spanBuilder.withColor(ContextCompat.getColor(this, com.magicmotorsport.dynoroad.R.color.red_main))
                spannableBuilder.append(specialOffersStr, spanBuilder)
                val onStr = getString(com.magicmotorsport.dynoroad.R.string.on)
                val spanBuilder2 = SpanBuilder()
                spanBuilder2.withColor(ContextCompat.getColor(this, com.magicmotorsport.dynoroad.R.color.white))
                spannableBuilder.append(onStr, spanBuilder2)
                specialOffersTextView.setText(spannableBuilder.build())
                clLoginContainer.setOnClickListener(LoginClickListener(this))
                true
            }
            if (!bound) {
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
            }
        } else {
            // Logged-in header, showing the avatar, e-mail and username with a tap target that
            // leads to the profile.
            val inflate2 = layoutInflater.inflate(com.magicmotorsport.dynoroad.R.layout.view_home_navigation_header_logged_in, null, false)
            var id = com.magicmotorsport.dynoroad.R.id.iv_avatar
            val bound = run bind@{
                val ivAvatar = inflate2.findViewById<ImageView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.sov_avatar_container
                inflate2.findViewById<ShapeOfView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.tv_email
                val tvEmail = inflate2.findViewById<TextView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.tv_username
                val tvUsername = inflate2.findViewById<TextView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.v_touch_feedback
                val vTouchFeedback = inflate2.findViewById<View>(id) ?: return@bind false
                constraintHolder.view = inflate2 as ConstraintLayout
                vTouchFeedback.setOnClickListener(ProfileClickListener(this))
                // Each field is filled only when its Optional has a value. An empty one leaves
                // whatever the layout defines.
                val avatar = mAvatar.orElse(null)
                if (avatar != null) {
                    ivAvatar.setImageBitmap(avatar)
                }
                val email = mEmail.orElse(null)
                if (email != null) {
                    tvEmail.setText(email)
                }
                val username = mUsername.orElse(null)
                if (username != null) {
                    tvUsername.setText(username)
                }
                true
            }
            if (!bound) {
                throw NullPointerException("Missing required view with ID: " + inflate2.resources.getResourceName(id))
            }
        }
        // The header is marked not selectable so tapping it is not treated as choosing a
        // navigation entry.
        constraintHolder.isSelectable = false
        itemAdapter.add(constraintHolder)
        // The arguments after the icon are enabled, showTopSpace and showBottomSeparator.
        // drawerItemSelected dispatches on these same drawable ids.
        itemAdapter.add(createDrawerItem(com.magicmotorsport.dynoroad.R.string.home, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_home, true, true, true))
        // Measurements and performance are enabled only while deviceConnectedFlag is true, which
        // means after onDeviceReady and before the next connect or disconnect event.
        itemAdapter.add(createDrawerItem(com.magicmotorsport.dynoroad.R.string.measurements, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_measurement, deviceConnectedFlag, true, false))
        itemAdapter.add(createDrawerItem(com.magicmotorsport.dynoroad.R.string.performance, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_performance, deviceConnectedFlag, false, false))
        itemAdapter.add(createDrawerItem(com.magicmotorsport.dynoroad.R.string.analysis, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_my_vehicles, true, false, true))
        itemAdapter.add(createDrawerItem(com.magicmotorsport.dynoroad.R.string.settings, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_settings, true, true, true))
        // The log-out entry uses the same logged-in test as the header, so it appears exactly when
        // the logged-in header does.
        if (mUsername.isPresent() || mAvatar.isPresent()) {
            itemAdapter.add(createDrawerItem(com.magicmotorsport.dynoroad.R.string.log_out, com.magicmotorsport.dynoroad.R.drawable.ic_drawer_sign_out, true, true, false))
        }
    }

    /**
     * Reorders the arguments into the order the DrawerRegularEntry constructor expects: enabled,
     * icon, name, top space, separator.
     */
    fun createDrawerItem(nameRes: Int, iconRes: Int, enabled: Boolean, showTopSpace: Boolean, showBottomSeparator: Boolean): DrawerRegularEntry {
        return DrawerRegularEntry(enabled, iconRes, nameRes, showTopSpace, showBottomSeparator)
    }

    /**
     * Replaces the content of fl_home_container and records the change on the back stack, so Back
     * returns to the previous screen with the reverse animations. commitAllowingStateLoss lets
     * this run after onSaveInstanceState without throwing, but the transaction may then be missing
     * after recreation.
     */
    fun showFragment(fragment: BaseFragment<*>, tag: String) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.magicmotorsport.dynoroad.R.anim.enter_right,
                com.magicmotorsport.dynoroad.R.anim.exit_left,
                com.magicmotorsport.dynoroad.R.anim.enter_left,
                com.magicmotorsport.dynoroad.R.anim.exit_right
            )
            .replace(com.magicmotorsport.dynoroad.R.id.fl_home_container, fragment, tag)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Shows a fragment as a fresh top-level screen. With an empty back stack it is pushed at once.
     * Otherwise the stack is popped one entry at a time, each pop scheduled after the previous
     * back-stack change, and the fragment is pushed one full animation duration after the last
     * pop.
     */
    fun showFragmentAnimated(fragment: BaseFragment<*>, tag: String) {
        if (supportFragmentManager.backStackEntryCount == 0) {
            showFragment(fragment, tag)
            return
        }
        val animDelay = resources.getInteger(com.magicmotorsport.dynoroad.R.integer.enter_exit_animation_duration_ms).toLong()
        // Spreads the animation duration across the pops. For example, a duration of 300 and 3
        // entries gives 100 between pops. The count is at least 1 here, so the division cannot be
        // by zero.
        val delay = animDelay / supportFragmentManager.backStackEntryCount
        val fragmentManager = supportFragmentManager
        // Pops the back stack one entry at a time and shows the fragment once it is empty.
        val listener = BackStackResetListenerImpl {
            // The stack is empty, so the listener unregisters itself, forgets its weak handle, and
            // schedules the push.
            if (supportFragmentManager.backStackEntryCount == 0) {
                val lastListener = mLastWeakBackStackResetListener.get()
                if (lastListener != null) {
                    supportFragmentManager.removeOnBackStackChangedListener(lastListener)
                }
                mLastWeakBackStackResetListener.clear()
                // Waits a whole duration so the last pop's exit animation can finish before the
                // new screen enters.
                runDelayed(animDelay) { showFragment(fragment, tag) }
            } else {
                // The stack still has entries, so one more pop is scheduled. That pop changes the
                // stack again and re-enters this listener.
                runDelayed(delay) { popBackStack() }
            }
        }
        // Only a weak reference is kept here, because the fragment manager already holds the
        // listener strongly until it removes itself once the stack is empty. A listener left from an
        // earlier reset is removed first; apart from that, the lateinit field is read only from
        // inside that listener, after this assignment.
        if (::mLastWeakBackStackResetListener.isInitialized) {
            mLastWeakBackStackResetListener.get()?.let { fragmentManager.removeOnBackStackChangedListener(it) }
        }
        mLastWeakBackStackResetListener = WeakReference(listener)
        fragmentManager.addOnBackStackChangedListener(listener)
        // The first pop starts the chain; every later pop is triggered by the listener above.
        popBackStack()
    }

    /**
     * Does nothing while the activity is finishing. FragmentManager.popBackStack only queues the
     * pop, so backStackEntryCount drops later, when the manager runs it.
     */
    fun popBackStack(fragmentManager: FragmentManager = supportFragmentManager) {
        if (!isFinishing) {
            fragmentManager.popBackStack()
        }
    }

    /**
     * Walks the fragment list from the end and stops at the first BaseFragment or
     * BaseDialogFragment, skipping any other fragment kinds. Returns null when none is found or
     * when the one found is not a BackPressAwareFragment. Callers compare the result against
     * screen classes so they do not reopen the screen already shown.
     */
    fun getTopFragment(): BackPressAwareFragment? {
        val fragments1 = supportFragmentManager.fragments
        val listIterator = fragments1.listIterator(fragments1.size)
        var fragment: Any? = null
        while (listIterator.hasPrevious()) {
            val previous = listIterator.previous()
            if (previous is BaseFragment<*> || previous is BaseDialogFragment<*>) {
                fragment = previous
                break
            }
        }
        return fragment as? BackPressAwareFragment
    }

    fun getHomeViewModel(): HomeViewModel {
        return homeViewModelLazy.value
    }

    /**
     * Queues one pop per entry, using the count read at the start. With 3 entries the loop runs
     * for i = 1, 2 and 3 and then breaks; with 0 entries it does nothing. Pops are asynchronous,
     * so reading the count once gives the full number to pop.
     */
    fun popAllBackStack() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        if (1 <= backStackEntryCount) {
            var i = 1
            while (true) {
                popBackStack()
                if (i == backStackEntryCount) break
                i++
            }
        }
    }

    /**
     * Adds the previous-vehicle row at index to the drawer, then schedules the same method for
     * index + 1 on mUiScheduler, so a list is added one row per scheduled pass. For three cars
     * starting at 0, it adds rows 0, 1 and 2 over three passes and stops because 3 exceeds
     * lastIndex 2. index must be valid: an empty list or an out-of-range index throws at
     * carModels[index].
     */
    fun addPreviousVehicleItems(carModels: List<CarModel>, index: Int) {
        val itemAdapter = (mViewBinding as ActivityHomeBinding?)?.mdsvDrawer?.itemAdapter
        // When the binding is gone, no row is added, but the next index is still scheduled below.
        if (itemAdapter != null) {
            val constraintHolder = ConstraintHolder()
            val carModel = carModels[index]
            val inflate = layoutInflater.inflate(com.magicmotorsport.dynoroad.R.layout.view_previous_vehicles_list_entry, null, false)
            var id = com.magicmotorsport.dynoroad.R.id.tv_car_brand_model
            val bound = run bind@{
                val tvCarBrandModel = inflate.findViewById<TextView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.tv_car_engine
                val tvCarEngine = inflate.findViewById<TextView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.tv_car_name
                val tvCarName = inflate.findViewById<TextView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.tv_registration_number
                val tvRegistrationNumber = inflate.findViewById<TextView>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.v_divider
                inflate.findViewById<View>(id) ?: return@bind false
                id = com.magicmotorsport.dynoroad.R.id.v_touch_feedback
                val vTouchFeedback = inflate.findViewById<View>(id) ?: return@bind false
                constraintHolder.view = inflate as ConstraintLayout
                tvCarName.setText(carModel.name)
                tvCarBrandModel.setText(carModel.carDisplayName(resources))
                tvCarEngine.setText(carModel.engineDisplayName(resources))
                tvRegistrationNumber.setText(carModel.registrationNumber)
                // Each row gets its own listener carrying its car, so a tap selects that exact
                // vehicle.
                vTouchFeedback.setOnClickListener(PreviousVehicleClickListener(this, carModel))
                constraintHolder.isSelectable = false
                constraintHolder.viewPosition = ConstraintHolder.Position.NONE
                itemAdapter.add(constraintHolder)
                true
            }
            if (!bound) {
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
            }
        }
        val nextIndex = index + 1
        if (nextIndex <= carModels.lastIndex) {
            val scheduler = mUiScheduler
            // Without a scheduler the chain ends after the current row. Each scheduled step is
            // added to compositeDisposable so onDestroy can cancel steps still pending.
            if (scheduler != null) {
                val disposable = scheduler.scheduleDirect { addPreviousVehicleItems(carModels, nextIndex) }
                if (disposable != null) {
                    compositeDisposable.add(disposable)
                }
            }
        }
    }

    /**
     * Writes the remaining authorization time into the stats strip, using hours, minutes or
     * seconds depending on size. Any value of 0 or below shows the nothing-left text instead.
     * Updates are skipped when the binding is gone.
     */
    fun updateAuthorizationState(authExpireS: Int) {
        val view: TextView?
        val txt: String
        if (authExpireS > 0) {
            view = (mViewBinding as ActivityHomeBinding?)?.clHwStats?.tvAuthorizationLeft
            if (view != null) {
                if (authExpireS >= 3600) {
                    // Adding 1800 before dividing by 3600 rounds to the nearest hour: 5400 gives 2
                    // and 5399 gives 1.
                    txt = getString(com.magicmotorsport.dynoroad.R.string.auth_left_hr_format, (authExpireS + 1800) / 3600)
                } else if (authExpireS >= 60) {
                    // Adding 30 before dividing by 60 rounds to the nearest minute: 90 gives 2, 89
                    // gives 1, and 3599 shows as 60.
                    txt = getString(com.magicmotorsport.dynoroad.R.string.auth_left_min_format, (authExpireS + 30) / 60)
                } else {
                    txt = getString(com.magicmotorsport.dynoroad.R.string.auth_left_s_format, authExpireS)
                }
                view.setText(txt)
            }
        } else {
            view = (mViewBinding as ActivityHomeBinding?)?.clHwStats?.tvAuthorizationLeft
            view?.setText(getString(com.magicmotorsport.dynoroad.R.string.auth_nothing_left_format))
            // Routes later device updates to the no-op so they cannot overwrite the expired text.
            // Updates are routed back here only when the authorization observable in onStart emits
            // true again.
            mUpdateAuthorizationStateDelegate = ::ignoreAuthorizationState
        }
    }

    // Used while authorization details are hidden.
    private fun ignoreAuthorizationState(authExpireS: Int) {
    }

    /**
     * Clears setupDrawerAction before running it. The action therefore runs at most once per
     * assignment, and it may set a new action while it runs.
     */
    private fun onNavigationDrawerClosed() {
        val action = setupDrawerAction ?: return
        setupDrawerAction = null
        action()
    }

    override fun onBackPressed() {
        hideKeyboard(null)
        val fragment = getTopFragment()
        // The top fragment gets the first chance to handle Back. The activity handles it only when
        // there is no such fragment or the fragment returns false. If a LoginFragment is on top,
        // the login view model is told that the login screen closed before the default handling
        // removes it.
        if (fragment == null || !fragment.onBackPressed()) {
            val topFragment = getTopFragment()
            if (topFragment is LoginFragment) {
                loginViewModelLazy.value.loginScreenClosedSubject.onNext(Unit)
            }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start the home screen is added without a back-stack entry, so it remains the
        // bottom screen that popAllBackStack returns to. On recreation the fragment manager
        // restores the screens itself, and only the authorization routing is rebuilt from the
        // saved flag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(com.magicmotorsport.dynoroad.R.id.fl_home_container, HomeFragment(), "home")
                .commit()
        } else {
            mUpdateAuthorizationStateDelegate = if (savedInstanceState.getBoolean("hw_authorized", false)) {
                ::updateAuthorizationState
            } else {
                ::ignoreAuthorizationState
            }
        }
        val extras = intent.extras
        // The open-settings extra is honoured only on a fresh start, so recreating the activity
        // does not push settings a second time.
        if (savedInstanceState == null && extras != null && extras.getBoolean("start_from_settings_key")) {
            showFragment(SettingsFragment(), "settings")
        }
        // The command executor follows the Bluetooth mode by itself: CommandExecutorProvider2 reads the mode at each get().
        // The drawer is built before the account and profile listeners are added. Those listeners
        // rebuild it again whenever the username, avatar or e-mail changes.
        mSetupNavigationDrawerItems()
        // Both listeners are removed again in onDestroy.
        mUserAccountManager!!.addListener(this)
        mProfileService!!.addListener(this)
        (mViewBinding!! as ActivityHomeBinding).mdsvDrawer.onDrawerItemClickListener = ::drawerItemSelected
        // The subscriptions below observe on mUiScheduler, so their handlers touch views and
        // fields on that scheduler. Geolocation and weather failures are only logged.
        mDestroyDisposables.add(
            getHomeViewModel().onFailedToGetIpGeolocationFromServiceObservable
                .observeOn(mUiScheduler!!)
                .subscribe {
                    mLogger!!.logNonProd(LOG_TAG, "onFailedToGetIpGeolocationFromServiceObservable")
                }
        )
        mDestroyDisposables.add(
            getHomeViewModel().gotTemperatureFromServiceObservable
                .observeOn(mUiScheduler!!)
                .subscribe { temperature ->
                    mLogger!!.logNonProd(LOG_TAG, "gotTemperatureFromServiceObservable: $temperature")

                    // Stored for the next onHwStatusUpdated call, which prefers this value when it
                    // is valid.
                    mLastServiceTemperatureValue = temperature
                }
        )
        mDestroyDisposables.add(
            getHomeViewModel().gotPressureFromServiceObservable
                .observeOn(mUiScheduler!!)
                .subscribe { pressure ->
                    mLogger!!.logNonProd(LOG_TAG, "gotPressureFromServiceObservable: $pressure")

                    mLastServicePressureValue = pressure
                }
        )
        mDestroyDisposables.add(
            getHomeViewModel().onFailedToGetWeatherDataFromServiceObservable
                .observeOn(mUiScheduler!!)
                .subscribe {
                    mLogger!!.logNonProd(LOG_TAG, "onFailedToGetWeatherDataFromServiceObservable")
                }
        )
        // Subscribes with no handler; whatever this stream does happens inside the view model.
        mDestroyDisposables.add(
            getHomeViewModel().onSuccessfullyFetchedVehiclesFromBackendObservable
                .observeOn(mUiScheduler!!)
                .subscribe()
        )
        // After a successful login started from inside the app, the account is refreshed. If the
        // login screen was opened with LOGIN_FRAGMENT_PARENT_KEY from the drawer header, a back
        // press closes it. That back press goes through onBackPressed, so loginScreenClosedSubject
        // also fires while the LoginFragment is on top.
        mDestroyDisposables.add(
            loginViewModelLazy.value.nonLaunchLogInSucceededObservable
                .observeOn(mUiScheduler!!)
                .subscribe { parentKey ->
                    mUserAccountManager!!.refresh()
                    if (parentKey == LOGIN_FRAGMENT_PARENT_KEY) {
                        onBackPressed()
                    }
                }
        )
        // After log-out, the account state is refreshed, which drives the username and profile
        // callbacks, and the current measurement selection is cleared.
        mDestroyDisposables.add(
            settingsViewModelLazy.value.logOutPerformedObservable
                .observeOn(mUiScheduler!!)
                .subscribe {
                    mUserAccountManager!!.refresh()
                    measurementsViewModelLazy.value.onMeasurementsSelectionCleared()
                }
        )
        (mViewBinding!! as ActivityHomeBinding).clHwStats.root.layoutTransition.enableTransitionType(4)
        (mViewBinding!! as ActivityHomeBinding).clHwStats.clBatteryContainer.layoutTransition.enableTransitionType(4)
        (mViewBinding!! as ActivityHomeBinding).clHwStats.cpvProgress.roundStrokeCap()
        // Builds the Wi-Fi warning as three styled spans. Only the middle "turn off" span is
        // clickable and opens the Wi-Fi settings.
        val tvWarning = (mViewBinding!! as ActivityHomeBinding).clTurnOffWifi.tvWarning
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvWarning.setMovementMethod(LinkMovementMethod.getInstance())
        val spannableBuilder = SpannableBuilder()
        val pleaseStr = getString(com.magicmotorsport.dynoroad.R.string.please)
        val spanBuilder1 = SpanBuilder()
        spanBuilder1.withTypeface(ResourcesCompat.getFont(this, com.magicmotorsport.dynoroad.R.font.montserrat_semibold))
        spanBuilder1.withColor(ContextCompat.getColor(this, com.magicmotorsport.dynoroad.R.color.white))
        spannableBuilder.append(pleaseStr, spanBuilder1)

        val turnOffStr = getString(com.magicmotorsport.dynoroad.R.string.turn_off)
        val spanBuilder2 = SpanBuilder()
        spanBuilder2.withTypeface(ResourcesCompat.getFont(this, com.magicmotorsport.dynoroad.R.font.montserrat_extrabold))
        spanBuilder2.withColor(ContextCompat.getColor(this, com.magicmotorsport.dynoroad.R.color.red_main))
        // Adds the clickable span to this builder together with the font and colour spans set
        // above.
        spanBuilder2.spans.add(0, ClickableSpanWrapper(OpenWifiSettingsAction(this)))
        spannableBuilder.append(turnOffStr, spanBuilder2)

        val wifiStr = getString(com.magicmotorsport.dynoroad.R.string.your_wifi_connection_for_better_performance_results)
        val spanBuilder3 = SpanBuilder()
        spanBuilder3.withTypeface(ResourcesCompat.getFont(this, com.magicmotorsport.dynoroad.R.font.montserrat_semibold))
        spanBuilder3.withColor(ContextCompat.getColor(this, com.magicmotorsport.dynoroad.R.color.white))
        spannableBuilder.append(wifiStr, spanBuilder3)

        tvWarning.setText(spannableBuilder.build())
        (mViewBinding!! as ActivityHomeBinding).clTurnOffWifi.ibClose.setOnClickListener(HideWarningClickListener(this))
        // Subscribes with no handler, as above; the battery monitoring itself happens inside the
        // view model's stream.
        mDestroyDisposables.add(
            getHomeViewModel().monitorHwBatteryObservable
                .observeOn(mUiScheduler!!)
                .subscribe()
        )
    }

    /**
     * Handles a drawer click. Identifiers are compared as ints with the drawable ids used as entry
     * icons, and an unmatched id does nothing. Each navigation case first checks the top fragment
     * so the flow already on screen is not restarted.
     */
    private fun drawerItemSelected(view: View?, item: IDrawerItem<*>, position: Int): Boolean {
        when (item.identifier.toInt()) {
            com.magicmotorsport.dynoroad.R.drawable.ic_drawer_help_and_feedback -> {
                // Requests a Play in-app review flow and launches it only when the request task
                // succeeds.
                val reviewManager = ReviewManagerFactory.create(this)
                reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(this, task.result)
                    }
                }
            }
            com.magicmotorsport.dynoroad.R.drawable.ic_drawer_home -> {
                val currentFragment = getTopFragment()
                // Home clears the whole back stack, leaving the home fragment added in onCreate,
                // unless it is already on top.
                if (currentFragment !is HomeFragment) {
                    popAllBackStack()
                }
            }
            com.magicmotorsport.dynoroad.R.drawable.ic_drawer_measurement -> {
                val topFragment = getTopFragment()
                // Does nothing when any screen of the measurement flow is on top. Otherwise the
                // flow starts from the vehicle picker with a flag asking it to add a measurement.
                if (topFragment !is MeasurementVehiclesStartFragment && topFragment !is SaveVehicleDataFragment && topFragment !is MeasurementResultFragment && topFragment !is MeasurementResultPopUpFragment && topFragment !is ReportGenerationDialogFragment) {
                    val measurementVehiclesStartFragment = MeasurementVehiclesStartFragment()
                    val bundle = Bundle(1)
                    bundle.putBoolean("add_measurement_key", true)
                    measurementVehiclesStartFragment.setArguments(bundle)
                    showFragmentAnimated(measurementVehiclesStartFragment, "measurement_vehicles_start")
                }
            }
            com.magicmotorsport.dynoroad.R.drawable.ic_drawer_my_vehicles -> {
                val topFragment2 = getTopFragment()
                // The analysis, measurements and results screens count as already inside the
                // analysis section.
                if (topFragment2 !is AnalysisFragment && topFragment2 !is MeasurementsFragment && topFragment2 !is ResultsFragment) {
                    showFragmentAnimated(AnalysisFragment(), "analysis_start")
                }
            }
            com.magicmotorsport.dynoroad.R.drawable.ic_drawer_performance -> {
                val topFragment3 = getTopFragment()
                // Does nothing when the performance start screen or its run screen is on top.
                if (topFragment3 !is PerformanceFragment && topFragment3 !is PerformPerformanceFragment) {
                    showFragmentAnimated(PerformanceFragment(), "performance_start")
                }
            }
            com.magicmotorsport.dynoroad.R.drawable.ic_drawer_settings -> {
                val topFragment4 = getTopFragment()
                // Does nothing when settings or any of its sub-screens is on top.
                if (topFragment4 !is SettingsFragment && topFragment4 !is SettingsDeviceFragment && topFragment4 !is SettingsMeasurementFragment && topFragment4 !is PrivacyPolicyFragment && topFragment4 !is SettingsProfileFragment && topFragment4 !is SettingsReportFragment && topFragment4 !is ResultSettingsFragment) {
                    showFragmentAnimated(SettingsFragment(), "settings")
                }
            }
            com.magicmotorsport.dynoroad.R.drawable.ic_drawer_sign_out -> {
                // Only emits the log-out trigger. The reaction comes through
                // logOutPerformedObservable in onCreate.
                settingsViewModelLazy.value.logOutTriggerSubject.onNext(Unit)
            }
            else -> {
            }
        }
        // Returns false so the click is not reported to the drawer as consumed.
        return false
    }

    /**
     * Drops the cached service readings and the username, detaches the account and profile
     * listeners and the drawer and banner click handlers, and cancels pending previous-vehicle
     * steps before the base teardown runs. The binding and both services must still be set here,
     * or the !! throws.
     */
    override fun onDestroy() {
        mLastServicePressureValue = null
        mLastServiceTemperatureValue = null
        mUserAccountManager!!.removeListener(this)
        mProfileService!!.removeListener(this)
        mUsername = Optional.empty()
        (mViewBinding!! as ActivityHomeBinding).mdsvDrawer.onDrawerItemClickListener = null
        (mViewBinding!! as ActivityHomeBinding).clTurnOffWifi.ibClose.setOnClickListener(null)
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The home button toggles the start drawer; 8388611 is Gravity.START. All other menu items go
     * to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val z = if (item.itemId == android.R.id.home) {
            if ((mViewBinding!! as ActivityHomeBinding).root.isDrawerOpen(8388611)) {
                (mViewBinding!! as ActivityHomeBinding).root.closeDrawer(8388611)
            } else {
                (mViewBinding!! as ActivityHomeBinding).root.openDrawer(8388611)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        return z
    }

    /**
     * Registers a new hardware callback on every start and keeps the screen on while visible; 128
     * is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON. It also listens for advanced-feature
     * changes and subscribes to authorization results in mStopDisposables. onStop undoes the
     * callback, listener and flag.
     */
    override fun onStart() {
        super.onStart()
        val vs = mHwConnectionManager!!
        // A new callback is created on each start because onStop removes the previous one and sets
        // the field to null.
        val callback = FirmwareUpdateCallbackImpl(this)
        mHwConnectionCallback = callback
        vs.addCallback(callback)
        window.addFlags(128)
        mAdvancedFeaturesService!!.addListener(this)
        mStopDisposables.add(
            getHomeViewModel().onSuccessfullyPerformedDeviceAuthorizationObservable
                .observeOn(mUiScheduler!!)
                .subscribe { showAuthorizationDetails ->
                    (mViewBinding!! as ActivityHomeBinding).clHwStats.tvAuthorizationLeft.visibility = if (showAuthorizationDetails) {
                        mUpdateAuthorizationStateDelegate = ::updateAuthorizationState

                        View.VISIBLE
                    } else {
                        mUpdateAuthorizationStateDelegate = ::ignoreAuthorizationState

                        View.GONE
                    }
                }
        )
    }

    override fun onStop() {
        mAdvancedFeaturesService!!.removeListener(this)
        val vs = mHwConnectionManager!!
        // The !! relies on onStart having set the callback. Setting the field to null afterwards
        // makes onBondedDeviceDisconnected ignore events that arrive late.
        vs.removeCallback(mHwConnectionCallback!!)
        mHwConnectionCallback = null
        val wifiCallback = mWifiStateListener
        if (wifiCallback != null) {
            mWifiStateReceiver!!.removeListener(wifiCallback)
        }
        mWifiStateListener = null
        // Clears keep-screen-on and hides the banner. The banner reappears only after a Wi-Fi
        // listener is registered again by the next onNoDeviceSelected.
        window.clearFlags(128)
        (mViewBinding!! as ActivityHomeBinding).clTurnOffWifi.root.setVisibility(View.GONE)
        super.onStop()
    }

    /**
     * Recycles the current avatar before dropping it and clears the e-mail. The username is kept,
     * so the header stays in its logged-in form while a username is cached.
     */
    override fun onProfileCleared() {
        val bitmap = mAvatar.orElse(null)
        bitmap?.recycle()
        mAvatar = Optional.empty()
        mEmail = Optional.empty()
        mSetupNavigationDrawerItems()
    }

    /**
     * Sets every injected dependency to null before the base release. Any !! access to them after
     * this throws.
     */
    override fun releaseDependencies() {
        mPressureValidator = null
        mCommandExecutorProvider = null
        mHwConnectionManager = null
        mLogger = null
        mUserAccountManager = null
        mServiceTemperatureValidator = null
        mAdvancedFeaturesService = null
        mTemperatureValidator = null
        mProfileService = null
        mDeviceStateHelper = null
        mWifiStateReceiver = null
        super.releaseDependencies()
    }

    /**
     * Clears only the username. The header switches to the logged-out form only if no avatar is
     * cached either.
     */
    override fun onUsernameCleared() {
        mUsername = Optional.empty()
        mSetupNavigationDrawerItems()
    }

    /**
     * Delegates to the stored reference, which runs a pending setupDrawerAction once.
     */
    override fun onDrawerClosed() {
        mOnNavigationDrawerClosed()
    }

    override fun onAdvancedFeaturesTurnedOn() {
        getHomeViewModel().onAdvancedFeaturesTurnedOn()
    }

    override fun onAdvancedFeaturesTurnedOff() {
        getHomeViewModel().onAdvancedFeaturesTurnedOff()
    }

    override fun onUsernameChanged(username: String) {
        mUsername = Optional.of(username)
        mSetupNavigationDrawerItems()
    }

    /**
     * Gives the last BaseFragment in the manager's list the first chance at the result. The
     * default handling runs only when there is no such fragment or it returns false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment = supportFragmentManager.fragments
            .filterIsInstance<BaseFragment<*>>()
            .lastOrNull()
        if (fragment == null || !fragment.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Recycles the previous avatar before replacing it. decodeByteArray returns null for data it
     * cannot decode, which leaves the avatar empty. A null e-mail also clears the cached one.
     */
    override fun onProfileLoaded(imageData: ByteArray?, eMail: String?) {
        val bzVal = mAvatar.orElse(null)
        bzVal?.recycle()
        if (imageData != null) {
            mAvatar = Optional.ofNullable(BitmapFactory.decodeByteArray(imageData, 0, imageData.size))
        } else {
            mAvatar = Optional.empty()
        }
        mEmail = Optional.ofNullable(eMail)
        mSetupNavigationDrawerItems()
    }

    /**
     * Saves whether updates currently go to updateAuthorizationState. Bound function references
     * are equal when they name the same function on the same receiver, so this is true only after
     * the onStart authorization subscription or a restored flag selected it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val isAuthorizedUpdateState = mUpdateAuthorizationStateDelegate == ::updateAuthorizationState
        outState.putBoolean("hw_authorized", isAuthorizedUpdateState)
    }

    /**
     * Receives hardware connection events and status readings and writes them into the stats
     * strip. Each method reads the activity through a weak reference and stops if it is gone. The
     * connection events switch which of the three containers (no device, device selected,
     * connection lost) is visible, and some of them also change deviceConnectedFlag and rebuild
     * the drawer.
     */
    class FirmwareUpdateCallbackImpl(parent: HomeActivity) : HwConnectionManager.Callback {
        private val mParent = WeakReference(parent)

        override fun onHwStatusUpdated(pressure: Float, temperature: Float, statusCode: Int?, authExpireS: Int, batteryVoltage: Float, isActive: Boolean, ping: Int?) {
            val activity = mParent.get() ?: return
            activity.mLogger?.logNonProd(LOG_TAG, "updateHwStatus($pressure,_,_,_)")
            val binding = activity.mViewBinding as ActivityHomeBinding?
            if (binding != null) {
                val lastPressure = activity.mLastServicePressureValue
                // A valid service pressure wins. Otherwise the device reading is shown if it is
                // valid, and if neither is valid the field is left empty.
                val isLastPressureValid = if (lastPressure == null) false else activity.mPressureValidator.isValidValue(lastPressure)
                val isPressureValid = activity.mPressureValidator.isValidValue(pressure)
                binding.clHwStats.tvPressure.text = if (isLastPressureValid) {
                    activity.getString(com.magicmotorsport.dynoroad.R.string.pressure_hpa_format, activity.mLastServicePressureValue!!)
                } else if (isPressureValid) {
                    activity.getString(com.magicmotorsport.dynoroad.R.string.pressure_hpa_format, pressure)
                } else {
                    ""
                }
                val lastTemperature = activity.mLastServiceTemperatureValue
                // A service temperature is used only if it passes mServiceTemperatureValidator. A
                // ConcreteValue must also pass mTemperatureValidator, while other kinds are
                // accepted on the service check alone. If the service value fails, the device
                // reading is shown when valid; otherwise the field is left empty.
                val isLastTemperatureValid = if (lastTemperature != null && activity.mServiceTemperatureValidator!!.isValid(lastTemperature)) {
                    val temperatureValue = lastTemperature as? HomeViewModel.TemperatureFromService.ConcreteValue
                    temperatureValue == null || activity.mTemperatureValidator.isValidValue(temperatureValue.value)
                } else {
                    false
                }
                val isTemperatureValid = activity.mTemperatureValidator.isValidValue(temperature)
                binding.clHwStats.tvTemperature.text = if (isLastTemperatureValid) {
                    activity.mLastServiceTemperatureValue!!.format(activity.resources)
                } else if (isTemperatureValid) {
                    activity.getString(com.magicmotorsport.dynoroad.R.string.temperature_c_format, temperature)
                } else {
                    ""
                }
                // A null ping leaves the previous ping text in place.
                if (ping != null) {
                    binding.clHwStats.tvPing.text = activity.getString(com.magicmotorsport.dynoroad.R.string.ping_ms_format, ping)
                }
                val statsContainer = binding.clHwStats
                // Battery bands: below 2.854 all bars are hidden and the icon is red. From 2.854
                // up to 3.208, one red bar shows. At 3.208 or above the bars turn green, with a
                // second bar, a third at 3.562 and a fourth at 3.916. For example, 3.6 gives three
                // green bars and 3.0 gives one red bar.
                if (batteryVoltage < 2.854f) {
                    statsContainer.vBatteryLevel2040.visibility = View.GONE
                    statsContainer.vBatteryLevel4060.visibility = View.GONE
                    statsContainer.vBatteryLevel6080.visibility = View.GONE
                    statsContainer.vBatteryLevel80100.visibility = View.GONE
                    statsContainer.ivBattery.setColorFilter(ContextCompat.getColor(activity, com.magicmotorsport.dynoroad.R.color.red_main))
                } else {
                    statsContainer.vBatteryLevel2040.visibility = View.VISIBLE
                    if (batteryVoltage >= 3.208f) {
                        val color = ContextCompat.getColor(activity, com.magicmotorsport.dynoroad.R.color.green)
                        statsContainer.vBatteryLevel2040.setBackgroundColor(color)
                        statsContainer.ivBattery.setColorFilter(color)
                        statsContainer.vBatteryLevel4060.visibility = View.VISIBLE
                        if (batteryVoltage >= 3.562f) {
                            statsContainer.vBatteryLevel6080.visibility = View.VISIBLE
                            if (batteryVoltage >= 3.916f) {
                                statsContainer.vBatteryLevel80100.visibility = View.VISIBLE
                            } else {
                                statsContainer.vBatteryLevel80100.visibility = View.GONE
                            }
                        } else {
                            statsContainer.vBatteryLevel6080.visibility = View.GONE
                            statsContainer.vBatteryLevel80100.visibility = View.GONE
                        }
                    } else {
                        val color = ContextCompat.getColor(activity, com.magicmotorsport.dynoroad.R.color.red_main)
                        statsContainer.vBatteryLevel2040.setBackgroundColor(color)
                        statsContainer.ivBattery.setColorFilter(color)
                        statsContainer.vBatteryLevel4060.visibility = View.GONE
                        statsContainer.vBatteryLevel6080.visibility = View.GONE
                        statsContainer.vBatteryLevel80100.visibility = View.GONE
                    }
                }
            }
            // Runs even when the binding is gone. The delegate decides whether the value is shown
            // or dropped.
            activity.mUpdateAuthorizationStateDelegate(authExpireS)
        }

        /**
         * A connected device shows the selected state but keeps the measurements and performance
         * entries disabled until onDeviceReady.
         */
        override fun onDeviceConnected(address: String) {
            val activity = mParent.get()
            if (activity != null) {
                showDeviceSelectedState(activity)
                activity.deviceConnectedFlag = false
                activity.mSetupNavigationDrawerItems()
            }
        }

        /**
         * Shows the no-device container and registers a Wi-Fi listener, so the turn-off-Wi-Fi
         * banner follows the Wi-Fi state while no device is selected.
         */
        override fun onNoDeviceSelected() {
            val activity = mParent.get()
            if (activity != null) {
                (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clNoDeviceSelectedContainer.visibility = View.VISIBLE
                (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clDeviceSelectedContainer.visibility = View.GONE
                (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clHwConnectionLostContainer.visibility = View.GONE
                val wifiStateReceiver = activity.mWifiStateReceiver!!
                val listener = WifiStateChangedListener(activity)
                // The previous listener is removed before the new one is added, so repeated calls
                // leave only one registered.
                activity.mWifiStateListener?.let { wifiStateReceiver.removeListener(it) }
                activity.mWifiStateListener = listener
                wifiStateReceiver.addListener(listener)
            }
        }

        /**
         * Shows only the connection-lost container. deviceConnectedFlag and the drawer are left
         * unchanged.
         */
        override fun onConnectionLost() {
            val activity = mParent.get()
            if (activity != null) {
                (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clNoDeviceSelectedContainer.visibility = View.GONE
                (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clDeviceSelectedContainer.visibility = View.GONE
                (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clHwConnectionLostContainer.visibility = View.VISIBLE
            }
        }

        /**
         * The device is usable, so the measurements and performance entries are enabled on this
         * rebuild.
         */
        override fun onDeviceReady(address: String) {
            val activity = mParent.get()
            if (activity != null) {
                showDeviceSelectedState(activity)
                activity.deviceConnectedFlag = true
                activity.mSetupNavigationDrawerItems()
            }
        }

        /**
         * Acts only while the activity is started, since onStop sets mHwConnectionCallback to
         * null. It returns the strip to the no-device state, disables the device entries and stops
         * following Wi-Fi changes.
         */
        override fun onBondedDeviceDisconnected() {
            val activity = mParent.get()
            if (activity != null && activity.mHwConnectionCallback != null) {
                activity.mLogger!!.logNonProd(LOG_TAG, "onBondedDeviceDisconnected")
                (activity.mViewBinding!! as ActivityHomeBinding).clHwStats.clNoDeviceSelectedContainer.visibility = View.VISIBLE
                (activity.mViewBinding!! as ActivityHomeBinding).clHwStats.clDeviceSelectedContainer.visibility = View.GONE
                (activity.mViewBinding!! as ActivityHomeBinding).clHwStats.clHwConnectionLostContainer.visibility = View.GONE
                activity.deviceConnectedFlag = false
                activity.mSetupNavigationDrawerItems()
                val listener = activity.mWifiStateListener
                if (listener != null) {
                    activity.mWifiStateReceiver!!.removeListener(listener)
                }
                activity.mWifiStateListener = null
            }
        }

        /**
         * Shows the device-selected and battery containers and hides the other two. It is shared
         * by onDeviceConnected and onDeviceReady.
         */
        fun showDeviceSelectedState(activity: HomeActivity) {
            (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clNoDeviceSelectedContainer.visibility = View.GONE
            (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clDeviceSelectedContainer.visibility = View.VISIBLE
            (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clHwConnectionLostContainer.visibility = View.GONE
            (activity.mViewBinding as ActivityHomeBinding?)!!.clHwStats.clBatteryContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Adapts a lambda to FragmentManager.OnBackStackChangedListener so showFragmentAnimated can
     * register its pop chain. The instance itself is what gets added and removed.
     */
    class BackStackResetListenerImpl(private val mCallback: () -> Unit) : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            mCallback()
        }
    }

    companion object {
        const val AUTHORIZATION_STATE = 0
        private const val LOG_TAG = "HomeActivity"
        /** Read (and unused) by the decompiled weather-failure consumer, HomeWeatherFailureCallback. */
        const val INIT_MARKER = 0
        /**
         * Marks login screens opened from this activity's drawer header. Only successful logins
         * carrying this key trigger the automatic back press.
         */
        private const val LOGIN_FRAGMENT_PARENT_KEY = "HomeActivity"

        /**
         * Builds an intent with CLEAR_TASK and NEW_TASK, so the home screen starts as the only
         * activity of a new task.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
