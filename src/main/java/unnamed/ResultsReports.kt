package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.github.rahatarmanahmed.cpv.CircularProgressView
import io.reactivex.rxjava3.core.Observable

// The report's way to the phone: a DownloadManager request for the file the backend rendered,
// and the file path behind the downloaded file's Uri (to open it through FileProvider).

/**
 * A download of a file the backend serves (chart_url, relative to the API's base URL), sent with
 * the signed-in user's token.
 */
fun BaseMeasurementService.getDownloadManagerRequestForMeasurementFileObservable(url: String): Observable<DownloadManager.Request> =
    tokenStoreFacade.getObservable()
        .take(1)
        .filter { it.isPresent }
        .map(DownloadRequestFunction(this, url))
        .map { it as DownloadManager.Request }

/** The file behind a content Uri: the provider's _data column. */
object PathUtils {
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex("_data")
                if (index >= 0) return cursor.getString(index)
            }
        }
        return null
    }
}

fun setRoundStrokeCap(view: CircularProgressView) = view.roundStrokeCap()
