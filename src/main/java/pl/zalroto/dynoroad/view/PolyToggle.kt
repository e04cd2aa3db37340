/*
 * Builds a segmented selector of N equal slices and reports taps through a SelectionListener,
 * where N comes from the styleable's first attribute and defaults to 4. For each possible
 * selection it inflates one ConstraintLayout row under the binding root; in that row the selected
 * slice uses the "on" container, and every other slice uses an "off" container whose label reports
 * its zero-based index when clicked. setSelected shows a child of vfBackground and schedules
 * setToggleOff on its shapes after layout, and setTexts labels the slices. A layout listener that
 * removes itself gives vfBackground the drawable from buildToggleOffLayers.
 */
package pl.zalroto.dynoroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import io.github.florent37.shapeofview.ShapeOfView
import com.magicmotorsport.dynoroad.R
import java.lang.ref.WeakReference
import unnamed.PolyToggleBinding
import unnamed.ShapeLabelBinding
import unnamed.ViewHolder
import unnamed.ShapeDrawablesKt.buildToggleOffLayers
import unnamed.ShapeDrawablesKt.setToggleOff

class PolyToggle(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding: PolyToggleBinding
    /**
     * EntryClickListener reads this at click time, so a listener set after construction still
     * receives taps; while it is null, taps do nothing.
     */
    private var clickListener: SelectionListener? = null

    interface SelectionListener {
        fun onSelected(index: Int)
    }

    /**
     * Holds the toggle weakly, together with a fixed zero-based slice index chosen when the row
     * was built.
     */
    class EntryClickListener(parent: PolyToggle, private val index: Int) : View.OnClickListener {
        private val toggleRef: WeakReference<PolyToggle> = WeakReference(parent)

        override fun onClick(view: View) {
            val toggle = toggleRef.get()
            if (toggle != null) {
                val listener = toggle.clickListener
                if (listener != null) {
                    listener.onSelected(index)
                }
            }
        }
    }

    class ShapeLayoutListener(container: ShapeOfView) : ViewTreeObserver.OnGlobalLayoutListener {
        private val containerRef: WeakReference<ShapeOfView> = WeakReference(container)

        /**
         * Retries on every layout until setToggleOff returns true and then unregisters, so a shape
         * whose call fails keeps being tried.
         */
        override fun onGlobalLayout() {
            val shapeView = containerRef.get()
            if (shapeView != null && setToggleOff(shapeView)) {
                shapeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    class BackgroundLayoutListener(parent: PolyToggle) : ViewTreeObserver.OnGlobalLayoutListener {
        private val toggleRef: WeakReference<PolyToggle> = WeakReference(parent)

        override fun onGlobalLayout() {
            val toggle = toggleRef.get()
            if (toggle != null) {
                // buildToggleOffLayers returns an Optional; while it is empty, the listener stays
                // registered and tries again at the next layout.
                val drawable = buildToggleOffLayers(toggle.binding.vfBackground).orElse(null)
                if (drawable != null) {
                    toggle.binding.vfBackground.background = drawable
                    toggle.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    /**
     * Keeps only the shape containers among a row's children, so guidelines and their neighbour
     * views do not shift the label index in setTexts.
     */
    object ShapeOfViewFilter : (View) -> Boolean {
        override fun invoke(entryChild: View): Boolean {
            return entryChild is ShapeOfView
        }
    }

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_poly_toggle, this, false)
        addView(rootView)
        binding = PolyToggleBinding.bind(rootView)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(BackgroundLayoutListener(this@PolyToggle))

        // The TypedArray is recycled in finally, so it is returned even if reading fails; an unset
        // attribute gives 4 slices.
        val toggleTypeCount: Int =
            context.theme.obtainStyledAttributes(attrs, R.styleable.PolyToggle, 0, 0).run {
                try {
                    getInteger(0, 4)
                } finally {
                    recycle()
                }
            }

        val inflater = LayoutInflater.from(context)

        // Each pass builds the complete row for the case where slice number entry is selected.
        for (entry in 1..toggleTypeCount) {
            val entryContainer = inflater.inflate(R.layout.view_poly_toggle_entry, binding.root, false)
            binding.root.addView(entryContainer)
            val layout = entryContainer as ConstraintLayout
            val leftViewHolderSet: MutableList<ViewHolder> = ArrayList()
            val rightViewHolderSet: MutableList<ViewHolder> = ArrayList()

            if (1 < toggleTypeCount) {
                // One guideline (with its left and right neighbours) between each pair of adjacent entries
                for (n in 1 until toggleTypeCount) {
                    val mainGuidelineInflater =
                        inflater.inflate(R.layout.view_poly_toggle_entry_guideline_main, layout, false)
                    val mainGuideline = mainGuidelineInflater as Guideline
                    val leftTextViewFragment =
                        inflater.inflate(R.layout.view_poly_toggle_entry_guideline_left, layout, false)
                    val leftTextView = ViewHolder(leftTextViewFragment)
                    val rightTextViewFragment =
                        inflater.inflate(R.layout.view_poly_toggle_entry_guideline_right, layout, false)
                    val rightTextView = ViewHolder(rightTextViewFragment)
                    // Every added view gets a generated id before it is added, because
                    // ConstraintSet.clone needs ids on all children and keys constraints by id;
                    // generated ids keep the repeated inflations distinct.
                    mainGuideline.id = View.generateViewId()
                    layout.addView(mainGuideline)
                    // Each ConstraintSet is cloned after its view is added, so the clone includes
                    // that view and keeps the constraints already applied.
                    ConstraintSet().run {
                        clone(layout)
                        connect(mainGuideline.id, ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        connect(mainGuideline.id, ConstraintSet.END,
                                ConstraintSet.PARENT_ID, ConstraintSet.END)
                        connect(mainGuideline.id, ConstraintSet.START,
                                ConstraintSet.PARENT_ID, ConstraintSet.START)
                        connect(mainGuideline.id, ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        val guidelineId = mainGuideline.id

                        getConstraint(guidelineId).layout.apply {
                            // The guideline is placed by percent, with begin and end unset so that
                            // the percent is what applies: with 4 slices, n = 1, 2 and 3 give
                            // 0.25, 0.5 and 0.75.
                            guidePercent = 1f * n / toggleTypeCount
                            guideEnd = ConstraintSet.UNSET
                            guideBegin = ConstraintSet.UNSET
                        }

                        applyTo(layout)
                    }
                    leftTextViewFragment.id = View.generateViewId()
                    layout.addView(leftTextViewFragment)
                    ConstraintSet().run {
                        clone(layout)
                        connect(leftTextViewFragment.id, ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        // The left neighbour ends at the guideline and the right neighbour starts
                        // there; slice containers attach to these edges rather than to the
                        // guideline itself.
                        connect(leftTextViewFragment.id, ConstraintSet.END,
                                mainGuideline.id, ConstraintSet.START)
                        connect(leftTextViewFragment.id, ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        applyTo(layout)
                    }
                    leftViewHolderSet.add(leftTextView)
                    rightTextViewFragment.id = View.generateViewId()
                    layout.addView(rightTextViewFragment)
                    ConstraintSet().run {
                        clone(layout)
                        connect(rightTextViewFragment.id, ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                        connect(rightTextViewFragment.id, ConstraintSet.START,
                                mainGuideline.id, ConstraintSet.END)
                        connect(rightTextViewFragment.id, ConstraintSet.TOP,
                                ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        applyTo(layout)
                    }
                    rightViewHolderSet.add(rightTextView)
                }
            }
            for (n2 in 1..toggleTypeCount) {

                val containerBinding: ViewBinding

                // Only the slice that matches this row's entry is "on", and it gets no click
                // listener here.
                if (entry == n2) {
                    containerBinding =
                        inflater.inflate(R.layout.view_poly_toggle_entry_container_on, layout, false).let {
                            ShapeLabelBinding(it as ShapeOfView,
                                                it.findViewById<TextView>(R.id.tv_on)
                                                    ?: throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.tv_on)}"))
                        }
                } else {
                    val offBinding =
                        inflater.inflate(R.layout.view_poly_toggle_entry_container_off, layout, false).let {
                            ShapeLabelBinding(it as ShapeOfView,
                                                it.findViewById<TextView>(R.id.tv_off)
                                                    ?: throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.tv_off)}"))
                        }
                    // n2 counts from 1, while the reported index counts from 0.
                    offBinding.labelView.setOnClickListener(EntryClickListener(this@PolyToggle, n2 - 1))
                    containerBinding = offBinding
                }
                val container = containerBinding.root
                container.id = View.generateViewId()
                layout.addView(container)
                val layoutId = container.id
                ConstraintSet().run {
                    clone(layout)
                    connect(layoutId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    connect(layoutId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    // Slice n2 spans from guideline n2 - 1 to guideline n2, using the left
                    // neighbour at index n2 - 2 and the right neighbour at index n2 - 1. With 4
                    // slices, slice 2 starts at left neighbour 0's end (0.25) and ends at right
                    // neighbour 1's start (0.5), while the first and last slices take the parent
                    // edge on their outer side.
                    when (n2) {
                        1 -> {
                            connect(layoutId,
                                    ConstraintSet.END,
                                    rightViewHolderSet.first().view.id,
                                    ConstraintSet.START)
                            connect(layoutId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        }
                        toggleTypeCount -> {
                            connect(layoutId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                            connect(layoutId,
                                    ConstraintSet.START,
                                    leftViewHolderSet.last().view.id,
                                    ConstraintSet.END)
                        }
                        else -> {
                            connect(layoutId,
                                    ConstraintSet.END,
                                    rightViewHolderSet[n2 - 1].view.id,
                                    ConstraintSet.START)
                            connect(layoutId,
                                    ConstraintSet.START,
                                    leftViewHolderSet[n2 - 2].view.id,
                                    ConstraintSet.END)
                        }
                    }
                    applyTo(layout)
                }
            }
        }

        clickListener?.onSelected(0)
    }

    /**
     * texts holds string resource ids. In each row, the i-th shape container gets texts[i] on its
     * first child when that child is a TextView, so the labels follow slice order in every row.
     */
    fun setTexts(texts: List<Int>) {
        if (texts.size != 4) TODO()
        binding.vfBackground.children
            .forEach { rowLayout ->
                (rowLayout as ViewGroup).children
                    .filter(ShapeOfViewFilter)
                    .forEachIndexed { index, view ->
                        (view as ShapeOfView).children.first()
                            .let { it as? TextView }
                            ?.setText(texts[index])
                    }
            }
    }

    fun setClickListener(listener: SelectionListener?) {
        clickListener = listener
    }

    fun setSelected(index: Int) {
        // index is zero-based, the same numbering that EntryClickListener reports.
        binding.vfBackground.displayedChild = index

        // Every call adds one listener per shape in the now-shown child, and each listener removes
        // itself once its setToggleOff call succeeds.
        binding.vfBackground
            .currentView
            .let{it as ConstraintLayout}
            .children
            .filterIsInstance<ShapeOfView>()
            .forEach {
                // Update each shape once the toggle has been laid out
                viewTreeObserver.addOnGlobalLayoutListener(ShapeLayoutListener(it))
            }
    }
}
