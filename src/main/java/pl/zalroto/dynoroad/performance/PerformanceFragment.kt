/*
 * Lets the user pick a vehicle and one of eight performance tests (three fixed speed ranges, a
 * custom speed range, three fixed distances and a custom distance) and reports each choice to
 * CarPerformanceViewModel. createViewBinding binds the views by hand, onViewCreated wires
 * listeners and Rx subscriptions that deliver on uiScheduler, and onDestroyView and onDetach take
 * them down again. attachCardTiles is the single place where the selection changes: the chosen
 * card becomes inert, the other seven get a ripple and a click listener that calls attachCardTiles
 * for themselves, and each card gets a global layout listener that sets its tile background once
 * layout allows. The chosen card's select method is kept in deactivateButtonDelegate so a
 * recreated view restores the selection. Its text handlers are stored in fields that
 * DelegateTextWatcher reads by reflection. Nested listeners hold the fragment through
 * WeakReference and do nothing once it has been collected.
 */
package pl.zalroto.dynoroad.performance

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import io.github.florent37.shapeofview.ShapeOfView
import com.google.android.material.textfield.TextInputEditText
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Optional
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.full.primaryConstructor
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.home.HomeViewModel
import unnamed.BaseFragment
import unnamed.CardDelegates
import unnamed.CardItemBinding2
import unnamed.CarEntryBinding
import unnamed.CarPerformanceViewModel
import unnamed.ClickableSpanWrapper
import unnamed.ConnectivityMonitor
import unnamed.DistanceCustomBinding
import unnamed.DistancePerformance
import unnamed.BaseHomeFragment
import unnamed.HwConnectionManager
import unnamed.HwConnectionStateCallback
import unnamed.MenuBinding
import unnamed.PerformanceBinding
import unnamed.PerformanceSchema
import unnamed.SaveChangesBinding
import unnamed.SaveVehicleDataViewModel
import unnamed.SpanBuilder
import unnamed.SpannableBuilder
import unnamed.SpeedCustomBinding
import unnamed.PerformanceChoiceStartConsumer
import unnamed.SpeedRange
import unnamed.VehiclesStartFragment
import unnamed.TextWatcherAdapter
import unnamed.UnableToSaveWarningBinding
import unnamed.ZeroToUnitsChangeListener
import unnamed.changeEnabledState
import unnamed.carDisplayName
import unnamed.engineDisplayName
import unnamed.parseFloatOrZero

/**
 * Keeps the selection state in its own fields rather than in the view model: which card is chosen,
 * which global layout listener is registered on each card, and which handler each custom input
 * feeds. viewModelFactory, connectivityMonitor, firmwareUpdater and uiScheduler are dereferenced
 * with !!, so they must be set before onCreate runs.
 */
class PerformanceFragment : BaseFragment<PerformanceBinding>() {

    /**
     * Global layout listener now registered on the custom distance card's observer.
     * attachCardTiles sets it through a property reference, and removeGlobalLayoutListeners
     * unregisters it and sets it back to null.
     */
    var customDistanceListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The same watcher instance is kept so onDestroyView can remove it from tietDistanceInput. It
     * is null whenever no view is bound.
     */
    var customDistanceTextWatcher: TextWatcherAdapter? = null

    /**
     * Watcher on the first speed input, kept for removal in onDestroyView.
     */
    var customSpeedStartTextWatcher: TextWatcherAdapter? = null

    /**
     * Watcher on the second speed input, kept for removal in onDestroyView.
     */
    var customSpeedStopTextWatcher: TextWatcherAdapter? = null

    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity. It
     * is created on first access, which requires viewModelFactory to be set by then.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory!!)[HomeViewModel::class.java]
    }

    /**
     * Scoped to this fragment, unlike the two activity-scoped models. Every use in this class goes
     * through carPerformanceViewModelAccessor.
     */
    private val carPerformanceViewModel: CarPerformanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!)[CarPerformanceViewModel::class.java]
    }

    /**
     * Activity-scoped. onCreate subscribes to its saved-car stream to learn which car to
     * preselect.
     */
    private val saveVehicleDataViewModel: SaveVehicleDataViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory!!)[SaveVehicleDataViewModel::class.java]
    }

    /**
     * Dereferenced with !! in onCreate and onDetach, so it must be present from creation until
     * detach. clearInjectedDependencies sets it to null.
     */
    var connectivityMonitor: ConnectivityMonitor? = null

    /**
     * Remembers the listener registered in onCreate so onDetach removes that same instance. Null
     * means no listener is registered.
     */
    var connectivityListener: ((Boolean) -> Unit)? = null

    /**
     * Listener now registered on the half-mile card; it is managed by attachCardTiles and
     * removeGlobalLayoutListeners.
     */
    var halfMileListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Receives ConnectionStateListener in onViewCreated. The !! there means it must be present
     * whenever a view is created.
     */
    var firmwareUpdater: HwConnectionManager? = null

    /**
     * Non-null only between onViewCreated and onDestroyView. onDestroyView uses it both to
     * unregister the callback and to decide whether to push false to hwConnectionActive.
     */
    var firmwareUpdateCallback: HwConnectionManager.Callback? = null

    /**
     * Called in each onViewCreated to restore the chosen card. It starts as the quarter-mile
     * method, so a first view opens with that card chosen, and attachCardTiles replaces it with
     * the chosen card's own select method. onDetach sets it to null, while onViewCreated calls it
     * with !!.
     */
    var deactivateButtonDelegate: (() -> Unit)? = ::deactivateQuarterMileButton

    /**
     * Car to show as selected whenever the view is created. It is written by the saved-car
     * subscription and by switchToPreselectedCarModel, and cleared in onDetach.
     */
    var lastPreselectedCarModel: CarModel? = null

    /**
     * Listener now registered on the one-mile card.
     */
    var mileListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Listener now registered on the 100–200 km/h card.
     */
    var oneHundredToTwoHundredKmhListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Listener now registered on the quarter-mile card.
     */
    var quarterMileListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Public route to the fragment-scoped view model, used by the nested listener classes and by
     * the subscriptions in onViewCreated.
     */
    val carPerformanceViewModelAccessor: CarPerformanceViewModel
        get() = carPerformanceViewModel

    /**
     * Every subscription in this class calls observeOn with this scheduler before touching fields
     * or views. It must be set before onCreate.
     */
    var uiScheduler: Scheduler? = null

    /**
     * Listener now registered on the 0–60 km/h card.
     */
    var zeroToSixtyKmhListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Listener now registered on the 0–100 km/h card.
     */
    var zeroToOneHundredKmhListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // Looked up by name in DelegateTextWatcher
    private var mOnCustomSpeedStartChangedDelegate: (String) -> Unit = ::onCustomSpeedChangedIdleDelegate

    /**
     * Follows the same scheme as the start-speed delegate. It stays idle until attachCardTiles
     * chooses the custom speed card, and then it holds onCustomSpeedStopChangedActiveDelegate.
     */
    private var mOnCustomSpeedStopChangedDelegate: (String) -> Unit = ::onCustomSpeedChangedIdleDelegate

    /**
     * attachCardTiles switches it to onCustomDistanceChangedActiveDelegate only while the custom
     * distance card is chosen. Renaming this property breaks the string given to
     * DelegateTextWatcher in onViewCreated.
     */
    private var mOnCustomDistanceChangedDelegate: (String) -> Unit = ::onCustomDistanceChangedIdleDelegate

    /**
     * Listener now registered on the custom speed card.
     */
    var customSpeedListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Looks up every view the binding needs and throws NullPointerException naming the resource of
     * the first missing one, so a layout mismatch fails here at creation. The layout's root must
     * be a NestedScrollView or the final cast throws ClassCastException.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PerformanceBinding {
        val rootView = inflater.inflate(R.layout.fragment_performance_start, container, false)
        var id = R.id.cl_content_container
        val cl_content_container =
            rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        // Children of the custom distance card are searched inside that card because the custom
        // speed card reuses the same IDs (cl_card_content, sov_card, tv_name, v_touch_feedback). A
        // search from rootView would return whichever match comes first.
        id = R.id.cl_distance_custom
        val cl_distance_custom1 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.cl_card_content
        val cl_card_content = cl_distance_custom1.findViewById<ConstraintLayout>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        id = R.id.sov_card
        val sov_card = cl_distance_custom1.findViewById<ShapeOfView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tiet_distance_input
        val tiet_distance_input = cl_distance_custom1.findViewById<TextInputEditText>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        id = R.id.tv_name
        val tv_name = cl_distance_custom1.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.v_touch_feedback
        val v_touch_feedback = cl_distance_custom1.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        // The card's root view itself must be a ConstraintLayout, or this cast throws.
        val binding = DistanceCustomBinding(
            cl_distance_custom1 as ConstraintLayout,
            cl_card_content,
            sov_card,
            tiet_distance_input,
            tv_name,
            v_touch_feedback
        )
        // The fixed distance and fixed speed cards share one item layout, so CardItemBinding2.bind
        // resolves the children of each of them.
        id = R.id.cl_distance_half_mile
        val view = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val bindView = CardItemBinding2.bind(view)
        id = R.id.cl_distance_mile
        val view1 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val bindView1 = CardItemBinding2.bind(view1)
        id = R.id.cl_distance_quarter_mile
        val view2 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val bindView2 = CardItemBinding2.bind(view2)
        id = R.id.cl_input_warning
        val view3 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        // The warning panel that the invalid-input subscriptions in onViewCreated show, fill and
        // hide.
        val bindSuccessInfo = UnableToSaveWarningBinding.bind(view3)
        id = R.id.cl_selected_vehicle_container
        val view4 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val bindView3 = CarEntryBinding.bind(view4)
        // Same approach as the custom distance card: every child lookup below is scoped to
        // cl_speed_custom so each binding receives its own instances of the shared IDs.
        id = R.id.cl_speed_custom
        val cl_speed_custom = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.cl_card_content
        val cl_card_content1 = cl_speed_custom.findViewById<ConstraintLayout>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        id = R.id.sov_card
        val sov_card1 = cl_speed_custom.findViewById<ShapeOfView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tiet_speed_first_input
        val tiet_speed_first_input = cl_speed_custom.findViewById<TextInputEditText>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        id = R.id.tiet_speed_second_input
        val tiet_speed_second_input = cl_speed_custom.findViewById<TextInputEditText>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        id = R.id.tv_inputs_separator
        val tv_inputs_separator = cl_speed_custom.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tv_name
        val tv_name1 = cl_speed_custom.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        // Two feedback views exist here. v_speeds_touch_feedback is the one pressed by
        // ExtraViewFocusListener and CustomInputTouchListener, while v_touch_feedback is the click
        // target that attachCardTiles manages.
        id = R.id.v_speeds_touch_feedback
        val v_speeds_touch_feedback = cl_speed_custom.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.v_touch_feedback
        val v_touch_feedback1 = cl_speed_custom.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val binding1 = SpeedCustomBinding(
            cl_speed_custom as ConstraintLayout,
            cl_card_content1,
            sov_card1,
            tiet_speed_first_input,
            tiet_speed_second_input,
            tv_inputs_separator,
            tv_name1,
            v_speeds_touch_feedback,
            v_touch_feedback1
        )
        id = R.id.cl_speed_one_hundred_to_two_hundred_kmh
        val view5 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val bindView4 = CardItemBinding2.bind(view5)
        id = R.id.cl_speed_zero_to_one_hundred_kmh
        val view6 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val bindView5 = CardItemBinding2.bind(view6)
        id = R.id.cl_speed_zero_to_sixty_kmh
        val view7 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val bindView6 = CardItemBinding2.bind(view7)
        id = R.id.cl_vehicle_selection_container
        val cl_vehicle_selection_container =
            rootView.findViewById<ConstraintLayout>(id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        id = R.id.hsv_distances
        val hsv_distances = rootView.findViewById<HorizontalScrollView>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        id = R.id.hsv_speeds
        val hsv_speeds = rootView.findViewById<HorizontalScrollView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.ib_menu
        val view8 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val bindMenu = MenuBinding.bind(view8)
        id = R.id.iv_header
        val iv_header = rootView.findViewById<ImageView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        // The start button. Its root's enabled state and click action come from
        // startButtonEnabledStateObservable.
        id = R.id.sov_start
        val view9 = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val bindStartButton = SaveChangesBinding.bind(view9)
        id = R.id.tv_distance
        val tv_distance = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tv_select_from_your_vehicles
        val tv_select_from_your_vehicles = rootView.findViewById<TextView>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )
        id = R.id.tv_speed
        val tv_speed = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tv_subtitle
        val tv_subtitle = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tv_title
        val tv_title = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.tv_vehicle
        val tv_vehicle = rootView.findViewById<TextView>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.v_distance_first_divider
        val v_distance_first_divider = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.v_distance_second_divider
        val v_distance_second_divider = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.v_distance_third_divider
        val v_distance_third_divider = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.v_speed_first_divider
        val v_speed_first_divider = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.v_speed_second_divider
        val v_speed_second_divider = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.v_speed_third_divider
        val v_speed_third_divider = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        id = R.id.v_vehicle_speed_separator
        val v_vehicle_speed_separator = rootView.findViewById<View>(id) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        // The argument order must match the PerformanceBinding constructor. Many arguments share a
        // type (View, TextView, CardItemBinding2), so swapping two of them still compiles but
        // binds the wrong view.
        return PerformanceBinding(
            rootView as NestedScrollView,
            cl_content_container,
            binding,
            bindView,
            bindView1,
            bindView2,
            bindSuccessInfo,
            bindView3,
            binding1,
            bindView4,
            bindView5,
            bindView6,
            cl_vehicle_selection_container,
            hsv_distances,
            hsv_speeds,
            bindMenu,
            iv_header,
            bindStartButton,
            tv_distance,
            tv_select_from_your_vehicles,
            tv_speed,
            tv_subtitle,
            tv_title,
            tv_vehicle,
            v_distance_first_divider,
            v_distance_second_divider,
            v_distance_third_divider,
            v_speed_first_divider,
            v_speed_second_divider,
            v_speed_third_divider,
            v_vehicle_speed_separator
        )
    }

    override fun getLogTag(): String = "PerformanceFragment"

    /**
     * Makes the quarter-mile card the chosen one and reports DistancePerformance.QuarterMile. It
     * is also the initial value of deactivateButtonDelegate.
     */
    private fun deactivateQuarterMileButton() {
        attachCardTiles(
            (viewBinding as PerformanceBinding).clDistanceQuarterMile.sovCard,
            this::quarterMileListener,
            DistancePerformance.QuarterMile
        )
    }

    /**
     * Sets up work that must last longer than any one view: the connectivity listener and the
     * saved-car subscription. The subscription only records the car, because the view may not
     * exist yet; onViewCreated applies it.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // also stores the instance so that onDetach can remove exactly this listener.
        connectivityMonitor!!.addListener(ZeroToUnitsChangeListener().also { connectivityListener = it })
        val disposable = saveVehicleDataViewModel.intermediateCarSavedSuccessfullyObservable.observeOn(
            uiScheduler!!
        ).subscribe {
            lastPreselectedCarModel = it
        }
        // Added to destroyDisposables rather than destroyViewDisposables, because it is subscribed
        // once per creation and not once per view.
        disposable.addTo(destroyDisposables)
    }

    /**
     * Applies fixed labels, restores the vehicle and card selection, attaches the input listeners,
     * and then subscribes to view model streams. Every subscription made here goes into
     * destroyViewDisposables.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        (viewBinding as PerformanceBinding).clContentContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        (viewBinding as PerformanceBinding).ibMenu.menuIcon.setImageResource(R.drawable.hamburger_menu_grey_dark_with_white)
        (viewBinding as PerformanceBinding).ibMenu.touchFeedback.setOnClickListener(BaseHomeFragment.WeakClickListener(this))
        (viewBinding as PerformanceBinding).clVehicleSelectionContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        (viewBinding as PerformanceBinding).tvSelectFromYourVehicles.apply {
            // The whole prompt string receives one bold, red, clickable span, and its click runs
            // ShowHomeAction.
            val str = getString(R.string.select_from_your_vehicles)
            val spanBuilder = SpannableBuilder()
            val spanBuilder2 = SpanBuilder()
            spanBuilder2.withTypeface(
                ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold)
            )
            spanBuilder2.withColor(ContextCompat.getColor(requireContext(), R.color.red_main))
            val clickableArgs = spanBuilder2.spans
            // Inserted at index 0 of the span list, ahead of the typeface and colour spans added
            // above.
            clickableArgs.add(0, ClickableSpanWrapper(ShowHomeAction(this@PerformanceFragment)))
            spanBuilder.append(str, spanBuilder2)
            text = spanBuilder.build()
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
            setMovementMethod(LinkMovementMethod.getInstance())
        }
        (viewBinding as PerformanceBinding).clSelectedVehicleContainer.ivDeselect.setOnClickListener(VehicleDeselectClickListener(this))
        (viewBinding as PerformanceBinding).clSpeedZeroToSixtyKmh.apply {
            // The three fixed speed cards and three fixed distance cards share one layout and get
            // their name and unit text here.
            tvName.setText(R.string.zero_to_sixty)
            tvUnit.setText(R.string.kmh)
        }
        (viewBinding as PerformanceBinding).clSpeedZeroToOneHundredKmh.apply {
            tvName.setText(R.string.zero_to_one_hundred)
            tvUnit.setText(R.string.kmh)
        }
        (viewBinding as PerformanceBinding).clSpeedOneHundredToTwoHundredKmh.apply {
            tvName.setText(R.string.one_hundred_to_two_hundred)
            tvUnit.setText(R.string.kmh)
        }
        (viewBinding as PerformanceBinding).clDistanceQuarterMile.apply {
            tvName.setText(R.string.quarter)
            tvUnit.setText(R.string.mile_for_quarter_mile)
        }
        (viewBinding as PerformanceBinding).clDistanceHalfMile.apply {
            tvName.setText(R.string.half)
            tvUnit.setText(R.string.mile_for_half_mile)
        }
        (viewBinding as PerformanceBinding).clDistanceMile.apply {
            tvName.setText(R.string.one)
            tvUnit.setText(R.string.mile_for_one_mile)
        }
        (viewBinding as PerformanceBinding).sovStart.tvLabel.setText(R.string.start_something)

        // Runs before the Rx subscriptions, so a car saved while no view existed shows at once.
        lastPreselectedCarModel?.let {
            switchToPreselectedCarModel(it)
        }
        // Calls attachCardTiles for the remembered card, which also registers all card layout
        // listeners and reports that card's performance to the view model.
        deactivateButtonDelegate!!()
        // Each speed input gets a focus listener that watches the other input, so the shared press
        // feedback stays on while focus moves between the two inputs.
        val firstSpeedInput = (viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedFirstInput
        firstSpeedInput.addTextChangedListener(
            DelegateTextWatcher(this, "mOnCustomSpeedStartChangedDelegate").also {
                customSpeedStartTextWatcher = it
            }
        )
        firstSpeedInput.onFocusChangeListener = ExtraViewFocusListener(
            this,
            (viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedSecondInput
        )
        val editText = (viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedSecondInput
        editText.addTextChangedListener(
            DelegateTextWatcher(this, "mOnCustomSpeedStopChangedDelegate").also {
                customSpeedStopTextWatcher = it
            }
        )
        editText.onFocusChangeListener = ExtraViewFocusListener(
            this,
            (viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedFirstInput
        )
        (viewBinding as PerformanceBinding).clSpeedCustom.vSpeedsTouchFeedback.setOnTouchListener(CustomInputTouchListener(this))
        (viewBinding as PerformanceBinding).clDistanceCustom.tietDistanceInput.addTextChangedListener(
            DelegateTextWatcher(this, "mOnCustomDistanceChangedDelegate").also {
                customDistanceTextWatcher = it
            }
        )
        // A request to create a vehicle opens VehiclesStartFragment; the emitted value is ignored.
        var disposable = homeViewModel.createVehicleSelectedObservable.observeOn(uiScheduler!!).subscribe {
            proceedWithFragment(
                VehiclesStartFragment.newMicroInstance(),
                VehiclesStartFragment.TAG
            )
        }
        disposable.addTo(destroyViewDisposables)
        // Choosing an existing vehicle elsewhere in the activity updates this screen and the view
        // model through switchToPreselectedCarModel.
        disposable = homeViewModel.previousVehicleSelectedObservable.observeOn(uiScheduler!!).subscribe {
            switchToPreselectedCarModel(it)
        }
        disposable.addTo(destroyViewDisposables)

        // On every emission, changeEnabledState receives both the new state and
        // onStartButtonClicked as the action.
        disposable = carPerformanceViewModelAccessor.startButtonEnabledStateObservable.observeOn(uiScheduler!!).subscribe {
            (viewBinding as PerformanceBinding).sovStart.root.changeEnabledState(it, ::onStartButtonClicked)
        }
        disposable.addTo(destroyViewDisposables)

        // Hides the warning panel when the view model reports that no custom input is invalid.
        disposable = carPerformanceViewModelAccessor.invalidCustomInputNotProvidedObservable.observeOn(uiScheduler!!).subscribe {
            (viewBinding as PerformanceBinding).clInputWarning.root.visibility = View.GONE
        }
        disposable.addTo(destroyViewDisposables)

        // Emits a string resource ID, which setText(Int) resolves.
        disposable = carPerformanceViewModelAccessor.invalidCustomDistanceProvidedWarningTextResObservable.observeOn(
            uiScheduler!!
        ).subscribe {
            (viewBinding as PerformanceBinding).clInputWarning.root.visibility = View.VISIBLE
            (viewBinding as PerformanceBinding).clInputWarning.tvWarning.setText(it)
        }
        disposable.addTo(destroyViewDisposables)

        // Shares one panel with the distance warning, so whichever stream emits last sets the
        // text.
        disposable = carPerformanceViewModelAccessor.invalidCustomSpeedProvidedWarningTextResObservable.observeOn(uiScheduler!!).subscribe {
            (viewBinding as PerformanceBinding).clInputWarning.root.visibility = View.VISIBLE
            (viewBinding as PerformanceBinding).clInputWarning.tvWarning.setText(it)
        }
        disposable.addTo(destroyViewDisposables)

        // PerformanceChoiceStartConsumer is given this fragment to handle the initialised
        // performance.
        disposable = carPerformanceViewModelAccessor.performanceInitializedObservable.observeOn(uiScheduler!!).subscribe(PerformanceChoiceStartConsumer(this))
        disposable.addTo(destroyViewDisposables)
        // The callback keeps hwConnectionActive in step with hardware connection events until
        // onDestroyView removes it.
        firmwareUpdater!!.addCallback(ConnectionStateListener(this).also {
            firmwareUpdateCallback = it
        })
    }

    /**
     * Reverses onViewCreated. It drops the listeners that reference the fragment or its views,
     * unregisters the card layout listeners and the hardware callback, and only then calls super.
     */
    override fun onDestroyView() {
        (viewBinding as PerformanceBinding).ibMenu.touchFeedback.setOnClickListener(null)
        (viewBinding as PerformanceBinding).clSelectedVehicleContainer.ivDeselect.setOnClickListener(null)
        (viewBinding as PerformanceBinding).sovStart.tvLabel.setOnClickListener(null)
        (viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedFirstInput.let {
            it.removeTextChangedListener(customSpeedStartTextWatcher)
            it.onFocusChangeListener = null
            customSpeedStartTextWatcher = null
        }
        (viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedSecondInput.let {
            it.removeTextChangedListener(customSpeedStopTextWatcher)
            it.onFocusChangeListener = null
            customSpeedStopTextWatcher = null
        }
        (viewBinding as PerformanceBinding).clSpeedCustom.vSpeedsTouchFeedback.setOnTouchListener(null)
        (viewBinding as PerformanceBinding).clDistanceCustom.tietDistanceInput.removeTextChangedListener(customDistanceTextWatcher)
        customDistanceTextWatcher = null
        // Also sets every card listener field to null, so the next attachCardTiles call starts
        // with no registrations.
        removeGlobalLayoutListeners()
        // Runs only if a callback was registered. Once it is removed, no event would report the
        // connection any more, so false is pushed explicitly.
        firmwareUpdateCallback?.let {
            firmwareUpdater!!.removeCallback(it)
            firmwareUpdateCallback = null
            carPerformanceViewModelAccessor.hwConnectionActive.onNext(false)
        }
        super.onDestroyView()
    }

    /**
     * Releases what onCreate registered and clears the selection memory. After this,
     * deactivateButtonDelegate is null, while onViewCreated requires it to be non-null.
     */
    override fun onDetach() {
        deactivateButtonDelegate = null
        lastPreselectedCarModel = null
        connectivityListener?.let {
            connectivityMonitor!!.removeListener(it)
            connectivityListener = null
        }
        super.onDetach()
    }

    /**
     * Sets to null the three dependencies this fragment dereferences with !!, before the base
     * class clears its own.
     */
    override fun clearInjectedDependencies() {
        connectivityMonitor = null
        firmwareUpdater = null
        uiScheduler = null
        super.clearInjectedDependencies()
    }

    /**
     * Reports SpeedRange.ZeroToSixty. attachCardTiles pairs each card with one of these select
     * methods, so the card's click listener can run it later.
     */
    private fun deactivateZeroToSixtyKmhButton() {
        attachCardTiles(
            (viewBinding as PerformanceBinding).clSpeedZeroToSixtyKmh.sovCard,
            this::zeroToSixtyKmhListener,
            SpeedRange.ZeroToSixty
        )
    }

    /**
     * Chooses the 0–100 km/h card and reports SpeedRange.ZeroToHundred.
     */
    private fun deactivateZeroToOneHundredKmhButton() {
        attachCardTiles(
            (viewBinding as PerformanceBinding).clSpeedZeroToOneHundredKmh.sovCard,
            this::zeroToOneHundredKmhListener,
            SpeedRange.ZeroToHundred
        )
    }

    /**
     * Chooses the 100–200 km/h card and reports SpeedRange.OneHundredToTwoHundred.
     */
    private fun deactivateOneHundredToTwoHundredKmhButton() {
        attachCardTiles(
            (viewBinding as PerformanceBinding).clSpeedOneHundredToTwoHundredKmh.sovCard,
            this::oneHundredToTwoHundredKmhListener,
            SpeedRange.OneHundredToTwoHundred
        )
    }

    /**
     * Reads both speed inputs at the moment the card is chosen. Example: first input "" and second
     * "100" give CustomSpeedRange(0.0, 100.0), because parseSpeed maps empty text to 0.0.
     */
    private fun deactivateCustomSpeedButton() {
        attachCardTiles(
            (viewBinding as PerformanceBinding).clSpeedCustom.sovCard,
            this::customSpeedListener,
            SpeedRange.CustomSpeedRange(
                parseSpeed((viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedFirstInput.text!!.toString()),
                parseSpeed((viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedSecondInput.text!!.toString())
            )
        )
    }

    /**
     * Chooses the half-mile card and reports DistancePerformance.HalfMile.
     */
    private fun deactivateHalfMileButton() {
        attachCardTiles(
            (viewBinding as PerformanceBinding).clDistanceHalfMile.sovCard,
            this::halfMileListener,
            DistancePerformance.HalfMile
        )
    }

    /**
     * Chooses the one-mile card and reports DistancePerformance.Mile.
     */
    private fun deactivateMileButton() {
        attachCardTiles(
            (viewBinding as PerformanceBinding).clDistanceMile.sovCard,
            this::mileListener,
            DistancePerformance.Mile
        )
    }

    /**
     * Reports whatever the distance input holds when the card is chosen. A null Editable gives
     * Custom(0.0f); otherwise the text goes through parseFloatOrZero.
     */
    private fun deactivateCustomDistanceButton() {
        attachCardTiles(
            (viewBinding as PerformanceBinding).clDistanceCustom.sovCard,
            this::customDistanceListener,
            run {
                val text = (viewBinding as PerformanceBinding).clDistanceCustom.tietDistanceInput.text
                DistancePerformance.Custom(text?.toString()?.parseFloatOrZero() ?: 0.0f)
            }
        )
    }

    /**
     * Start: the view model pairs the chosen car with the chosen test and the screen moves on to the run.
     */
    private fun onStartButtonClicked() {
        // Passed as the start button's action through changeEnabledState in onViewCreated.
        carPerformanceViewModelAccessor.initPerformanceSubject.onNext(Unit)
    }

    // Input of an inactive card is ignored
    private fun onCustomDistanceChangedIdleDelegate(value: String) {
    }

    /**
     * The speed counterpart. attachCardTiles installs it for both speed inputs unless the custom
     * speed card is the chosen one.
     */
    private fun onCustomSpeedChangedIdleDelegate(value: String) {
    }

    /**
     * Reports the distance again on every edit while its card is chosen, so the view model always
     * holds the latest typed value.
     */
    private fun onCustomDistanceChangedActiveDelegate(value: String) {
        carPerformanceViewModelAccessor.onPerformanceSelected(
            DistancePerformance.Custom(value.parseFloatOrZero())
        )
    }

    /**
     * Combines the edited start value with the stop input's current text. Example: typing "50"
     * while the stop input shows "120" reports CustomSpeedRange(50.0, 120.0).
     */
    private fun onCustomSpeedStartChangedActiveDelegate(value: String) {
        carPerformanceViewModelAccessor.onPerformanceSelected(
            SpeedRange.CustomSpeedRange(
                parseSpeed(value),
                parseSpeed((viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedSecondInput.text!!.toString())
            )
        )
    }

    /**
     * Mirror of the start handler: it pairs the current start text with the new stop value, so
     * either edit reports the full range.
     */
    private fun onCustomSpeedStopChangedActiveDelegate(value: String) {
        carPerformanceViewModelAccessor.onPerformanceSelected(
            SpeedRange.CustomSpeedRange(
                parseSpeed((viewBinding as PerformanceBinding).clSpeedCustom.tietSpeedFirstInput.text!!.toString()),
                parseSpeed(value)
            )
        )
    }

    /**
     * Makes cardToDeactivate the chosen card and reverts the other seven. Each CardDelegates
     * lists, in order: the card's touch-feedback view, its select method, the layout listener
     * class applied while another card is chosen, the class applied while it is chosen, the
     * property holding that listener, and the distance, start-speed and stop-speed handlers used
     * while it is chosen. Only the two custom cards supply non-idle handlers. Callers must pass
     * the listener property that belongs to cardToDeactivate.
     */
    fun attachCardTiles(
        cardToDeactivate: ShapeOfView,
        cardOnGlobalLayoutListenerToDeactivate: KMutableProperty0<ViewTreeObserver.OnGlobalLayoutListener?>,
        performanceSchema: PerformanceSchema,
    ) {
        // Rebuilt on every call because the entries hold the views of the current binding. The
        // keys are the sovCard views, which a map compares by identity because View keeps
        // Object.equals.
        val arrayOf = arrayOf(
            Pair(
                ((viewBinding as PerformanceBinding).clSpeedZeroToSixtyKmh.sovCard),
                CardDelegates(
                    ((viewBinding as PerformanceBinding).clSpeedZeroToSixtyKmh.vTouchFeedback),
                    ::deactivateZeroToSixtyKmhButton,
                    ActiveZeroToSixtyKmhOnGlobalLayoutListener::class,
                    InactiveZeroToSixtyKmhOnGlobalLayoutListener::class,
                    this::zeroToSixtyKmhListener,
                    ::onCustomDistanceChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate
                )
            ),
            Pair(
                ((viewBinding as PerformanceBinding).clSpeedZeroToOneHundredKmh.sovCard),
                CardDelegates(
                    ((viewBinding as PerformanceBinding).clSpeedZeroToOneHundredKmh.vTouchFeedback),
                    ::deactivateZeroToOneHundredKmhButton,
                    ActiveZeroToOneHundredKmhOnGlobalLayoutListener::class,
                    InactiveZeroToOneHundredKmhOnGlobalLayoutListener::class,
                    this::zeroToOneHundredKmhListener,
                    ::onCustomDistanceChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate
                )
            ),
            Pair(
                ((viewBinding as PerformanceBinding).clSpeedOneHundredToTwoHundredKmh.sovCard),
                CardDelegates(
                    ((viewBinding as PerformanceBinding).clSpeedOneHundredToTwoHundredKmh.vTouchFeedback),
                    ::deactivateOneHundredToTwoHundredKmhButton,
                    ActiveOneHundredToTwoHundredKmhOnGlobalLayoutListener::class,
                    InactiveOneHundredToTwoHundredKmhOnGlobalLayoutListener::class,
                    this::oneHundredToTwoHundredKmhListener,
                    ::onCustomDistanceChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate
                )
            ),
            Pair(
                ((viewBinding as PerformanceBinding).clSpeedCustom.sovCard),
                CardDelegates(
                    ((viewBinding as PerformanceBinding).clSpeedCustom.vTouchFeedback),
                    ::deactivateCustomSpeedButton,
                    ActiveCustomSpeedOnGlobalLayoutListener::class,
                    InactiveCustomSpeedOnGlobalLayoutListener::class,
                    this::customSpeedListener,
                    ::onCustomDistanceChangedIdleDelegate,
                    ::onCustomSpeedStartChangedActiveDelegate,
                    ::onCustomSpeedStopChangedActiveDelegate
                )
            ),
            Pair(
                ((viewBinding as PerformanceBinding).clDistanceQuarterMile.sovCard),
                CardDelegates(
                    ((viewBinding as PerformanceBinding).clDistanceQuarterMile.vTouchFeedback),
                    ::deactivateQuarterMileButton,
                    ActiveQuarterMileOnGlobalLayoutListener::class,
                    InactiveQuarterMileOnGlobalLayoutListener::class,
                    this::quarterMileListener,
                    ::onCustomDistanceChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate
                )
            ),
            Pair((viewBinding as PerformanceBinding).clDistanceHalfMile.sovCard,
                CardDelegates((viewBinding as PerformanceBinding).clDistanceHalfMile.vTouchFeedback,
                    ::deactivateHalfMileButton,
                    ActiveHalfMileOnGlobalLayoutListener::class, InactiveHalfMileOnGlobalLayoutListener::class,
                    this::halfMileListener, ::onCustomDistanceChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate, ::onCustomSpeedChangedIdleDelegate
                )
            ), Pair(((viewBinding as PerformanceBinding).clDistanceMile.sovCard),
                CardDelegates(
                    ((viewBinding as PerformanceBinding).clDistanceMile.vTouchFeedback),
                    ::deactivateMileButton,
                    ActiveMileOnGlobalLayoutListener::class, InactiveMileOnGlobalLayoutListener::class,
                    this::mileListener, ::onCustomDistanceChangedIdleDelegate,
                    ::onCustomSpeedChangedIdleDelegate, ::onCustomSpeedChangedIdleDelegate
                )
            ), Pair((viewBinding as PerformanceBinding).clDistanceCustom.sovCard,
                CardDelegates((viewBinding as PerformanceBinding).clDistanceCustom.vTouchFeedback,
                    ::deactivateCustomDistanceButton,
                    ActiveCustomDistanceOnGlobalLayoutListener::class, InactiveCustomDistanceOnGlobalLayoutListener::class,
                    this::customDistanceListener,
                    ::onCustomDistanceChangedActiveDelegate,
                    ::onCustomSpeedChangedIdleDelegate, ::onCustomSpeedChangedIdleDelegate
                )
            )
        )
        // Turned into a map so the chosen card can be taken out by key; the seven entries left are
        // the cards to revert.
        val mutableMap = mutableMapOf(*arrayOf)
        // !! throws if cardToDeactivate is not one of the eight sovCard views.
        val remove = mutableMap.remove(cardToDeactivate)!!
        for (entry in mutableMap.entries) {
            with(entry.value) {
                // Each of the other cards gets the ripple background and a click listener that
                // runs that card's select method, which calls back into attachCardTiles with that
                // card.
                first.background = ResourcesCompat.getDrawable(
                    first.resources, R.drawable.transparent_to_red_main_ripple, null
                )
                first.setOnClickListener(DeactivateClickListener(second))
            }
        }
        // The chosen card loses its background and click listener, so tapping it again does
        // nothing.
        remove.first.apply {
            background = null
            setOnClickListener(null)
        }
        // Unregisters every card's earlier listener first, so each card ends with at most one
        // listener, of the kind that fits its new state.
        removeGlobalLayoutListeners()
        for (entry in mutableMap.entries) {
            // Each listener class takes the fragment as its only constructor argument, hence
            // call(this). A class without a primary constructor yields null, and that card gets no
            // listener.
            val listener = entry.value.third.primaryConstructor?.call(this) as CardOnGlobalLayoutListener?
                ?: continue
            val viewTreeObserver = entry.key.viewTreeObserver
            // Stored in the card's own property before registering, so removeGlobalLayoutListeners
            // can find it.
            entry.value.fifth.set(listener)
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        (remove.fourth.primaryConstructor?.call(this) as CardOnGlobalLayoutListener?)?.let { listener ->
            val viewTreeObserver = cardToDeactivate.viewTreeObserver
            // Stored through the caller's property. If that property belonged to another card,
            // removeGlobalLayoutListeners would look for it on the wrong card's observer.
            cardOnGlobalLayoutListenerToDeactivate.set(listener)
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        // Remembering the chosen card's select method lets the next onViewCreated restore this
        // choice.
        deactivateButtonDelegate = remove.second
        // DelegateTextWatcher reads these fields on every text change, so assigning them here
        // redirects the existing watchers without registering new ones. Example: choosing the
        // custom speed card sets both speed fields to the active handlers and this field to idle.
        mOnCustomDistanceChangedDelegate = remove.sixth
        mOnCustomSpeedStartChangedDelegate = remove.seventh
        mOnCustomSpeedStopChangedDelegate = remove.eighth
        // Reported last, after the views and handlers already reflect the new choice.
        carPerformanceViewModelAccessor.onPerformanceSelected(performanceSchema)
    }

    /**
     * Also runs when no view is bound. The nullable cast and the ?. chain then skip the observer
     * call, but the field is still set to null.
     */
    fun removeGlobalLayoutListeners() {
        zeroToSixtyKmhListener?.let {
            (viewBinding as PerformanceBinding?)?.clSpeedZeroToSixtyKmh?.sovCard?.viewTreeObserver?.removeOnGlobalLayoutListener(
                it
            )
            zeroToSixtyKmhListener = null
        }
        zeroToOneHundredKmhListener?.let {
            (viewBinding as PerformanceBinding?)?.clSpeedZeroToOneHundredKmh?.sovCard?.viewTreeObserver?.removeOnGlobalLayoutListener(
                it
            )
            zeroToOneHundredKmhListener = null
        }
        oneHundredToTwoHundredKmhListener?.let {
            (viewBinding as PerformanceBinding?)?.clSpeedOneHundredToTwoHundredKmh?.sovCard?.viewTreeObserver?.removeOnGlobalLayoutListener(
                it
            )
            oneHundredToTwoHundredKmhListener = null
        }
        quarterMileListener?.let {
            (viewBinding as PerformanceBinding?)?.clDistanceQuarterMile?.sovCard?.viewTreeObserver?.removeOnGlobalLayoutListener(
                it
            )
            quarterMileListener = null
        }
        halfMileListener?.let {
            (viewBinding as PerformanceBinding?)?.clDistanceHalfMile?.sovCard?.viewTreeObserver?.removeOnGlobalLayoutListener(
                it
            )
            halfMileListener = null
        }
        mileListener?.let {
            (viewBinding as PerformanceBinding?)?.clDistanceMile?.sovCard?.viewTreeObserver?.removeOnGlobalLayoutListener(
                it
            )
            mileListener = null
        }
        customDistanceListener?.let {
            (viewBinding as PerformanceBinding?)?.clDistanceCustom?.sovCard?.viewTreeObserver?.removeOnGlobalLayoutListener(
                it
            )
            customDistanceListener = null
        }
        customSpeedListener?.let {
            (viewBinding as PerformanceBinding?)?.clSpeedCustom?.sovCard?.viewTreeObserver?.removeOnGlobalLayoutListener(
                it
            )
            customSpeedListener = null
        }
    }

    /**
     * Shows the car card in place of the select prompt and makes carModel the view model's
     * selection. When no binding exists, only the view updates are skipped; the field and the view
     * model still change.
     */
    fun switchToPreselectedCarModel(carModel: CarModel) {
        (viewBinding as PerformanceBinding?)?.tvSelectFromYourVehicles?.visibility = View.GONE
        (viewBinding as PerformanceBinding?)?.clSelectedVehicleContainer?.apply {
            root.visibility = View.VISIBLE
            // Glide is tied to this fragment's lifecycle, and a load starts only when the model
            // has a logo URL.
            carModel.brandLogoUrl?.let { brandLogoUrl ->
                Glide.with(this@PerformanceFragment).load(brandLogoUrl).into(ivBrandLogo)
            }
            tvName.text = carModel.name
            tvCarDisplayName.text = carModel.carDisplayName(resources)
            tvEngineDisplayName.text = carModel.engineDisplayName(resources)
            tvRegistrationNumber.text = carModel.registrationNumber
        }
        // Remembered so that a recreated view shows the same car.
        lastPreselectedCarModel = carModel
        carPerformanceViewModelAccessor.selectedCarModel.onNext(Optional.of(carModel))
    }

    /**
     * Unparsable text becomes 0.0, and any parsed value below 0.49 is raised to 0.49. Examples:
     * "120" gives 120.0, "0" and "-5" give 0.49, and "" or "abc" give 0.0.
     */
    fun parseSpeed(str: String): Float = str.toFloatOrNull()?.coerceAtLeast(0.49f) ?: 0.0f

    /**
     * Holds the select method strongly. The method references passed in attachCardTiles are bound
     * to the fragment, so the listener keeps the fragment reachable.
     */
    class DeactivateClickListener(val mDeactivateButtonDelegate: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) = mDeactivateButtonDelegate()
    }

    // Forwards the trimmed text to the delegate field of the fragment whose name is given
    class DelegateTextWatcher(parent: PerformanceFragment, delegateName: String) :
        TextWatcherAdapter() {

        /**
         * Resolved once. getDeclaredField throws NoSuchFieldException at construction if no field
         * with that name is declared on the fragment's runtime class.
         */
        private val delegateField: Field
        /**
         * Weak, so the watcher left on an EditText does not keep the fragment alive.
         */
        private val parentReference: WeakReference<PerformanceFragment>

        init {
            val field = parent.javaClass.getDeclaredField(delegateName)
            this.delegateField = field
            this.parentReference = WeakReference(parent)
        }

        /**
         * The field is private, so access is switched on for the read and off again afterwards.
         * The value is read on every change, so it reflects the latest assignment from
         * attachCardTiles. Example: " 400 " is passed on as "400".
         */
        @Suppress("UNCHECKED_CAST")
        override fun afterTextChanged(editable: Editable?) {
            val fragment = parentReference.get()
            if (fragment != null) {
                delegateField.isAccessible = true
                val obj = delegateField[fragment]
                (obj as (String) -> Unit)(editable.toString().trim())
                delegateField.isAccessible = false
            }
        }
    }

    /**
     * Click action of the prompt span; it does nothing once the fragment has been collected.
     */
    class ShowHomeAction(parent: PerformanceFragment) : () -> Unit {
        private val parentReference: WeakReference<PerformanceFragment> = WeakReference(parent)

        override fun invoke() {
            val fragment = parentReference.get()
            fragment?.let {
                it.populateVehiclesDrawer(true)
            }
        }
    }

    /**
     * Reverses the view changes made by switchToPreselectedCarModel and tells the view model that
     * no car is selected, using Optional.empty().
     */
    class VehicleDeselectClickListener(parent: PerformanceFragment) :
        View.OnClickListener {

        private val parentReference: WeakReference<PerformanceFragment>

        init {
            this.parentReference = WeakReference(parent)
        }

        override fun onClick(view: View?) {
            val fragment = parentReference.get()
            if (fragment != null) {
                (fragment.viewBinding as PerformanceBinding?)?.clSelectedVehicleContainer?.root?.visibility = View.GONE
                (fragment.viewBinding as PerformanceBinding?)?.tvSelectFromYourVehicles?.visibility = View.VISIBLE
                fragment.carPerformanceViewModelAccessor.selectedCarModel.onNext(Optional.empty())
            }
        }
    }


    /**
     * Maps hardware connection events onto hwConnectionActive. The address passed to onConnected
     * is not used.
     */
    class ConnectionStateListener(parent: PerformanceFragment) :
            HwConnectionStateCallback() {

            private val parentReference: WeakReference<PerformanceFragment>

            init {
                this.parentReference = WeakReference(parent)
            }

            override fun onDisconnected() {
                val baseFragment = this.parentReference.get()
                if (baseFragment != null) {
                    baseFragment.carPerformanceViewModelAccessor.hwConnectionActive.onNext(false)
                }
            }

            override fun onConnected(address: String) {
                val baseFragment = this.parentReference.get()
                if (baseFragment != null) {
                    baseFragment.carPerformanceViewModelAccessor.hwConnectionActive.onNext(true)
                }
            }
        }

    /**
     * Waits for a layout pass in which the mask delegate accepts the card and the drawable
     * delegate yields a drawable, then sets that drawable as the content background and
     * unregisters itself. Until that happens it retries on every global layout. Both views are
     * held weakly, so a registered listener does not keep them alive.
     */
    abstract class CardOnGlobalLayoutListener(
        cardView: ShapeOfView,
        cardContentLayout: ConstraintLayout,
        mCardGetTileMaskDelegate: (ShapeOfView) -> Boolean,
        mCardContentGetTileDrawableDelegate: (View) -> Optional<Drawable>,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        private val mCardGetTileMaskDelegate: (ShapeOfView) -> Boolean
        private val mCardContentGetTileDrawableDelegate: (View) -> Optional<Drawable>

        private val mWeakCardContentLayout: WeakReference<ConstraintLayout>

        private val mWeakCardView: WeakReference<ShapeOfView>

        init {
            this.mCardGetTileMaskDelegate = mCardGetTileMaskDelegate
            this.mCardContentGetTileDrawableDelegate = mCardContentGetTileDrawableDelegate
            this.mWeakCardContentLayout = WeakReference(cardContentLayout)
            this.mWeakCardView = WeakReference(cardView)
        }

        override fun onGlobalLayout() {
            val shapeOfView = this.mWeakCardView.get()
            if (shapeOfView != null) {
                val constraintLayout = this.mWeakCardContentLayout.get()
                if (constraintLayout != null) {
                    // Both delegates run on every pass, even when the first one returns false.
                    val cardGetTileMaskDelegate = mCardGetTileMaskDelegate.invoke(shapeOfView)
                    val tileDrawableOptional = mCardContentGetTileDrawableDelegate.invoke(constraintLayout)
                    if (cardGetTileMaskDelegate && tileDrawableOptional.isPresent()) {
                        constraintLayout.background = tileDrawableOptional.get()
                        // After this the fragment's listener field still points to this instance
                        // until removeGlobalLayoutListeners sets it to null.
                        shapeOfView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        }
    }

    /**
     * Binds the 100–200 km/h card's sovCard and clCardContent to its tile functions.
     * attachCardTiles applies this class while another card is chosen. The non-null casts require
     * a bound view when it is constructed.
     */
    class ActiveOneHundredToTwoHundredKmhOnGlobalLayoutListener(parent: PerformanceFragment) :
        PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clSpeedOneHundredToTwoHundredKmh.sovCard,
            (parent.viewBinding as PerformanceBinding).clSpeedOneHundredToTwoHundredKmh.clCardContent,
            ::getActiveOneHundredToTwoHundredKmhCardTileMask,
            ::getActiveOneHundredToTwoHundredKmhCardContentTileDrawable
        )


    /**
     * Applied to the 100–200 km/h card while that card is the chosen one.
     */
    class InactiveOneHundredToTwoHundredKmhOnGlobalLayoutListener(parent: PerformanceFragment) :
    PerformanceFragment.CardOnGlobalLayoutListener(
        (parent.viewBinding as PerformanceBinding).clSpeedOneHundredToTwoHundredKmh.sovCard,
        (parent.viewBinding as PerformanceBinding).clSpeedOneHundredToTwoHundredKmh.clCardContent,
        ::getInactiveOneHundredToTwoHundredKmhCardTileMask,
        ::getInactiveOneHundredToTwoHundredKmhCardContentTileDrawable
    )

    /**
     * Applied to the 0–60 km/h card while another card is chosen.
     */
    class ActiveZeroToSixtyKmhOnGlobalLayoutListener(parent: PerformanceFragment) :
        PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clSpeedZeroToSixtyKmh.sovCard,
            (parent.viewBinding as PerformanceBinding).clSpeedZeroToSixtyKmh.clCardContent,
            ::getActiveZeroToSixtyKmhCardTileMask,
            ::getActiveZeroToSixtyKmhCardContentTileDrawable
        )

    /**
     * Applied to the 0–60 km/h card while it is chosen.
     */
    class InactiveZeroToSixtyKmhOnGlobalLayoutListener(parent: PerformanceFragment) :
    PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clSpeedZeroToSixtyKmh.sovCard,
            (parent.viewBinding as PerformanceBinding).clSpeedZeroToSixtyKmh.clCardContent,
            ::getInactiveZeroToSixtyKmhCardTileMask,
            ::getInactiveZeroToSixtyKmhCardContentTileDrawable
    )

    /**
     * Applied to the 0–100 km/h card while another card is chosen.
     */
    class ActiveZeroToOneHundredKmhOnGlobalLayoutListener(parent: PerformanceFragment ) :
            PerformanceFragment.CardOnGlobalLayoutListener(
                (parent.viewBinding as PerformanceBinding).clSpeedZeroToOneHundredKmh.sovCard,
                (parent.viewBinding as PerformanceBinding).clSpeedZeroToOneHundredKmh.clCardContent,
                ::getActiveZeroToOneHundredKmhCardTileMask,
                ::getActiveZeroToOneHundredKmhCardContentTileDrawable
            )

    /**
     * Applied to the 0–100 km/h card while it is chosen.
     */
    class InactiveZeroToOneHundredKmhOnGlobalLayoutListener(parent: PerformanceFragment ) :
    PerformanceFragment.CardOnGlobalLayoutListener(
            ( parent.viewBinding as PerformanceBinding).clSpeedZeroToOneHundredKmh.sovCard,
            (parent.viewBinding as PerformanceBinding).clSpeedZeroToOneHundredKmh.clCardContent,
            ::getInactiveZeroToOneHundredKmhCardTileMask,
            ::getInactiveZeroToOneHundredKmhCardContentTileDrawable
    )

    /**
     * Applied to the custom speed card while another card is chosen.
     */
    class ActiveCustomSpeedOnGlobalLayoutListener(parent: PerformanceFragment) :
        PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clSpeedCustom.sovCard,
            (parent.viewBinding as PerformanceBinding).clSpeedCustom.clCardContent,
            ::getActiveCustomSpeedCardTileMask, ::getActiveCustomSpeedCardContentTileDrawable
        )

    /**
     * Applied to the custom speed card while it is chosen.
     */
    class InactiveCustomSpeedOnGlobalLayoutListener(parent: PerformanceFragment) :
    PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clSpeedCustom.sovCard,
            (parent.viewBinding as PerformanceBinding).clSpeedCustom.clCardContent,
            ::getInactiveCustomSpeedCardTileMask, ::getInactiveCustomSpeedCardContentTileDrawable
    )

    /**
     * Applied to the quarter-mile card while another card is chosen.
     */
    class ActiveQuarterMileOnGlobalLayoutListener(parent: PerformanceFragment) :
    PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clDistanceQuarterMile.sovCard,
            (parent.viewBinding as PerformanceBinding).clDistanceQuarterMile.clCardContent,
            ::getActiveQuarterMileCardTileMask, ::getActiveQuarterMileCardContentTileDrawable
    )

    /**
     * Applied to the quarter-mile card while it is chosen, which is the state a first view starts
     * in.
     */
    class InactiveQuarterMileOnGlobalLayoutListener(parent: PerformanceFragment) :
    PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clDistanceQuarterMile.sovCard,
            (parent.viewBinding as PerformanceBinding).clDistanceQuarterMile.clCardContent,
            ::getInactiveQuarterMileCardTileMask, ::getInactiveQuarterMileCardContentTileDrawable
    )

    /**
     * Applied to the half-mile card while another card is chosen.
     */
    class ActiveHalfMileOnGlobalLayoutListener(parent: PerformanceFragment) :
    PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clDistanceHalfMile.sovCard,
            (parent.viewBinding as PerformanceBinding).clDistanceHalfMile.clCardContent,
            ::getActiveHalfMileCardTileMask, ::getActiveHalfMileCardContentTileDrawable
    )

    /**
     * Applied to the half-mile card while it is chosen.
     */
    class InactiveHalfMileOnGlobalLayoutListener(parent: PerformanceFragment) :
    PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clDistanceHalfMile.sovCard,
            (parent.viewBinding as PerformanceBinding).clDistanceHalfMile.clCardContent,
            ::getInactiveHalfMileCardTileMask, ::getInactiveHalfMileCardContentTileDrawable
    )

    /**
     * Applied to the one-mile card while another card is chosen.
     */
    class ActiveMileOnGlobalLayoutListener(parent: PerformanceFragment) :
        PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clDistanceMile.sovCard,
            (parent.viewBinding as PerformanceBinding).clDistanceMile.clCardContent,
            ::getActiveMileCardTileMask, ::getActiveMileCardContentTileDrawable
        )

    /**
     * Applied to the one-mile card while it is chosen.
     */
    class InactiveMileOnGlobalLayoutListener(parent: PerformanceFragment) :
    PerformanceFragment.CardOnGlobalLayoutListener(
            (parent.viewBinding as PerformanceBinding).clDistanceMile.sovCard,
            (parent.viewBinding as PerformanceBinding).clDistanceMile.clCardContent,
            ::getInactiveMileCardTileMask, ::getInactiveMileCardContentTileDrawable
    )

    /**
     * Applied to the custom distance card while another card is chosen.
     */
    class ActiveCustomDistanceOnGlobalLayoutListener(parent: PerformanceFragment ) :
        PerformanceFragment.CardOnGlobalLayoutListener(
            ( parent.viewBinding as PerformanceBinding).clDistanceCustom.sovCard,
            (parent.viewBinding as PerformanceBinding).clDistanceCustom.clCardContent,
            ::getActiveCustomDistanceCardTileMask, ::getActiveCustomDistanceCardContentTileDrawable
        )

    /**
     * Applied to the custom distance card while it is chosen.
     */
    class InactiveCustomDistanceOnGlobalLayoutListener(parent: PerformanceFragment ) :
    PerformanceFragment.CardOnGlobalLayoutListener( (parent.viewBinding as PerformanceBinding).clDistanceCustom.sovCard,
            (parent.viewBinding as PerformanceBinding).clDistanceCustom.clCardContent,
            ::getInactiveCustomDistanceCardTileMask, ::getInactiveCustomDistanceCardContentTileDrawable
            )

    /**
     * Keeps the shared speed feedback pressed while either speed input has focus. Each input gets
     * one of these, watching the other input.
     */
    class ExtraViewFocusListener(parent: PerformanceFragment, extraViewToWatch: View) :
        View.OnFocusChangeListener {

        private val extraViewReference: WeakReference<View>

        private val parentReference: WeakReference<PerformanceFragment>

        init {
            this.extraViewReference = WeakReference(extraViewToWatch)
            this.parentReference = WeakReference(parent)
        }

        // Trace: moving focus from the first input to the second first reports a loss on the
        // first, and the feedback is left pressed only if the second input already has focus. The
        // second input's gain then sets it pressed. A loss with neither input focused clears it.
        override fun onFocusChange(view: View?, isMainViewFocused: Boolean) {
            val baseFragment = this.parentReference.get()
            if (baseFragment != null) {
                val view2 = this.extraViewReference.get()
                if (view2 != null) {
                    // A loss while the other input holds focus falls into this branch, and nothing
                    // changes there.
                    if (isMainViewFocused || view2.isFocused) {
                        if (isMainViewFocused) {
                            (baseFragment.viewBinding as PerformanceBinding?)?.clSpeedCustom?.vSpeedsTouchFeedback?.isPressed = true
                        }
                    } else {
                        (baseFragment.viewBinding as PerformanceBinding?)?.clSpeedCustom?.vSpeedsTouchFeedback?.isPressed = false
                    }
                }
            }
        }
    }

    /**
     * Presses the speed feedback on touch-down. On release it stays pressed only if a speed input
     * has focus, and on cancel it is cleared.
     */
    class CustomInputTouchListener(parent: PerformanceFragment ) : View.OnTouchListener {
        private val parentReference: WeakReference<PerformanceFragment>

        init {
            this.parentReference = WeakReference(parent)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean = this.parentReference.get()
            ?.let { baseFragment ->
                (baseFragment.viewBinding as PerformanceBinding?)?.let { binding ->
                    when (motionEvent.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            view.isPressed = true
                        }
                        MotionEvent.ACTION_UP -> {
                            view.isPressed = binding.clSpeedCustom.tietSpeedFirstInput.isFocused || binding.clSpeedCustom.tietSpeedSecondInput.isFocused
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            view.isPressed = false
                        }
                    }
                    // Returning false leaves the event unconsumed, so the view's own touch
                    // handling still runs.
                    false
                }
            } ?: false
    }

    companion object {
        /** Read by the decompiled lambdas (HideViewConsumer) as the class's static initialiser trigger. */
        @JvmField
        val classInitTrigger = 0

        /** Read by the decompiled lambdas (PerformanceChoiceStartConsumer) as PerformPerformanceFragment's is. */
        const val NO_FLAGS = 0
    }
}
