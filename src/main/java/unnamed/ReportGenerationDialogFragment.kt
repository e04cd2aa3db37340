/*
 * Shows progress while a report is generated and downloaded, then lets the user open the finished
 * file. onCreateDialog reads the ids, smoothness level and file type from the arguments,
 * subscribes to the view model's failure and download streams on the UI scheduler, and then pushes
 * one generation request. A DownloadCompleteBroadcastReceiver held in downloadCompleteReceiver
 * waits for its download id. When that download finishes, it builds openFileIntent and switches
 * the views to the done state, and ReportOpenClickListener later starts that intent. Both nested
 * classes hold the fragment weakly, and onDestroyView unregisters the receiver and clears the
 * shared state.
 */
package unnamed

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.magicmotorsport.dynoroad.BuildConfig

import io.reactivex.rxjava3.kotlin.addTo

import java.io.File
import java.lang.ref.WeakReference

import javax.inject.Inject

import pl.zalroto.dynoroad.utils.Logger

class ReportGenerationDialogFragment :
    BaseViewBindingDialog<ViewBinding>() {

    companion object {

        const val DEFAULT_VALUE = 0
        /**
         * Argument keys read in onCreateDialog. MEASUREMENT_RESULT_IDS_KEY must hold an int array,
         * and FILE_TYPE_KEY holds an ordinal of ReportFileType.
         */
        const val MEASUREMENT_RESULT_IDS_KEY = "measurement_result_ids_key"
        const val SMOOTHNESS_LEVEL_KEY = "smoothness_level_key"
        const val FILE_TYPE_KEY = "file_type_key"
        private const val TAG = "ReportGenerationDialogFragment"
    }

    /**
     * Injected. It is dereferenced with !! when a matching download completes, so it must still be
     * set at that point, and clearPresenters nulls it.
     */
    @JvmField
    @Inject
    var logger: Logger? = null
    /**
     * Receiver waiting for the report download. It is unregistered either by itself after the
     * matching broadcast or in onDestroyView. It is nulled each time so that unregisterReceiver,
     * which throws for a receiver that is not registered, runs once.
     */
    var downloadCompleteReceiver: BroadcastReceiver? = null
    /**
     * View intent for the downloaded file. It stays null until the matching download finishes, so
     * earlier clicks on the open view do nothing.
     */
    private var openFileIntent: Intent? = null

    /** The binding as the given type (this dialog's is a ReportGenerationDialogBinding). */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> viewBinding(): B? = mViewBinding as B?

    /** "Open report": the downloaded file in the app that views it. */
    class ReportOpenClickListener(parent: ReportGenerationDialogFragment) : View.OnClickListener {
        // Held weakly so the listener does not keep a destroyed fragment reachable; once the
        // reference is cleared, clicks are ignored.
        private val parentRef = WeakReference(parent)

        override fun onClick(view: View?) {
            val parent = parentRef.get() ?: return
            parent.openFileIntent?.let { parent.startActivity(it) }
        }
    }

    /**
     * Created on first use in onCreateDialog and scoped to this fragment, so viewModelFactory must
     * be set before then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!).get(ReportGenerator::class.java)
    }

    /**
     * Ordinal order matters: FILE_TYPE_KEY stores 0 for image and 1 for pdf.
     */
    enum class ReportFileType {
        image, pdf;
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window: Window? = dialog.window
        // Transparent window background so only the inflated layout is drawn.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // A missing array makes the !! throw, so callers must pass the ids.
        val measurementResultIds = requireArguments().getIntArray(MEASUREMENT_RESULT_IDS_KEY)!!
        val smoothnessLevel = requireArguments().getInt(SMOOTHNESS_LEVEL_KEY)
        // Indexes values() by the stored ordinal, e.g. 1 gives pdf. A value outside 0..1 throws
        // ArrayIndexOutOfBoundsException, and an absent key reads as 0, which is image.
        val reportFileType = ReportFileType.values()[requireArguments().getInt(FILE_TYPE_KEY)]
        // CHANGING animates the containers' size changes when child views change visibility, such
        // as the right section appearing on completion. Each container must already have a
        // LayoutTransition, or this throws.
        viewBinding<ReportGenerationDialogBinding>()!!.clSectionsContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        viewBinding<ReportGenerationDialogBinding>()!!.clLeftSectionContainer.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
        viewBinding<ReportGenerationDialogBinding>()!!.clCenterSectionContainer.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
        setRoundStrokeCap(viewBinding<ReportGenerationDialogBinding>()!!.cpvProgress)

        // The listener only acts once openFileIntent has been set.
        viewBinding<ReportGenerationDialogBinding>()!!.vOpenReportTouchFeedback.setOnClickListener(
            ReportOpenClickListener(this@ReportGenerationDialogFragment)
        )
        // Both streams are observed on the UI scheduler, and their subscriptions go into
        // disposables.
        viewModel.failureLogSource
            .observeOn(uiScheduler!!)
            .subscribe(
                ReportGenerationClickListener(
                    this@ReportGenerationDialogFragment
                )
            )
            .addTo(disposables)
        viewModel.downloadRequestObservable
            .observeOn(uiScheduler!!)
            .subscribe(
                DownloadResultConsumer(
                    this@ReportGenerationDialogFragment
                )
            )
            .addTo(disposables)
        // Sent after both subscriptions exist, so the consumers are already listening when results
        // come back. Any type other than image, which here means pdf, requests a pdf.
        when (reportFileType) {
            ReportFileType.image -> {
                viewModel.generateSubject.onNext(
                    ReportGenerator.ReportGenerationInputParams(
                        ReportGenerator.FileChartUrlType.image,
                        measurementResultIds,
                        smoothnessLevel
                    )
                )
            }
            else -> {
                viewModel.generateSubject.onNext(
                    ReportGenerator.ReportGenerationInputParams(
                        ReportGenerator.FileChartUrlType.pdf,
                        measurementResultIds,
                        smoothnessLevel
                    )
                )
            }
        }
        return dialog
    }

    /**
     * Inflated without a parent because the dialog, not a container, hosts the view.
     */
    override fun createViewBinding2(inflater: LayoutInflater): ViewBinding =
        ReportGenerationDialogBinding.inflate(inflater, null, false)

    override fun onDestroyView() {
        // Unregisters a receiver still waiting for its download; clearing the field stops any
        // later unregister attempt.
        downloadCompleteReceiver?.let { requireContext().unregisterReceiver(it) }
        downloadCompleteReceiver = null
        // Drops the listener and the intent before super.onDestroyView, while the binding is still
        // read here.
        viewBinding<ReportGenerationDialogBinding>()!!.vOpenReportTouchFeedback.setOnClickListener(
            null
        )
        openFileIntent = null
        super.onDestroyView()
    }

    interface ReportGenerationCallback {
        fun onReportGenerationFailure()
        fun onReportGenerationSucceed()
    }

    /**
     * One-shot listener for DownloadManager completion broadcasts, matched against downloadId.
     */
    class DownloadCompleteBroadcastReceiver internal constructor(
        parent: ReportGenerationDialogFragment,
        private val downloadId: Long
    ) : BroadcastReceiver() {
        private val parentRef: WeakReference<ReportGenerationDialogFragment> =
            WeakReference(parent)

        override fun onReceive(context: Context, intent: Intent) {
            // -1 is used when the extra is absent. Broadcasts for other downloads are ignored.
            val downloadedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadedId == downloadId) {
                // If the fragment has been collected, the broadcast is dropped.
                val reportGenerationDialogFragment = parentRef.get()
                if (reportGenerationDialogFragment != null) {
                    val manager: DownloadManager =
                        reportGenerationDialogFragment.requireContext().getSystemService("download") as DownloadManager
                    // Null when the download produced no file. In that case the open section stays
                    // hidden, but the done state still shows.
                    val uri = manager.getUriForDownloadedFile(downloadId)
                    if (uri != null) {
                        reportGenerationDialogFragment.openFileIntent =
                            Intent(Intent.ACTION_VIEW)
                        val mimeType: String? = manager.getMimeTypeForDownloadedFile(downloadId)
                        reportGenerationDialogFragment.openFileIntent!!.apply {
                            // From N on, the resolved path is wrapped in a FileProvider content
                            // URI under the application id plus ".provider" authority, and the
                            // viewer is granted read permission. If no path is found, the download
                            // URI is used as is.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                val path = getPath(
                                    reportGenerationDialogFragment.requireContext(),
                                    uri
                                )
                                val fileUri = if (path != null) FileProvider.getUriForFile(
                                    reportGenerationDialogFragment.requireContext(),
                                    BuildConfig.APPLICATION_ID + ".provider",
                                    File(path)
                                ) else uri
                                setDataAndType(fileUri, mimeType)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                reportGenerationDialogFragment.logger!!.logNonProd(
                                    TAG,
                                    "DownloadCompleteBroadcastReceiver: open:$fileUri:$mimeType"
                                )
                            } else {
                                reportGenerationDialogFragment.openFileIntent =
                                    Intent(Intent.ACTION_VIEW)
                                // Before N, the download URI is used directly. The intent is
                                // wrapped in a chooser titled "Open File", which becomes
                                // openFileIntent.
                                setDataAndType(uri, mimeType)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                reportGenerationDialogFragment.openFileIntent = Intent.createChooser(
                                    this, "Open File"
                                )
                                reportGenerationDialogFragment.logger!!.logNonProd(
                                    TAG,
                                    "DownloadCompleteBroadcastReceiver: open:$uri:$mimeType"
                                )
                            }
                        }
                        // The open section appears only when a file URI exists.
                        reportGenerationDialogFragment.viewBinding<ReportGenerationDialogBinding>()!!.clRightSectionContainer.visibility =
                            View.VISIBLE
                    }
                    // The progress view and the preparing text give way to the done icon and the
                    // success text.
                    reportGenerationDialogFragment.viewBinding<ReportGenerationDialogBinding>()!!.cpvProgress.visibility =
                        View.GONE
                    reportGenerationDialogFragment.viewBinding<ReportGenerationDialogBinding>()!!.ivDone.visibility =
                        View.VISIBLE
                    reportGenerationDialogFragment.viewBinding<ReportGenerationDialogBinding>()!!.tvPreparingYourResults.visibility =
                        View.GONE
                    reportGenerationDialogFragment.viewBinding<ReportGenerationDialogBinding>()!!.tvGeneratedSuccessfully.visibility =
                        View.VISIBLE
                    // Unregisters itself after the first matching broadcast and nulls the field so
                    // onDestroyView skips it.
                    reportGenerationDialogFragment.downloadCompleteReceiver?.let { receiver ->
                        reportGenerationDialogFragment.requireContext()
                            .unregisterReceiver(receiver)
                    }
                    reportGenerationDialogFragment.downloadCompleteReceiver = null
                }
            }
        }

        // Resolves the file system path behind a document, content or file Uri.
        private fun getPath(context: Context, uri: Uri): String? {
            // Document URIs are resolved by provider authority; any other document authority
            // yields null.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A document id such as "primary:Download/r.pdf" splits into a volume and a
                    // relative path, giving the external storage directory plus "/Download/r.pdf".
                    val split = docId.split(":".toRegex()).toTypedArray()
                    return if ("primary".equals(split[0], ignoreCase = true)) {
                        Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    } else {
                        // Non-primary volumes take their root from an environment variable; the !!
                        // throws if it is unset.
                        System.getenv(
                            if (Environment.isExternalStorageRemovable()) "EXTERNAL_STORAGE" else "SECONDARY_STORAGE"
                        )!! + "/" + split[1]
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    // The id is parsed as a number and appended to the public downloads URI; a
                    // non-numeric id throws NumberFormatException.
                    val id = DocumentsContract.getDocumentId(uri)
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id.toLong()
                    )
                    return PathUtils.getDataColumn(context, contentUri, null, null)
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).toTypedArray()
                    // The media type before the colon picks the collection, and the part after it
                    // is matched against _id.
                    val contentUri: Uri? = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    return PathUtils.getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                }
                return null
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                // For this one authority the last path segment is returned. Other content URIs are
                // looked up through PathUtils.getDataColumn.
                return if ("com.google.android.apps.photos.content" == uri.authority) {
                    uri.lastPathSegment
                } else {
                    PathUtils.getDataColumn(context, uri, null, null)
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // File URIs already carry the path.
                return uri.path
            }
            return null
        }
    }

    /**
     * Nulls the injected logger before calling the base implementation.
     */
    override fun clearPresenters() {
        logger = null
        super.clearPresenters()
    }
}
