/*
 * Formats NumberPicker entries as language names. The picker's value indexes into the values list,
 * and that element's int is passed to the host fragment's LanguageResolver callback, whose
 * returned name is displayed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.NumberPicker;

import java.util.List;

public final class PickerFormatter implements NumberPicker.Formatter {
    public final LanguagePickerDialogFragment host;
    public final List values;

    @Override // android.widget.NumberPicker.Formatter
    public final String format(int value) {
        LanguagePickerDialogFragment host = this.host;
        List values = this.values;
        int defaultIndex = LanguagePickerDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(values, "$values");
        LanguageResolver languageResolver = host.callback;
        // The host's callback must be set before the picker formats anything, because a null
        // callback throws here.
        Intrinsics.checkNotNull(languageResolver);
        // Example: value 2 with values [5, 7, 9] asks the resolver for language 9; a value outside
        // the list's index range throws IndexOutOfBoundsException.
        return languageResolver.getLanguageName(((Number) values.get(value)).intValue());
    }

    public PickerFormatter(LanguagePickerDialogFragment languagePickerDialogFragment, List list) {
        this.host = languagePickerDialogFragment;
        this.values = list;
    }
}
