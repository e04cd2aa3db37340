package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.magicmotorsport.dynoroad.R
import io.reactivex.rxjava3.functions.Consumer

/** The data sync dialog's back key: tells the dialog it was cancelled, then dismisses it. */
typealias DialogKeyListener = BaseViewBindingDialog.DismissKeyListener

/** dialog_analysis_data_sync */
class DialogAnalysisDataSyncBinding(private val rootView: View, val cpvProgress: CircularProgressView, val flCancelContainer: View) :
    ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAnalysisDataSyncBinding {
            val root = inflater.inflate(R.layout.dialog_analysis_data_sync, parent, attachToParent)
            return DialogAnalysisDataSyncBinding(root, root.findViewById(R.id.cpv_progress), root.findViewById(R.id.fl_cancel_container))
        }
    }
}

/** No page saved yet: the spinner turns. */
class IndeterminateProgressConsumer(private val fragment: DataSyncDialogFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        fragment.mViewBinding?.cpvProgress?.run {
            isIndeterminate = true
            startAnimation()
        }
    }
}

/** The share of the sync done (0 to 100); the first one stops the spinner. */
class DeterminateProgressConsumer(private val fragment: DataSyncDialogFragment) : Consumer<Int> {
    override fun accept(progress: Int) {
        fragment.mViewBinding?.cpvProgress?.run {
            if (isIndeterminate) {
                isIndeterminate = false
                stopAnimation()
            }
            setProgress(progress.toFloat())
        }
    }
}
