/*
 * Fetches each enqueued request on its own thread with HttpURLConnection, copying its headers,
 * into its destination file. It then records the file and content type by download id, sets the
 * request's status and posts the DOWNLOAD_COMPLETE broadcast to the main looper. The two getters
 * read only those maps, so they answer null until the download has succeeded. The broadcast
 * reaches receivers only when the main looper runs.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Stand-in for the system's download service behind DownloadManager (Robolectric's shadow only
 * records requests): an enqueued request is fetched with its headers into its destination file, then
 * DOWNLOAD_COMPLETE is broadcast; the downloaded file's Uri and the server's content type are answered.
 */
@Implements(DownloadManager.class)
public class DownloadServiceShadow extends ShadowDownloadManager {
    /**
     * The maps are static and concurrent because the download thread writes them while the main
     * thread reads; entries are never removed.
     */
    private static final Map<Long, File> files = new ConcurrentHashMap<>();
    private static final Map<Long, String> types = new ConcurrentHashMap<>();

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        // The parent shadow assigns the id and keeps its own record of the request.
        long id = super.enqueue(request);
        ShadowRequest shadow = Shadow.extract(request);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(shadow.getUri().toString()).openConnection();
                for (android.util.Pair<String, String> header : shadow.getRequestHeaders()) {
                    connection.setRequestProperty(header.first, header.second);
                }
                File file = new File(shadow.getDestination().getPath());
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream()) {
                    // REPLACE_EXISTING overwrites any file already at the destination.
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                files.put(id, file);
                types.put(id, connection.getContentType());
                shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (Exception e) {
                // Any exception leaves both maps without this id, so the getters return null. The
                // broadcast is still sent.
                shadow.setStatus(DownloadManager.STATUS_FAILED);
            }
            // The broadcast is posted rather than sent from this thread, so receivers run on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)));
        }).start();
        // The id returns at once, before the download finishes.
        return id;
    }

    @Implementation
    protected Uri getUriForDownloadedFile(long id) {
        File file = files.get(id);
        return file == null ? null : Uri.fromFile(file);
    }

    @Implementation
    protected String getMimeTypeForDownloadedFile(long id) {
        return types.get(id);
    }
}
