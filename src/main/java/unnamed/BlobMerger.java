/*
 * Cursor function that reads the first column of every remaining cursor row as a blob and returns
 * them joined in row order as one byte array.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class BlobMerger implements PersistentEventStore.CursorFunction {
    public static final BlobMerger INSTANCE = new BlobMerger();

    @Override
    public final Object apply(final Object obj) {
        Cursor cursor = (Cursor) obj;
        PayloadEncoding encoding = PersistentEventStore.PROTOBUF_ENCODING;
        ArrayList<byte[]> arrayList = new ArrayList<>();
        int length = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            length += blob.length;
        }
        // Lengths are summed in the first pass so the result is allocated only once. For example,
        // blobs of 3 and 2 bytes give 5 bytes, with the second copied at offset 3. A cursor with
        // no rows gives an empty array.
        byte[] merged = new byte[length];
        int offset = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            byte[] chunk = arrayList.get(i);
            System.arraycopy(chunk, 0, merged, offset, chunk.length);
            offset += chunk.length;
        }
        return merged;
    }
}
