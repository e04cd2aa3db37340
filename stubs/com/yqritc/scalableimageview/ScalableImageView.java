// Stand-in for com.yqritc's ScalableImageView (the library is not served here): the app's view bindings only
// hold it as an image view, so it is a plain ImageView.
package com.yqritc.scalableimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScalableImageView extends ImageView {
    public ScalableImageView(Context context) {
        super(context);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
