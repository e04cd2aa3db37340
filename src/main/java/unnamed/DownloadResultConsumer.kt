/*
 * Takes a report download request from an RxJava stream, sets its title, description, notification
 * and a file name, and queues it with the system DownloadManager. It then registers a receiver for
 * the download-complete broadcast that is tied to the returned download id, and hands that
 * receiver to the fragment.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Environment
import io.reactivex.rxjava3.functions.Consumer

class DownloadResultConsumer(private val fragment: ReportGenerationDialogFragment) : Consumer<ReportGenerator.DownloadRequestWithFileExtension> {
    override fun accept(t: ReportGenerator.DownloadRequestWithFileExtension) {
        // The file lands in the public Downloads folder as measurement_, then the value of
        // nowInSeconds(), a dot and the given extension; with extension "pdf" the name ends in
        // ".pdf".
        val request = t.downloadRequest
            .setTitle("DynoRoad")
            .setDescription("Measurement Result Chart")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "measurement_${nowInSeconds()}.${t.fileExtension}")
        val downloadManager: DownloadManager =
            fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)

        // The receiver gets the id from enqueue so it can be matched to this download.
        val downloadCompleteReceiver = ReportGenerationDialogFragment.DownloadCompleteBroadcastReceiver(fragment, downloadId)
        fragment.requireContext().registerReceiver(downloadCompleteReceiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
        // The fragment keeps the registered receiver in downloadCompleteReceiver.
        fragment.downloadCompleteReceiver = downloadCompleteReceiver
    }
}
