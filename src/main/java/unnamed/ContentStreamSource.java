package unnamed;

import android.content.ContentResolver;

/**
 * Opens content streams through its ContentResolver (OpenInputStreamCall reads contentResolver).
 */
public class ContentStreamSource {
    public final ContentResolver contentResolver;

    public ContentStreamSource(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
