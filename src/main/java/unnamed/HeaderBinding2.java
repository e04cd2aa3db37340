/*
 * Holds typed references to the views of a car header layout, including a nested menu binding, and
 * builds them from an inflated root view. bind looks each view up by ID in a fixed order and
 * returns a binding only when every view is found. The first missing view ends the search with a
 * NullPointerException that names its resource. The brand guide and divider views are checked for
 * presence but are not kept as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.magicmotorsport.dynoroad.R;

public final class HeaderBinding2 implements ViewBinding {

    /**
     * The layout's root, returned by getRoot. bind casts the given view to ConstraintLayout to get
     * it.
     */
    public final ConstraintLayout rootView;

    /**
     * Binding for the included menu layout, built from the views found under ib_menu.
     */
    public final MenuIconBinding menuBinding;

    public final ImageView brandImage;

    public final TextView brandModelText;

    public final TextView engineText;

    public final TextView nameText;

    public final TextView variantText;

    public final TextView registrationText;

    public final TextView vinText;

    /**
     * brandHorizontalGuide and headerDivider are accepted but not stored.
     */
    public HeaderBinding2(ConstraintLayout rootView, MenuIconBinding menuBinding,
                   ImageView brandImage, TextView brandModelText, TextView engineText,
                   TextView nameText, TextView variantText, TextView registrationText,
                   TextView vinText, View brandHorizontalGuide, View headerDivider) {
        this.rootView = rootView;
        this.menuBinding = menuBinding;
        this.brandImage = brandImage;
        this.brandModelText = brandModelText;
        this.engineText = engineText;
        this.nameText = nameText;
        this.variantText = variantText;
        this.registrationText = registrationText;
        this.vinText = vinText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup records its ID in id, or in menuId for views inside the menu, before trying it.
     * This way the exception names the first view that is missing. Example: if tv_car_engine is
     * absent, id holds R.id.tv_car_engine when the break is reached, and that name is reported.
     */
    public static HeaderBinding2 bind(View rootView) {
        int id;
        // Labeled block. break missingId jumps to the shared error after it, with id already set.
        missingId: {
            // The menu's own views are then searched under ibMenu, not under rootView.
            View ibMenu = rootView.findViewById(R.id.ib_menu);
            if (ibMenu != null) {
                // menuId starts at the icon's ID and moves to the touch-feedback ID before that
                // lookup.
                int menuId = R.id.iv_menu_icon;
                ImageView menuIcon = ibMenu.findViewById(R.id.iv_menu_icon);
                if (menuIcon != null) {
                    menuId = R.id.v_menu_icon_touch_feedback;
                    View menuIconTouchFeedback = ibMenu.findViewById(R.id.v_menu_icon_touch_feedback);
                    if (menuIconTouchFeedback != null) {
                        // ibMenu becomes the menu binding's root and must therefore be a
                        // ConstraintLayout.
                        MenuIconBinding menuBinding = new MenuIconBinding((ConstraintLayout) ibMenu, menuIcon, menuIconTouchFeedback);
                        id = R.id.iv_brand;
                        ImageView brandImage = rootView.findViewById(R.id.iv_brand);
                        if (brandImage != null) {
                            id = R.id.tv_car_brand_model;
                            TextView brandModelText = rootView.findViewById(R.id.tv_car_brand_model);
                            if (brandModelText != null) {
                                id = R.id.tv_car_engine;
                                TextView engineText = rootView.findViewById(R.id.tv_car_engine);
                                if (engineText != null) {
                                    id = R.id.tv_car_name;
                                    TextView nameText = rootView.findViewById(R.id.tv_car_name);
                                    if (nameText != null) {
                                        id = R.id.tv_car_variant;
                                        TextView variantText = rootView.findViewById(R.id.tv_car_variant);
                                        if (variantText != null) {
                                            id = R.id.tv_registration_number;
                                            TextView registrationText = rootView.findViewById(R.id.tv_registration_number);
                                            if (registrationText != null) {
                                                id = R.id.tv_vin;
                                                TextView vinText = rootView.findViewById(R.id.tv_vin);
                                                if (vinText != null) {
                                                    id = R.id.v_brand_horizontal_guide;
                                                    View brandHorizontalGuide = rootView.findViewById(R.id.v_brand_horizontal_guide);
                                                    if (brandHorizontalGuide != null) {
                                                        id = R.id.v_header_container_measurements_divider;
                                                        View headerDivider = rootView.findViewById(R.id.v_header_container_measurements_divider);
                                                        if (headerDivider != null) {
                                                            // Reached only when every lookup has succeeded.
                                                            return new HeaderBinding2((ConstraintLayout) rootView, menuBinding, brandImage, brandModelText, engineText, nameText, variantText, registrationText, vinText, brandHorizontalGuide, headerDivider);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any view after the menu is missing, with id holding that
                        // view's ID.
                        break missingId;
                    }
                }
                // A view of the included menu layout is missing
                String menuName = ibMenu.getResources().getResourceName(menuId);
                throw new NullPointerException("Missing required view with ID: ".concat(menuName));
            }
            // Reached when ib_menu itself is missing.
            id = R.id.ib_menu;
        }
        // getResourceName gives the full resource name used in the exception message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
