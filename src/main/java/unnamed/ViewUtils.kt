/*
 * Gathers extension functions and helpers for the UI layer: row selection styling, constraint
 * margin edits, shared text auto-sizing, and formatting of car names, slopes and tire sizes.
 * Several helpers reach private members of library or platform views by reflection, opening access
 * only for the length of the call. Two adapters turn callback-style calls into RxJava Observables
 * that emit one value and then complete. The remaining helpers parse and compare numbers, falling
 * back to zero or null instead of throwing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.AutoSizeableTextView
import androidx.fragment.app.Fragment
import io.github.florent37.shapeofview.ShapeOfView
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.magicmotorsport.dynoroad.R
import com.shacharsoftware.rtlmarqueeview.RtlMarqueeView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import pl.zalroto.dynoroad.db.models.CarModel
import pl.zalroto.dynoroad.view.Toggle

fun View.setRowSelectable(value: Boolean, onClick: (() -> Unit)?) {
    if (value) {
        // onClick must be non-null when value is true, or this throws before any view changes. The
        // receiver must also be a ShapeOfView.
        val callback = onClick!!
        (this as ShapeOfView).findViewById<View>(R.id.v_background).setBackgroundResource(R.color.red_main)
        findViewById<TextView>(R.id.tv_name).apply {
            setOnClickListener { callback() }
            setBackgroundResource(R.drawable.transparent_to_white_ripple)
        }
    } else {
        (this as ShapeOfView).findViewById<View>(R.id.v_background).setBackgroundResource(R.color.grey_middle_7)
        findViewById<TextView>(R.id.tv_name).apply {
            setOnClickListener(null)
            setBackgroundResource(android.R.color.transparent)
        }
    }
}

@SuppressLint("DiscouragedPrivateApi")
fun CircularProgressView.roundStrokeCap() {
    // getDeclaredField looks only at the runtime class, not its superclasses, so the paint field
    // must be declared there. The Paint is changed in place, so the change outlives the access
    // reset.
    val field = javaClass.getDeclaredField("paint")
    field.isAccessible = true
    val value = field.get(this)
    (value as Paint).strokeCap = Paint.Cap.ROUND
    field.isAccessible = false
}

@SuppressLint("DiscouragedPrivateApi")
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun RtlMarqueeView.reset() {
    val marqueeView = findViewById<HorizontalScrollView>(R.id.mv_marquee)

    // The scroll view's pending marquee runnable is taken from its private handler and removed.
    // Missing fields throw, as the @Throws lists.
    val handlerField = marqueeView.javaClass.getDeclaredField("handler")
    handlerField.isAccessible = true

    val runnableField = marqueeView.javaClass.getDeclaredField("runnable")
    runnableField.isAccessible = true

    (handlerField.get(marqueeView) as Handler).removeCallbacks(
            runnableField.get(marqueeView) as Runnable
    )

    handlerField.isAccessible = false
    runnableField.isAccessible = false
    // Looping is switched back on only after the pending callback has been removed.
    setLooping(true)
}

@SuppressLint("DiscouragedPrivateApi")
fun NumberPicker.reset() {
    try {
        // superclass is searched, so the receiver is expected to be a NumberPicker subclass. On a
        // plain NumberPicker this looks in LinearLayout, the lookup fails, and the exception is
        // swallowed.
        val method = javaClass.superclass!!.getDeclaredMethod("changeValueByOne", Boolean::class.java)
        method.isAccessible = true
        // Advances the value by one step. Reflective failures are ignored so that the filter step
        // below still runs.
        method.invoke(this, true)
        method.isAccessible = false
    } catch (e: Exception) {

    }

    try {
        val field = javaClass.superclass!!.getDeclaredField("mInputText")
        field.isAccessible = true
        (field.get(this) as? EditText)?.filters = emptyArray()
        field.isAccessible = false
    } catch (e: Exception) {

    }
}

@SuppressLint("DiscouragedPrivateApi")
fun RtlMarqueeView.setMarqueeTypeface(@FontRes fontRes: Int) {
    // The field is read from RtlMarqueeView itself and cast to TextView; any other type throws
    // ClassCastException.
    val field = RtlMarqueeView::class.java.getDeclaredField("j")
    field.isAccessible = true
    val value = field.get(this)
    (value as TextView).typeface = ResourcesCompat.getFont(context, fontRes)
    field.isAccessible = false
}

fun RtlMarqueeView.setMarqueeWidthFixed() {
    val marqueeView = findViewById<HorizontalScrollView>(R.id.mv_marquee)
    // Fresh RelativeLayout params keep only the height and wrap the width. Margins and rules from
    // the old params are not carried over.
    marqueeView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, marqueeView.layoutParams.height)
}

fun RtlMarqueeView.applyMontserratFont(): Unit {
    setMarqueeTypeface(R.font.montserrat_regular)
}

fun View.setConstraintEndMargin(value: Int) {
    val constraintSet = ConstraintSet()
    val constraintLayout = parent as ConstraintLayout
    // clone copies every child's current constraints, so applying the set changes only this view's
    // end margin. The view needs an id, and its parent must be a ConstraintLayout.
    constraintSet.clone(constraintLayout)
    constraintSet.getConstraint(id).layout.endMargin = value
    constraintSet.applyTo(constraintLayout)
    constraintLayout.setConstraintSet(null)
    constraintLayout.requestLayout()
}

fun View.setConstraintStartMargin(value: Int) {
    val constraintSet = ConstraintSet()
    val constraintLayout = parent as ConstraintLayout
    constraintSet.clone(constraintLayout)
    // Same steps as setConstraintEndMargin, changing only the start margin.
    constraintSet.getConstraint(id).layout.startMargin = value
    constraintSet.applyTo(constraintLayout)
    constraintLayout.setConstraintSet(null)
    constraintLayout.requestLayout()
}

fun Toggle.setState(on: Boolean) {
    if (on) {
        switchOn()
    } else {
        switchOff()
    }
}

// True when nothing is stored yet or the stored time is at least 23 hours old.
fun isOlderThanDay(lastUpdate: StoredValue<Long?>): Boolean {
    val lastTime = lastUpdate.getOrDefault(null)
    val now = System.currentTimeMillis()
    // Example: a value stored 82,800,000 ms before now returns true. A stored time later than now
    // gives a negative difference and returns false.
    return lastTime == null || now - lastTime >= TimeUnit.HOURS.toMillis(23L)
}

/**
 * Each item is dropped, and only the timing of emissions and completion is kept.
 */
fun <T : Any> Observable<T>.mapToUnit(): Observable<Unit> = map { }

/**
 * The call starts on each subscription. The first callback emits the value and completes; if the
 * callback never fires, the Observable never completes.
 */
fun <OutType : Any> fromAsyncCall(asyncCall: (onResult: (OutType) -> Unit) -> Unit): Observable<OutType> = Observable.create { emitter: ObservableEmitter<OutType> ->
    asyncCall { value ->
        emitter.onNext(value)
        emitter.onComplete()
    }
}

/**
 * Same pattern for callbacks that carry no value, emitting Unit once.
 */
fun fromAsyncUnit(asyncCall: (onResult: () -> Unit) -> Unit): Observable<Unit> = Observable.create { emitter: ObservableEmitter<Unit> ->
    asyncCall {
        emitter.onNext(Unit)
        emitter.onComplete()
    }
}

fun getTextInputLayout(textInputEditText: TextInputEditText): TextInputLayout? {
    // getDeclaredMethod searches only the runtime class, so a subclass of TextInputEditText fails
    // here. The finally resets access even when invoke throws.
    val method = textInputEditText.javaClass.getDeclaredMethod("getTextInputLayout").also { it.isAccessible = true }
    return try {
        method.invoke(textInputEditText) as TextInputLayout?
    } finally {
        method.isAccessible = false
    }
}

fun showSuffix(textInputEditText: TextInputEditText) {
    // Does nothing when no layout is found.
    getTextInputLayout(textInputEditText)?.suffixTextView?.apply { visibility = View.VISIBLE }
}

fun TextInputEditText.attachFocusSuffixListener() {
    // The listener ignores the focus state and re-shows the suffix on both gaining and losing
    // focus. It replaces any focus listener already set.
    showSuffix(this)
    onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        showSuffix(this)
    }
}

fun CarModel.carDisplayName(resources: Resources): String {
    // If only one name exists, it is used alone. With both missing, a fixed virtual-car string is
    // used; with both present, they are joined by a format string.
    return when {
        brandName == null && modelName == null -> resources.getString(R.string.virtual_car_brand_model_name)
        brandName == null -> modelName!!
        modelName == null -> brandName!!
        else -> resources.getString(R.string.two_strings_format, brandName, modelName)
    }
}

fun CarModel.engineDisplayName(resources: Resources): String {
    return engineName ?: resources.getString(R.string.virtual_car_engine_name)
}

// A stored value of 0 counts as missing.
fun Bundle?.getIntOrDefault(key: String, defaultValueProvider: () -> Int): Int {
    // A null bundle or an absent key also yields 0. The provider is called only in that case.
    val value = this?.getInt(key, 0) ?: 0
    return if (value == 0) defaultValueProvider() else value
}

fun uniformAutoSizeText(minSp: Int, maxSp: Int, vararg views: TextView) {
    // First pass: each view auto-sizes between minSp and maxSp in 1 sp steps. Below API O_MR1,
    // views that are not AutoSizeableTextView keep their size but still count toward the minimum.
    views.forEach{ view ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            view.setAutoSizeTextTypeUniformWithConfiguration(minSp, maxSp, 1, TypedValue.COMPLEX_UNIT_SP)
        } else if (view is AutoSizeableTextView) {
            view.setAutoSizeTextTypeUniformWithConfiguration(minSp, maxSp, 1, TypedValue.COMPLEX_UNIT_SP)
        }
    }

    // textSize is in pixels, which matches the COMPLEX_UNIT_PX used below. An empty views array
    // makes minOf throw NoSuchElementException.
    val minimalSize = views.asIterable().minOf{ it.textSize }

    views.forEach{ view ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Auto-size is switched off so that the fixed smallest size set next is kept. This
            // leaves every view at the same size.
            view.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        } else if (view is AutoSizeableTextView) {
            view.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        }

        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, minimalSize)
    }
}

/**
 * Truncates to whole seconds. toInt keeps only the low 32 bits once the count exceeds
 * Int.MAX_VALUE.
 */
fun nowInSeconds(): Int = (System.currentTimeMillis() / 1000L).toInt()

fun requestPermissions(fragment: Fragment, requestCode: Int, permissions: Array<String>) {
    // The fragment call takes permissions first and the request code second, the reverse of this
    // function's parameters.
    fragment.requestPermissions(permissions, requestCode)
}

fun slopeTextResource(resources: Resources, f: Float): Pair<String, Int> {
    // Zero counts as non-negative and gets the up drawable. A negative value is formatted as its
    // absolute value with the down drawable, so -2.5 shows 2.5. NaN fails the comparison and takes
    // the negative branch.
    return if (0.0f <= f) {
        Pair(
            resources.getString(R.string.performance_slope_nonnegative_format, f),
            R.drawable.performance_result_slope_up
        )
    } else {
        Pair(
            resources.getString(R.string.performance_slope_negative_format, abs(f)),
            R.drawable.performance_result_slope_down
        )
    }
}

// Twice the sidewall height plus the rim diameter converted from inches to millimetres.
fun tireDiameter(width: Int, aspectRatio: Int, rimDiameter: Float): Int {
    // Example: 205 width, 55 ratio, 16 inch rim gives 0.55 × 2 × 205 = 225.5 plus 16 × 25.4 =
    // 406.4, so 631.9 rounds to 632.
    return (aspectRatio / 100.0f * 2.0f * width + rimDiameter * 25.4f).roundToInt()
}

fun String.removeNewlines(): String = replace("\n", "")

fun hasAllPermissions(context: Context, vararg permissions: String): Boolean {
    permissions.forEach {
        // checkSelfPermission returns 0, PERMISSION_GRANTED, when a permission is held. The first
        // permission not held ends the loop, and an empty list returns true.
        val requestCode = ContextCompat.checkSelfPermission(context, it)
        if (requestCode != 0) {
            return false
        }
    }

    return true
}

// Equality within a small tolerance; a null value never matches.
fun Float.compare(other: Float?): Boolean {
    if (other == null) {
        return false
    }
    // Example: 1.00005 against 1.0 differs by 0.00005 and matches. The tolerance is absolute, so
    // it does not scale with the size of the values.
    return abs(this - other) < 0.0001f
}

/**
 * A null receiver counts as zero.
 */
fun Float?.isFloatZero() = this == null || compare(0f)

fun String.parseFloatOrZero(): Float {
    return toFloatOrNull() ?: 0.0f
}

fun String.parseIntOrZero(): Int {
    return toIntOrNull() ?: 0
}

val EditText.intValue: Int
    get() {
        // Surrounding whitespace is trimmed. Non-numeric or out-of-range text yields 0.
        return text.toString().trim().parseIntOrZero()
    }

/**
 * Only the empty string maps to null; whitespace-only strings are returned as they are.
 */
fun String.nullIfEmpty(): String? {
    if (isEmpty()) {
        return null
    } else {
        return this
    }
}
