/*
 * Wraps a view that is already inflated: bind finds the tv_button child and keeps it with the
 * root, which getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

/**
 * Binding of view_buy_now, the "buy now" button in the drawer header.
 */
public final class ViewBuyNowBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvButton;

    public ViewBuyNowBinding(View rootView, TextView tvButton) {
        this.rootView = rootView;
        this.tvButton = tvButton;
    }

    public static ViewBuyNowBinding bind(View rootView) {
        TextView tvButton = rootView.findViewById(R.id.tv_button);
        // A missing child fails at once with a NullPointerException that names the resource,
        // rather than failing later on first use.
        if (tvButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_button));
        }
        return new ViewBuyNowBinding(rootView, tvButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
