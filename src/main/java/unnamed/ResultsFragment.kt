/*
 * Shows the results screen for one car, or for a virtual car when the arguments carry none: a
 * header, two pages switched only through tabs, and a bottom sheet listing the chosen
 * measurements. onViewCreated wires the views and subscribes to two activity-scoped view models;
 * every subscription delivers on uiScheduler and is disposed through destroyViewDisposables, so
 * both schedulers and viewModelFactory must be set before the view is created. Selecting a page
 * registers a one-shot global layout listener that paints the chosen tab with a rectangle plus a
 * triangle scaled to the tab height, and clears the other tab. The sheet can be toggled, collapsed
 * by touching the blurred overlay or by back, and its rows reordered by dragging, which rewrites
 * the highlighted list in the view model. onDetach removes the listeners and callbacks kept in
 * fields.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.google.android.material.tabs.TabLayoutMediator
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import java.util.Optional
import kotlin.math.max
import kotlin.math.roundToInt
import pl.zalroto.dynoroad.db.models.CarModel

class ResultsFragment : BaseFragment<ViewBinding>() {

	/**
	 * Must be assigned before onViewCreated, whose subscriptions dereference both with !!;
	 * clearReferences sets them back to null.
	 */
	var computeScheduler: Scheduler? = null
	var uiScheduler: Scheduler? = null

	/**
	 * Created on first use from the activity's ViewModelProvider, so fragments of the same
	 * activity share the instance; viewModelFactory must be non-null by then.
	 */
	private val measurementsViewModel: MeasurementsViewModel by lazy {
		ViewModelProvider(
			requireActivity(),
			viewModelFactory!!
		).get(MeasurementsViewModel::class.java)
	}

	/**
	 * Same activity scope and the same non-null factory precondition as measurementsViewModel.
	 */
	private val mainViewModel: RecalculationViewModel by lazy {
		ViewModelProvider(
			requireActivity(),
			viewModelFactory!!
		).get(RecalculationViewModel::class.java)
	}

	override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
		return ResultsBinding.inflate(inflater, container, false)
	}

	override fun getLogTag(): String {
		return "ResultsFragment"
	}

	/**
	 * Holds the fragment only through a WeakReference and does nothing once it is gone; each
	 * selection records the page and starts the tab repaint.
	 */
	private class PageChangeListener(fragment: ResultsFragment) : ViewPager2.OnPageChangeCallback() {

		private val fragmentRef = WeakReference(fragment)

		override fun onPageSelected(position: Int) {
			fragmentRef.get()?.let { f ->
				f.currentPage = position
				var observer: ViewTreeObserver.OnGlobalLayoutListener
				var targetView: View?
				if (position == 0) {
					observer = FirstPageBackgroundListener(f)
					targetView = f.getPageView(0)
				} else {
					observer = SecondPageBackgroundListener(f)
					targetView = f.getPageView(1)
				}
				targetView?.let {
					it.viewTreeObserver.addOnGlobalLayoutListener(observer)
					// toggling the visibility forces a new layout pass
					it.visibility = View.GONE
					it.visibility = View.VISIBLE
				}
				// Stored so onDetach can remove the listener if it never got to paint; the
				// listener clears both fields itself once it paints.
				f.layoutListener = observer
				f.listenedView = WeakReference(targetView)
			}
		}
	}

	/**
	 * Builds the first tab's background: the rectangle on the left and the triangle, turned 180
	 * degrees, filling the rightmost cornerWidth pixels; it keeps waiting through layouts until
	 * the tab has a height.
	 */
	private class FirstPageBackgroundListener(fragment: ResultsFragment) : ViewTreeObserver.OnGlobalLayoutListener {

		private val fragmentRef = WeakReference(fragment)

		override fun onGlobalLayout() {
			fragmentRef.get()?.let { f ->
				val cornerWidth: Int
				val cornerHeight: Int
				val view: View?

				view = f.getPageView(0)
				if (view == null) {
					Optional.empty<Drawable>()
				} else {
					val rectDrawable = ContextCompat.getDrawable(
						view.context, R.drawable.red_main_2_rect
					)!!
					var cornerDrawable = ContextCompat.getDrawable(
						view.context, R.drawable.triangle_left_shape_fill
					)!!
					// Worked example: a 20×40 triangle on a 120 px tall tab gives scale 3, so the
					// corner becomes 60×120 and its width follows the tab height.
					val cornerScale: Float =
						view.measuredHeight.toFloat() / cornerDrawable.intrinsicHeight.toFloat()
					cornerWidth = (cornerDrawable.intrinsicWidth * cornerScale).roundToInt()
					cornerHeight = (cornerDrawable.intrinsicHeight * cornerScale).roundToInt()
					// Before the tab is measured its height is 0, so the sizes round to 0;
					// returning empty leaves the listener registered for the next layout pass.
					if (cornerWidth == 0 || cornerHeight == 0) Optional.empty<Drawable>() else {
						val cornerBitmap =
							Bitmap.createScaledBitmap(
								cornerDrawable.toBitmap(),
								cornerWidth,
								cornerHeight,
								true
							)
						val width = cornerBitmap.width
						val height = cornerBitmap.height
						val matrix = Matrix()
						// Scaling by -1 on both axes rotates the triangle 180 degrees relative to
						// the unrotated one the second tab uses.
						matrix.preScale(-1f, -1f)
						val cornerBitmapFlipped =
							Bitmap.createBitmap(cornerBitmap, 0, 0, width, height, matrix, true)
						cornerDrawable = BitmapDrawable(
							view.resources,
							cornerBitmapFlipped
						)
						val layerDrawable =
							LayerDrawable(arrayOf(rectDrawable, cornerDrawable))
						// The rectangle stops cornerWidth short of the right edge and the corner
						// starts at measuredWidth - cornerWidth, so a 300 px tab with a 60 px
						// corner has them meet at x = 240.
						layerDrawable.setLayerInset(0, 0, 0, cornerWidth, 0)
						layerDrawable.setLayerInset(
							1,
							view.measuredWidth - cornerWidth,
							0,
							0,
							0
						)
						Optional.of<Drawable>(layerDrawable)
					}
				}.ifPresent { drawable ->
					view!!.background = drawable
					// Removing itself makes the paint happen once per selection, and clearing the
					// other tab leaves only the selected tab highlighted.
					view.viewTreeObserver.removeOnGlobalLayoutListener(this)
					f.getPageView(1)?.background = null
					// Clearing these tells onDetach that no listener is pending.
					f.listenedView = WeakReference(null)
					f.layoutListener = null
				}
			}
		}
	}

	/**
	 * Mirror of the first-page listener for the second tab: the unrotated triangle fills the
	 * leftmost widthToTheRight pixels and the rectangle starts right after it, with the same
	 * wait-until-measured rule.
	 */
	private class SecondPageBackgroundListener(fragment: ResultsFragment) :
		ViewTreeObserver.OnGlobalLayoutListener {

		private val fragmentRef = WeakReference(fragment)

		override fun onGlobalLayout() {
			fragmentRef.get()?.let { f ->
				val view = f.getPageView(1)
				if (view == null) {
					Optional.empty<Drawable>()
				} else {
					val rectDrawable: Drawable = ContextCompat.getDrawable(
						view.context,
						R.drawable.red_main_2_rect
					)!!
					var cornerDrawable =
						ContextCompat.getDrawable(
							view.context,
							R.drawable.triangle_left_shape_fill
						)!!
					val cornerScale =
						view.measuredHeight.toFloat() / cornerDrawable.intrinsicHeight.toFloat()
					val widthToTheRight = (cornerDrawable.intrinsicWidth * cornerScale).roundToInt()
					val heightToTheBottom =
						(cornerDrawable.intrinsicHeight * cornerScale).roundToInt()
					if (widthToTheRight == 0 || heightToTheBottom == 0) {
						Optional.empty<Drawable>()
					} else {
						val cornerBitmap =
							Bitmap.createScaledBitmap(
								cornerDrawable.toBitmap(),
								widthToTheRight,
								heightToTheBottom,
								true
							)
						cornerDrawable =
							BitmapDrawable(view.resources, cornerBitmap)
						val layerDrawable =
							LayerDrawable(arrayOf(cornerDrawable, rectDrawable))
						// For a 300 px tab and a 60 px corner, the triangle is inset 240 from the
						// right and so covers x 0 to 60, while the rectangle is inset 60 from the
						// left.
						layerDrawable.setLayerInset(
							0,
							0,
							0,
							view.measuredWidth - widthToTheRight,
							0
						)
						layerDrawable.setLayerInset(1, widthToTheRight, 0, 0, 0)
						Optional.of<Drawable>(
							layerDrawable
						)
					}
				}.ifPresent { drawable ->
					view!!.background = drawable
					view.viewTreeObserver.removeOnGlobalLayoutListener(this)
					// Clears the first tab so the two painted backgrounds never show at once.
					f.getPageView(0)?.background = null
					f.listenedView = WeakReference(null)
					f.layoutListener = null
				}
			}
		}
	}

	/**
	 * Kept so onDetach can unregister the same callback instance that was registered.
	 */
	var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
	/**
	 * Last selected page index; onBackPressed uses it to pick the child fragment that handles back
	 * first.
	 */
	var currentPage: Int = 0
	/**
	 * The layout listener waiting for the selected tab to be measured, and the view it sits on,
	 * held weakly; both are cleared after a paint or in onDetach.
	 */
	var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
	var listenedView: WeakReference<View?> = WeakReference(null)

	/**
	 * Reaches tab views by index through the TabLayout's first child cast to ViewGroup; yields
	 * null when the binding is gone, that child is not a ViewGroup, or the index has no child.
	 */
	private fun getPageView(page: Int): View? {
		return (viewBinding as ResultsBinding?)?.tlTabs
			?.getChildAt(0)
			?.let { it as? ViewGroup }
			?.getChildAt(page)
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// requireArguments throws when the fragment has no arguments; a missing car entry instead
		// yields null, which selects the virtual car texts below.
		val carModel: CarModel? = requireArguments().getParcelable("car_model_key")
		val adapter: SelectedMeasurementsAdapter
		with(viewBinding as ResultsBinding) {
			vp2ContentContainer.adapter = ResultsPagerAdapter(this@ResultsFragment, carModel)
			PageChangeListener(this@ResultsFragment).let {
				pageChangeCallback = it
				vp2ContentContainer.registerOnPageChangeCallback(it)
			}
			TabLayoutMediator(
				tlTabs,
				vp2ContentContainer,
				TabConfigurator()
			).attach()
			// Swiping is off, so pages change only through the tabs the mediator ties to the
			// pager.
			vp2ContentContainer.isUserInputEnabled = false
			with(clHeaderContainer) {
				if (carModel != null) {
					nameText.text = carModel.name
					brandModelText.text = carModel.getCarDisplayName(resources)
					engineText.text = carModel.getEngineDisplayName(resources)
				} else {
					nameText.text = getString(R.string.virtual_car_name)
					brandModelText.text = getString(R.string.virtual_car_brand_model_name)
					engineText.text = getString(R.string.virtual_car_engine_name)
				}
				// The variant line is always hidden; a null car sets the registration text to
				// null, which leaves it empty.
				variantText.visibility = View.GONE
				registrationText.text = carModel?.registrationNumber
				with(vinText) {
					if (carModel?.vin == null) {
						visibility = View.GONE
					} else {
						visibility = View.VISIBLE
						text = getString(R.string.vin_format, carModel.vin)
					}
				}
				// Both branches yield a Glide request, so the logo URL or the steering wheel
				// fallback ends in the same into(brandImage).
				carModel?.brandLogoUrl.let {
					if (it == null) {
						Glide.with(this@ResultsFragment).load(R.drawable.steering_wheel)
					} else Glide.with(this@ResultsFragment).load(it)
				}.into(brandImage)
			}
			with(clHeaderContainer.menuBinding) {
				hamburgerIcon.setImageResource(R.drawable.hamburger_menu_white_with_red_main_2)
				hamburgerButton.setOnClickListener(WeakClickListener(this@ResultsFragment))
			}
			// Any touch on the overlay collapses the sheet and is consumed.
			rbvOverlay.setOnTouchListener(
				TouchCollapseListener(
					this@ResultsFragment
				)
			)
			// Consuming every touch on the sheet keeps touches from reaching views behind it.
			clSelectedMeasurementsContainer.setOnTouchListener(
				NoOpTouchListener()
			)
			vSelectedMeasurementsHeaderTouchFeedback.setOnClickListener(
				BottomSheetToggleListener(
					this@ResultsFragment
				)
			)
			adapter = SelectedMeasurementsAdapter()
			with(rvSelectedResults) {
				layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
				// a changed row (its ordinal after a drag) is bound again in place: a new holder for it left the dragged
				// one, still settling, drawn as a stale copy
				itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
				this.adapter = adapter
			}
			// The callback is kept so onDetach can remove it from this same behavior.
			BottomSheetBehavior.from(clSelectedMeasurementsContainer).apply {
				BottomSheetCallback(this@ResultsFragment).let {
					bottomSheetCallback = it
					addBottomSheetCallback(it)
				}
			}
			with(sovGenerate.nameView) {
				text = getString(R.string.generate)
				setOnClickListener(GenerateClickListener(this@ResultsFragment))
			}
			// Drops reported by the drag callback come back through onSelectedMeasurementsSwapped;
			// leftOffset is read from an integer resource.
			touchCallback = SwipeTouchCallback(
				SelectedMeasurementsDragCallback(
					adapter.itemAdapter,
					this@ResultsFragment::onSelectedMeasurementsSwapped
				),
				ItemTouchHelper.LEFT
			).apply {
				leftOffset = resources.getInteger(R.integer.analysis_measurement_list_entry_end_drawer_width_dp)
			}
			// Attaching the helper turns on drag and swipe for the list; both objects sit in
			// fields so onDetach can drop them.
			touchHelper = ItemTouchHelper(touchCallback!!)
			touchHelper!!.attachToRecyclerView(rvSelectedResults)
		}
		// Each stream below is observed on uiScheduler because its consumer touches views; errors
		// go to Functions.ERROR_CONSUMER.
		measurementsViewModel.measurementsSelectedVisibleObservable
			.observeOn(uiScheduler!!)
			.subscribe(
				BottomSheetVisibilityObserver(this),
				Functions.ERROR_CONSUMER,
				Functions.EMPTY_ACTION
			)
			.addTo(destroyViewDisposables)
		measurementsViewModel.measurementsSelectedGoneObservable
			.observeOn(uiScheduler!!)
			.subscribe(
				MeasurementsGoneObserver(this),
				Functions.ERROR_CONSUMER,
				Functions.EMPTY_ACTION
			)
			.addTo(destroyViewDisposables)
		measurementsViewModel.measurementsSelectedCountObservable
			.observeOn(uiScheduler!!)
			.subscribe(
				SelectedCountConsumer(this),
				Functions.ERROR_CONSUMER,
				Functions.EMPTY_ACTION
			)
			.addTo(destroyViewDisposables)
		// The mapping runs on computeScheduler, then results move back to uiScheduler before the
		// adapter is touched.
		measurementsViewModel.selectedMeasurementsObservable
			.observeOn(computeScheduler!!)
			.map(HighlightedMeasurementsMapper(this))
			.observeOn(uiScheduler!!)
			.subscribe(
				SelectedMeasurementsHandler(
					adapter,
					this
				),
				Functions.ERROR_CONSUMER,
				Functions.EMPTY_ACTION
			)
			.addTo(destroyViewDisposables)
		measurementsViewModel.selectedMeasurementsVisibilityObservable
			.observeOn(uiScheduler!!)
			.subscribe(
				SelectedVisibilityConsumer(this),
				Functions.ERROR_CONSUMER,
				Functions.EMPTY_ACTION
			)
			.addTo(destroyViewDisposables)
		mainViewModel.contentTabsVisibilityObservable
			.observeOn(uiScheduler!!)
			.subscribe(
				ContentTabsVisibilityConsumer(this),
				Functions.ERROR_CONSUMER,
				Functions.EMPTY_ACTION
			)
			.addTo(destroyViewDisposables)
		// "Generate" asks for the report of the chosen measurements, in the sheet's order.
		measurementsViewModel.selectedMeasurementRemoteIds
			.observeOn(uiScheduler!!)
			.subscribe { ids -> showFragment(MeasurementResultPopUpFragment.newInstance(ids), "measurement_result_popup") }
			.addTo(destroyViewDisposables)
	}

	var touchCallback: SwipeTouchCallback? = null
	var touchHelper: ItemTouchHelper? = null

	/**
	 * Emits Unit into prepareReportGenerationSubject, and does nothing once the fragment is gone.
	 */
	private class GenerateClickListener(fragment: ResultsFragment) : View.OnClickListener {

		private val fragmentRef = WeakReference(fragment)

		override fun onClick(view: View) {
			fragmentRef.get()?.let {
				it.measurementsViewModel.prepareReportGenerationSubject.onNext(Unit)
			}
		}
	}

	private class BottomSheetCallback(fragment: ResultsFragment) :
		BottomSheetBehavior.BottomSheetCallback() {

		private val fragmentRef = WeakReference(fragment)

		/**
		 * Offsets below 0 clamp to 0; the blur radius grows linearly to 25 at full expansion, so
		 * offset 0.4 gives 10, and the overlay is hidden whenever the clamped offset is zero.
		 */
		private fun updateBlur(offset: Float) {
			fragmentRef.get()?.viewBinding?.let {
				it as ResultsBinding
			}?.let {
				it.rbvOverlay.apply {
					val normalizedOffset = max(0f, offset)
					setBlurRadius(25f * normalizedOffset)
					visibility = if (isFloatZero(normalizedOffset)) View.GONE else View.VISIBLE
				}
			}
		}

		override fun onSlide(bottomSheet: View, slideOffset: Float) {
			updateBlur(slideOffset)
		}

		/**
		 * Only the two settled states set the blur; for any other state the else branch returns
		 * from onStateChanged and leaves onSlide in charge.
		 */
		override fun onStateChanged(bottomSheet: View, newState: Int) {
			updateBlur(when (newState) {
				STATE_EXPANDED -> 1f
				STATE_COLLAPSED -> 0f
				else -> return
			})
		}
	}

	private class BottomSheetToggleListener(fragment: ResultsFragment) : View.OnClickListener {

		private val fragmentRef = WeakReference(fragment)

		@SuppressLint("SwitchIntDef")
		override fun onClick(v: View) {
			fragmentRef.get()?.viewBinding?.let {
				it as ResultsBinding
			}?.let {
				with(BottomSheetBehavior.from(it.clSelectedMeasurementsContainer)) {
					when (state) {
						STATE_COLLAPSED -> {
							state = STATE_EXPANDED
						}
						STATE_EXPANDED -> {
							state = STATE_COLLAPSED
						}
						else -> Unit
					}
				}
			}
		}
	}

	// moves the dragged measurement to the position it was dropped at
	private fun onSelectedMeasurementsSwapped(fromIndex: Int, toIndex: Int) {
		// Works as a move, not a swap: for [A, B, C, D] with fromIndex 0 and toIndex 2, removing A
		// gives [B, C, D] and inserting at 2 gives [B, C, A, D]. The subject must already hold a
		// list, and out-of-range indices leave it unchanged. minus drops the first element equal
		// to the dragged one, so with equal entries the earliest one is removed.
		val measurementsSubject = measurementsViewModel.highlightedMeasurementsSubject
		val highlightedMeasurements = measurementsSubject.value!!
		val whichMeasurementsToSwap = highlightedMeasurements.getOrNull(fromIndex)
		val otherMeasurementToSwap = highlightedMeasurements.getOrNull(toIndex)
		if (whichMeasurementsToSwap != null && otherMeasurementToSwap != null) {
			measurementsSubject.onNext(
				highlightedMeasurements.minus(whichMeasurementsToSwap)
					.toMutableList().apply {
						add(toIndex, whichMeasurementsToSwap)
					}
			)
		}
	}

	override fun onBackPressed(): Boolean {
		// The visible page's child fragment, looked up by currentPage through the adapter's weak
		// references, handles back first; only if it declines is an expanded sheet collapsed.
		val currentFragment = (viewBinding as ResultsBinding?)?.vp2ContentContainer
			?.adapter
			?.let {
				it as? ResultsPagerAdapter
			}?.fragmentRefs?.get(currentPage)?.get()
		if (currentFragment != null && currentFragment.onBackPressed())
			return true
		(viewBinding as ResultsBinding?)?.clSelectedMeasurementsContainer
			?.let(::from)
			?.let { behavior ->
				if (behavior.state == STATE_EXPANDED) {
					behavior.state = STATE_COLLAPSED
					// This return leaves onBackPressed itself, since let is inline.
					return true
				}
			}
		// False leaves the back press to the caller.
		return false
	}

	private class NoOpTouchListener : View.OnTouchListener {
		@SuppressLint("ClickableViewAccessibility")
		override fun onTouch(v: View, event: MotionEvent): Boolean {
			return true
		}
	}

	/**
	 * Every event, moves included, sets the sheet to collapsed and is consumed.
	 */
	private class TouchCollapseListener(fragment: ResultsFragment) : View.OnTouchListener {

		private val fragmentRef = WeakReference(fragment)

		@SuppressLint("ClickableViewAccessibility")
		override fun onTouch(v: View, event: MotionEvent): Boolean {
			fragmentRef.get()?.viewBinding?.let {
				it as ResultsBinding
			}?.clSelectedMeasurementsContainer?.let(::from)?.apply {
				state = STATE_COLLAPSED
			}
			return true
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onDetach() {
		// Removes the tab-paint listener if the tab was never measured.
		layoutListener?.let { l -> listenedView.get()?.apply { viewTreeObserver.removeOnGlobalLayoutListener(l) } }
		layoutListener = null
		(viewBinding as ResultsBinding?)?.run {
			vp2ContentContainer?.apply {
				adapter = null
				pageChangeCallback?.let(::unregisterOnPageChangeCallback)
				pageChangeCallback = null
			}
		}
		(viewBinding as ResultsBinding?)?.clHeaderContainer?.menuBinding?.hamburgerButton?.setOnClickListener(null)
		(viewBinding as ResultsBinding?)?.rbvOverlay?.setOnTouchListener(null)
		(viewBinding as ResultsBinding?)?.clSelectedMeasurementsContainer?.setOnTouchListener(null)
		(viewBinding as ResultsBinding?)?.vSelectedMeasurementsHeaderTouchFeedback?.setOnClickListener(null)
		// Removed from the behavior of the same container it was added to in onViewCreated.
		bottomSheetCallback?.let {
			(viewBinding as ResultsBinding?)?.clSelectedMeasurementsContainer?.let(::from)?.removeBottomSheetCallback(it)
			bottomSheetCallback = null
		}
		(viewBinding as ResultsBinding?)?.sovGenerate?.nameView?.setOnClickListener(null)
		touchCallback = null
		touchHelper = null
		// All of the fragment's references are released before super.onDetach runs.
		super.onDetach()
	}

	/**
	 * Drops the schedulers before the base class clears its own references.
	 */
	override fun clearReferences() {
		computeScheduler = null
		uiScheduler = null
		super.clearReferences()
	}

	var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

	/**
	 * Exposes the activity-scoped measurements view model, creating it on first call.
	 */
	fun getViewModel() = measurementsViewModel

	/** A row's delete in the sheet drops that measurement from the comparison. */
	fun onMeasurementDeselected(carModel: CarModel?, measurement: pl.zalroto.dynoroad.db.models.MeasurementResultModel) {
		measurementsViewModel.onMeasurementDeselected(carModel, measurement)
	}

	/** The first chosen measurement shows the comparison sheet, collapsed. */
	fun showSelectedMeasurementsSheet() {
		(viewBinding as ResultsBinding?)?.clSelectedMeasurementsContainer?.visibility = View.VISIBLE
	}

	/** With no measurement chosen the sheet is collapsed and hidden. */
	fun hideSelectedMeasurementsSheet() {
		(viewBinding as ResultsBinding?)?.clSelectedMeasurementsContainer?.let {
			// Collapsing before hiding means a later showSelectedMeasurementsSheet reveals it
			// collapsed rather than expanded.
			from(it).state = STATE_COLLAPSED
			it.visibility = View.GONE
		}
	}

	/** Runs a view action of the screen on the caller's thread. */
	fun runAction(action: () -> Unit) = action()

	companion object {
	}
}
