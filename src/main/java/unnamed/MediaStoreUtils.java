/*
 * Reads the "_data" column of the first row that a content query returns for uri. It returns null
 * when the query yields no cursor or no rows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class MediaStoreUtils {

    public static final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        String string;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // A null uri throws here, before any query runs.
            Intrinsics.checkNotNull(uri);
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                string = cursor.getString(
                        cursor.getColumnIndexOrThrow("_data"));
                return string;
            }
            return null;

        } finally {
            // Closes the cursor on every path, including after a throw.
            if (cursor != null) cursor.close();
        }
    }
}
