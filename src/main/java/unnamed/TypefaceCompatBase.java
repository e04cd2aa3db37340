/*
 * Builds Typeface objects from font descriptions using one shared selection rule. findBestMatch
 * scores entries against a style's bold and italic bits, and an EntryAccessor tells it how to read
 * each entry type. FontInfo arrays are opened through the content resolver, and resource families
 * go through TypefaceCompat.createFromResourcesFontFile. Streams and resources are copied to a
 * temporary file that is deleted after loading. Typefaces built from a family are recorded in
 * families under the native pointer read by reflection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

public class TypefaceCompatBase {
    private static final String TAG = "TypefaceCompatBaseImpl";

    /**
     * Maps a Typeface's native pointer to the resource family it came from. Only
     * createTypefaceFromFamily adds entries, and only for a non-zero pointer; a pointer seen again
     * replaces the earlier family.
     */
    @SuppressLint("BanConcurrentHashMap")
    public ConcurrentHashMap<Long, FontFamilyFilesResourceEntry> families = new ConcurrentHashMap<>();

    public TypefaceCompatBase() {
    }

    /**
     * Returns null for an empty array, and otherwise the closest entry found by findBestMatch
     * through DefaultEntryAccessor.
     */
    public FontInfo findBestFont(FontInfo[] fonts, int style) {
        return (FontInfo) findBestMatch(fonts, style, new DefaultEntryAccessor(this));
    }

    public Typeface createTypefaceFromFamily(Context context, FontFamilyFilesResourceEntry family, Resources resources, int style) {
        // Picks the family entry closest to style; a family with no entries yields null and no
        // Typeface.
        FontFileResourceEntry mainFont = (FontFileResourceEntry) findBestMatch(family.getEntries(), style, new FontFamilyEntryAccessor(this));
        if (mainFont == null) {
            return null;
        }
        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(context, resources, mainFont.getResourceId(), mainFont.getFileName(), style);
        long nativePtr = getNativeInstance(typeface);
        // Zero means either no typeface or no readable pointer, so nothing is recorded.
        if (nativePtr != 0) {
            this.families.put(Long.valueOf(nativePtr), family);
        }
        return typeface;
    }

    public Typeface createTypefaceFromFontInfo(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts, int style) {
        // An empty array returns null before any stream is opened. With at least one font,
        // findBestFont returns an element of the array.
        if (fonts.length < 1) {
            return null;
        }
        InputStream inputStream = null;
        try {
            // IOException, including a failure to open the uri, yields null. Every path closes a
            // stream that was opened and ignores close errors. Other throwables are rethrown after
            // closing.
            inputStream = context.getContentResolver().openInputStream(findBestFont(fonts, style).getUri());
            Typeface createTypefaceFromStream = createTypefaceFromStream(context, inputStream);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused) {
                }
            }
            return createTypefaceFromStream;
        } catch (IOException unused2) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused3) {
                }
            }
            return null;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused3) {
                }
            }
            throw th;
        }
    }

    public Typeface createTypefaceFromStream(Context context, InputStream in) {
        // The stream is copied into a temporary file because the Typeface is created here from a
        // file path. A missing temp file, a failed copy or a RuntimeException while loading each
        // give null.
        File tmpFont = TypefaceCompatUtil.getTempFile(context);
        if (tmpFont == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tmpFont, in)) {
                return null;
            }
            return Typeface.createFromFile(tmpFont.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // Once the temporary file exists, it is deleted on every path, including after a
            // successful load.
            tmpFont.delete();
        }
    }

    public Typeface createTypefaceFromResources(Context context, Resources resources, int id, String cacheId, int style) {
        File tmpFont = TypefaceCompatUtil.getTempFile(context);
        if (tmpFont == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tmpFont, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFont.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            tmpFont.delete();
        }
    }

    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }
        try {
            // Reads Typeface's private native_instance field by reflection. An absent field or
            // denied access is logged and reported as 0, the same value a null typeface gives.
            Field nativeInstance = Typeface.class.getDeclaredField("native_instance");
            nativeInstance.setAccessible(true);
            return ((Number) nativeInstance.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e(TAG, "Could not retrieve font from family.", e);
            return 0;
        } catch (IllegalAccessException e2) {
            Log.e(TAG, "Could not retrieve font from family.", e2);
            return 0;
        }
    }

    public static <T> T findBestMatch(T[] items, int style, EntryAccessor<T> entryAccessor) {
        // Style bit 1 sets a target weight of 700 instead of 400, and bit 2 asks for italic. The
        // score is twice the weight distance plus 1 for an italic mismatch, so any weight
        // difference outweighs italic. Example: style 3 with entries 700 upright and 600 italic
        // scores 1 and 200, choosing the upright 700. Ties keep the earlier entry, and an empty
        // array returns null.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean isItalic = (style & 2) != 0;
        T currentItem = null;
        int currentScore = Integer.MAX_VALUE;
        for (T item : items) {
            int score = (Math.abs(entryAccessor.getWeight(item) - targetWeight) * 2) + (entryAccessor.isItalic(item) == isItalic ? 0 : 1);
            if (currentItem == null || currentScore > score) {
                currentItem = item;
                currentScore = score;
            }
        }
        return currentItem;
    }

    /**
     * Lets findBestMatch read weight and italic flag from any entry type; DefaultEntryAccessor
     * does this for FontInfo.
     */
    public interface EntryAccessor<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }
}
