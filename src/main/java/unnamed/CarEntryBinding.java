/*
 * View binding for a car list entry: bind looks up six child views by ID inside the given root,
 * and the constructor stores each one twice, once under a layout-oriented name and once under the
 * aliases declared below. getRoot returns the root passed to bind, which must itself be a
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

public final class CarEntryBinding implements ViewBinding {

    public final ConstraintLayout layout;

    public final ImageView logo;

    public final TextView registrationText;

    /**
     * The entry's root view, separate from the remove container held in layout.
     */
    public final ConstraintLayout rootView;

    public final TextView brandModelText;

    public final TextView engineText;

    public final TextView nameText;

    /** The same views under the names the performance screen uses; the remove container deselects the car. */
    public final View ivDeselect;
    public final ImageView ivBrandLogo;
    public final TextView tvName;
    public final TextView tvCarDisplayName;
    public final TextView tvEngineDisplayName;
    public final TextView tvRegistrationNumber;

    public CarEntryBinding(ConstraintLayout rootView, ConstraintLayout layout, ImageView logo, TextView brandModelText, TextView engineText, TextView nameText, TextView registrationText) {
        this.rootView = rootView;
        this.layout = layout;
        this.logo = logo;
        this.brandModelText = brandModelText;
        this.engineText = engineText;
        this.nameText = nameText;
        this.registrationText = registrationText;
        // Each alias is the same view object as its counterpart above, so changing either one
        // changes the same view.
        this.ivDeselect = layout;
        this.ivBrandLogo = logo;
        this.tvName = nameText;
        this.tvCarDisplayName = brandModelText;
        this.tvEngineDisplayName = engineText;
        this.tvRegistrationNumber = registrationText;
    }

    public static CarEntryBinding bind(View rootView) {
        // i2 always holds the ID being looked up, so when any lookup returns null the chain falls
        // through to the throw with that ID.
        int i2 = R.id.cl_remove_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(i2);
        if (constraintLayout != null) {
            i2 = R.id.iv_brand_logo;
            ImageView imageView = (ImageView) rootView.findViewById(i2);
            if (imageView != null) {
                i2 = R.id.tv_car_brand_model;
                TextView textView = (TextView) rootView.findViewById(i2);
                if (textView != null) {
                    i2 = R.id.tv_car_engine;
                    TextView textView2 = (TextView) rootView.findViewById(i2);
                    if (textView2 != null) {
                        i2 = R.id.tv_car_name;
                        TextView textView3 = (TextView) rootView.findViewById(i2);
                        if (textView3 != null) {
                            i2 = R.id.tv_registration_number;
                            TextView textView4 = (TextView) rootView.findViewById(i2);
                            if (textView4 != null) {
                                // The root is cast without a check, so a root of another view type
                                // throws ClassCastException here.
                                return new CarEntryBinding((ConstraintLayout) rootView, constraintLayout, imageView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_car_engine is absent, the message names the tv_car_engine resource,
        // because i2 was set to that ID just before its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
