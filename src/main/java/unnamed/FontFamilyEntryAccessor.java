package unnamed;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

/**
 * Supplies the weight and italic flag of a font file entry to findBestMatch.
 */
public class FontFamilyEntryAccessor implements TypefaceCompatBase.EntryAccessor<FontFileResourceEntry> {

    public FontFamilyEntryAccessor(TypefaceCompatBase typefaceCompat) {
    }

    @Override
    public int getWeight(FontFileResourceEntry entry) {
        return entry.getWeight();
    }

    @Override
    public boolean isItalic(FontFileResourceEntry entry) {
        return entry.isItalic();
    }
}
