package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A labelled button (ContentBinding.buttons): its label is the clickable text. */
public final class ButtonBinding implements ViewBinding {
    public final View rootView;
    public final TextView label;

    public ButtonBinding(View rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
