/*
 * A view binding whose root is a single TextView, so getRoot and textView return the same view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return textView;
    }

    public final TextView textView;

    public TextViewBinding(TextView textView) {
        this.textView = textView;
    }
}
