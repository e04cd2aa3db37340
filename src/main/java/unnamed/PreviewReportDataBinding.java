/*
 * View binding for a preview-report row. bind finds the arrow, text and touch-feedback views under
 * a root and wraps them; the instance then exposes the root, text and feedback view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.magicmotorsport.dynoroad.R;

public final class PreviewReportDataBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView text;

    public final View touchFeedback;

    public PreviewReportDataBinding(final ConstraintLayout rootView, final ImageView ivPreviewReportDataArrow,
                                    final TextView text, final View touchFeedback) {
        this.rootView = rootView;
        this.text = text;
        this.touchFeedback = touchFeedback;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PreviewReportDataBinding bind(View view) {
        // id always holds the view currently being looked up, so the exception below names the
        // first one that is missing. For example, if tv_text is absent, the message ends with that
        // resource's name.
        int id = R.id.iv_preview_report_data_arrow;
        ImageView ivPreviewReportDataArrow = (ImageView) view.findViewById(R.id.iv_preview_report_data_arrow);
        if (ivPreviewReportDataArrow != null) {
            id = R.id.tv_text;
            TextView text = (TextView) view.findViewById(R.id.tv_text);
            if (text != null) {
                id = R.id.v_touch_feedback;
                View touchFeedback = view.findViewById(R.id.v_touch_feedback);
                if (touchFeedback != null) {
                    // The root is cast to ConstraintLayout, so a root of another type fails with
                    // ClassCastException even when all three children exist.
                    return new PreviewReportDataBinding((ConstraintLayout) view, ivPreviewReportDataArrow, text, touchFeedback);
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
