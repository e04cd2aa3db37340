/*
 * Dialog for picking an RPM value on a picker that counts in steps of RPM_MULTIPLIER. Its
 * arguments give the title resource, a parcelable Limits and an initial value. onCreateDialog
 * divides the limits and the initial value by the multiplier and clamps the initial step into
 * range. It also formats each step back into full RPM. Confirming goes through
 * RpmValueClickListener with the same multiplier, and onDestroyView clears both button listeners.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.magicmotorsport.dynoroad.R

class RpmPickerDialogFragment : BaseViewBindingDialog<LanguageSelectionBinding>() {

    interface ValueSelectionListener {
        fun onRangeSelected(tag: Int, value: Int, formattedValue: String)
    }

    override fun createViewBinding(layoutInflater: LayoutInflater) = LanguageSelectionBinding.inflate(layoutInflater)

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The title, limits and initial value all come from arguments, so the fragment must be
        // created with those keys set.
        mViewBinding!!.title.text = resources.getString(requireArguments().getInt(RESOURCE_ID_KEY))

        val rpmPicker = mViewBinding!!.rpmPicker
        // The picker holds steps, so each label shows step times RPM_MULTIPLIER; for example, step
        // 35 is shown as 3500.
        rpmPicker.setFormatter { value -> formatRpmLabel(this, value * RPM_MULTIPLIER) }
        rpmPicker.visibility = View.VISIBLE

        val valueLimits: Limits = requireArguments().getParcelable(VALUE_LIMITS_KEY)!!

        // Integer division drops remainders, so a limit of 1050 becomes step 10 and its label
        // shows 1000.
        rpmPicker.minValue = valueLimits.minValue(resources) / RPM_MULTIPLIER
        rpmPicker.maxValue = valueLimits.maxValue(resources) / RPM_MULTIPLIER
        val maxValue = rpmPicker.maxValue
        // Example: limits 1000..8000 give steps 10..80. An initial value of 9500 becomes 95 and
        // stays 95 after maxOf with 10. minOf with 80 then clamps it to step 80, shown as 8000.
        val defaultValue: Int = maxOf(rpmPicker.minValue, requireArguments().getInt(INIT_VALUE_KEY) / RPM_MULTIPLIER)
        rpmPicker.value = minOf (maxValue, defaultValue)
        rpmPicker.reset()
        mViewBinding!!.cancelButton.setOnClickListener { dismiss() }
        // The confirm listener gets the same multiplier used to scale the limits above.
        mViewBinding!!.confirmButton.setOnClickListener(RpmValueClickListener(this, RPM_MULTIPLIER))
        return dialog
    }

    override fun onDestroyView() {
        mViewBinding!!.cancelButton.setOnClickListener(null)
        mViewBinding!!.confirmButton.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * Bounds are resolved only when Resources are given, so the parcel carries resource IDs rather
     * than numbers.
     */
    sealed class Limits : Parcelable {

        abstract fun maxValue(resources: Resources): Int

        abstract fun minValue(resources: Resources): Int

        class StaticLimits(
            val minValueResource: Int, val maxValueResource: Int
        ) : Limits(

        ) {

            override fun maxValue(resources: Resources): Int = resources.getInteger(maxValueResource)

            override fun minValue(resources: Resources): Int = resources.getInteger(minValueResource)

            override fun describeContents() = 0

            /**
             * Writes the min and then the max; CREATOR reads them back in the same order, so the
             * two must change together.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(minValueResource)
                out.writeInt(maxValueResource)
            }

            override fun equals(other: Any?) =
                other === this || (other as? StaticLimits)?.let {
                    it.minValueResource == minValueResource && it.maxValueResource == maxValueResource
                } ?: false

            /**
             * Uses the same two fields as equals, so equal limits hash alike.
             */
            override fun hashCode() = 31 * minValueResource + maxValueResource

            override fun toString(): String {
                return "StaticLimits(minValueResource=$minValueResource, maxValueResource=$maxValueResource)"
            }

            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<StaticLimits> {
                    override fun createFromParcel(parcel: Parcel) = StaticLimits(parcel.readInt(), parcel.readInt())
                    override fun newArray(size: Int) = arrayOfNulls<StaticLimits>(size)
                }
            }
        }

    }

    companion object {

        const val RESOURCE_ID_KEY = "title_resource_key"
        const val VALUE_LIMITS_KEY = "value_limits_key"
        const val INIT_VALUE_KEY = "init_value_key"
        /**
         * Size of one picker step in RPM, used both to scale the values down and to format the
         * labels back up.
         */
        const val RPM_MULTIPLIER = 100

        @JvmStatic
        fun formatRpmLabel(fragment: RpmPickerDialogFragment, value: Int): String = fragment.getString(R.string.rpm_format_uppercase, value)
    }
}
