/*
 * Shows a language picker dialog with a transparent background and a back arrow that dismisses it.
 * The OK container and cancel button start hidden. The view model's languageFilter stream is
 * observed on uiScheduler and handed to ValuePickerConsumer, and the subscription is tracked in
 * disposables. Listeners are detached when the view is destroyed, and callback is cleared in
 * clearPresenters.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.kotlin.addTo

class LanguagePickerDialogFragment : BaseViewBindingDialog<LanguageSelectionBinding>() {
    @JvmField
    var callback: LanguageResolver? = null

    /**
     * Built on first access, so viewModelFactory must already be set by then or the !! throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(LanguageSelectionViewModel::class.java)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Hidden until the language list has been loaded
        mViewBinding!!.flOkContainer.visibility = View.GONE
        mViewBinding!!.tvTitle.text = getString(R.string.select_language)
        mViewBinding!!.ivBack.setOnClickListener { dismiss() }
        mViewBinding!!.ivBack.visibility = View.VISIBLE
        mViewBinding!!.cancelButton.visibility = View.GONE
        // Updates are moved to uiScheduler because the consumer receives this fragment and acts on
        // the UI.
        viewModel.languageFilter
                .observeOn(uiScheduler!!)
                .subscribe(ValuePickerConsumer(this))
                .addTo(disposables)
        return dialog
    }

    override fun createViewBinding(inflater: LayoutInflater): LanguageSelectionBinding {
        return LanguageSelectionBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        mViewBinding!!.ivBack.setOnClickListener(null)
        mViewBinding!!.tvOk.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * callback is cleared before the base class does its own clean-up.
     */
    override fun clearPresenters() {
        callback = null
        super.clearPresenters()
    }

    interface IndexSelectionListener {
        fun onIndexSelected(index: Int)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
