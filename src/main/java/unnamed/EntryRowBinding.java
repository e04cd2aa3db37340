/*
 * Binds a list-row layout. bind looks up an arrow image, an entry-name text, a value text, a
 * bottom divider and a touch-feedback view under a ConstraintLayout root, and fails on the first
 * missing ID. The entry-name TextView is wrapped in a TextViewBinding before it is stored, and the
 * divider is wrapped in a ViewWrapper and passed to the constructor together with the other views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.magicmotorsport.dynoroad.R;

public final class EntryRowBinding implements ViewBinding {
    public final ImageView ivArrow;
    public final ConstraintLayout root;
    /**
     * Wraps the tv_entry_name TextView; the wrapper is built in bind.
     */
    public final TextViewBinding tvEntryName;
    public final TextView tvValue;
    public final View vTouchFeedback;

    @Override
    public View getRoot() {
        return this.root;
    }

    public EntryRowBinding(ConstraintLayout constraintLayout, ImageView imageView, TextViewBinding textViewBinding, TextView textView, ViewWrapper viewWrapper, View view) {
        this.root = constraintLayout;
        this.ivArrow = imageView;
        this.tvEntryName = textViewBinding;
        this.tvValue = textView;
        this.vTouchFeedback = view;
    }

    public static EntryRowBinding bind(View view) {
        // i tracks the ID currently being searched, so the thrown message names the first absent
        // view. The divider is required too, so a layout without v_bottom_divider fails here.
        int i = R.id.iv_arrow;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_arrow);
        if (imageView != null) {
            i = R.id.tv_entry_name;
            View entryNameView = view.findViewById(R.id.tv_entry_name);
            if (entryNameView != null) {
                // The cast throws ClassCastException if tv_entry_name is not a TextView.
                TextViewBinding tvEntryName = new TextViewBinding((TextView) entryNameView);
                i = R.id.tv_value;
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                if (tvValue != null) {
                    i = R.id.v_bottom_divider;
                    View bottomDividerView = view.findViewById(R.id.v_bottom_divider);
                    if (bottomDividerView != null) {
                        ViewWrapper vBottomDivider = new ViewWrapper(bottomDividerView);
                        i = R.id.v_touch_feedback;
                        View vTouchFeedback = view.findViewById(R.id.v_touch_feedback);
                        if (vTouchFeedback != null) {
                            // The root view itself must be a ConstraintLayout for this cast to
                            // succeed.
                            return new EntryRowBinding((ConstraintLayout) view, imageView, tvEntryName, tvValue, vBottomDivider, vTouchFeedback);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
