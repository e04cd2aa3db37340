// Stand-in for com.linsh's NoPaddingTextView (the library is not served here): the app's view bindings only
// hold it as a text view, so it is a TextView drawn without the font's extra top and bottom padding.
package com.linsh.nopaddingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoPaddingTextView extends TextView {
    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }
}
