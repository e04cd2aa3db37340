/*
 * Lets the best-font search in TypefaceCompatBase read weight and italic flag straight from
 * FontInfo entries by asking the entry itself for both.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat.FontInfo;

public class DefaultEntryAccessor implements TypefaceCompatBase.EntryAccessor<FontInfo> {

    public DefaultEntryAccessor(TypefaceCompatBase typefaceCompat) {
    }

    @Override
    public int getWeight(FontInfo entry) {
        return entry.getWeight();
    }

    @Override
    public boolean isItalic(FontInfo entry) {
        return entry.isItalic();
    }
}
