/*
 * Does all its setup in onCreateDialog. It first subscribes to the view model's image-bytes and
 * error streams, then fires one of two triggers, so the subscriptions are in place before any
 * answer can arrive. Received bytes are decoded into a bitmap that replaces the progress
 * indicator. An error shows a toast and closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.kotlin.addTo
import java.io.ByteArrayOutputStream

/**
 * The report header preview that the backend renders (POST api/settings/chart/preview) from the
 * profile and report settings. Opened from the profile screen, the arguments carry the values
 * being edited (and the logo bitmap); without arguments the stored profile is used.
 */
class PreviewReportFragment : BaseViewBindingDialog<PreviewReportBinding>() {

    /**
     * Lazy, so viewModelFactory is only read in onCreateDialog. ViewModelProvider keyed on this
     * dialog returns the same view model for as long as the dialog's store lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(ChartPreviewViewModel::class.java)
    }

    override fun createViewBinding(inflater: LayoutInflater): PreviewReportBinding = PreviewReportBinding.inflate(inflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The binding must already exist here; the !! throws otherwise.
        mViewBinding!!.tvClose.setOnClickListener { dismiss() }
        // Both subscriptions join disposables and are delivered on uiScheduler, where touching
        // views is allowed.
        viewModel.mChartPreviewBytesObservable
            .observeOn(uiScheduler!!)
            .subscribe { bytes ->
                mViewBinding?.run {
                    pbProgress.visibility = View.GONE
                    // decodeByteArray returns null for bytes it cannot decode, and
                    // setImageBitmap(null) then leaves the preview empty.
                    ivPreview.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                }
            }
            .addTo(disposables)
        viewModel.mChartPreviewErrorObservable
            .observeOn(uiScheduler!!)
            .subscribe {
                // requireContext throws if the dialog is no longer attached when the error
                // arrives.
                Toast.makeText(requireContext(), R.string.report_preview_failure, Toast.LENGTH_LONG).show()
                dismiss()
            }
            .addTo(disposables)

        val arguments = arguments
        // The presence of COMPANY_NAME_KEY alone chooses the edited values, even when its value is
        // null. Any other key that is absent is then read as null.
        if (arguments != null && arguments.containsKey(COMPANY_NAME_KEY)) {
            // The bitmap is recompressed as PNG, which is lossless, so the quality value 100 does
            // not change the result. use closes the stream after encoding.
            val logo = arguments.getParcelable<Bitmap>(LOGO_BITMAP_KEY)?.let { bitmap ->
                ByteArrayOutputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    ChartPreviewInputs.encodeLogo(it.toByteArray())
                }
            }
            // ChartPreviewInputs.of takes the fields positionally in this order, so swapping two
            // keys would send the wrong values without any error.
            viewModel.mTriggerChartPreviewWithFreshProfileInputsSubject.onNext(
                ChartPreviewInputs.of(
                    arguments.getString(ADDRESS_KEY), arguments.getString(CITY_KEY), arguments.getString(COMPANY_NAME_KEY),
                    arguments.getString(COUNTRY_KEY), arguments.getString(E_MAIL_KEY), logo,
                    arguments.getString(PHONE_NUMBER_KEY), arguments.getString(WEBSITE_KEY),
                    arguments.getString(ZIP_CODE_OR_POSTAL_CODE_KEY)
                )
            )
        } else {
            // Only a signal is sent; the view model supplies the stored profile itself.
            viewModel.mTriggerChartPreviewWithCachedProfileInputSubject.onNext(Unit)
        }
        return dialog
    }

    companion object {
        // The keys SettingsProfileFragment puts in the arguments.
        const val ADDRESS_KEY = "address_key"
        const val CITY_KEY = "city_key"
        const val COMPANY_NAME_KEY = "company_name_key"
        /**
         * Unlike the other keys, this value has no _key suffix, so senders must use the constant
         * rather than a guessed string.
         */
        const val COUNTRY_KEY = "country"
        const val E_MAIL_KEY = "e_mail_key"
        const val LOGO_BITMAP_KEY = "logo_bitmap_key"
        const val PHONE_NUMBER_KEY = "phone_number_key"
        const val WEBSITE_KEY = "website_key"
        const val ZIP_CODE_OR_POSTAL_CODE_KEY = "zip_code_or_postal_code_key"
    }
}
