/*
 * Looks up every view of the inflated layout once, in the constructor, and keeps each one in a
 * final field so callers reach it without repeated lookups. Each lookup goes through
 * SettingsBindingsKt.req. The included sub-layouts for the menu, the logo entry and the two titled
 * buttons are passed to their own binding classes' bind methods. inflate builds the view tree and
 * hands it to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.magicmotorsport.dynoroad.R;

/**
 * The views of the profile (report header) form, res/layout/fragment_settings_profile.xml.
 */
public final class FormViewBinding implements ViewBinding {
    /**
     * The view the ids are searched under; getRoot returns it.
     */
    public final View root;
    public final MenuBinding ibMenu;
    public final TextView tvDescription;
    public final LogoEntryBinding clAddYourLogo;
    public final FrameLayout flAddYourLogo;
    public final View clChangeYourLogo;
    public final ImageView ivLogo;
    public final View cpvLogoProgress;
    public final TextInputEditText tietCompanyNameInput;
    public final TextInputEditText tietAddressInput;
    public final TextInputEditText tietZipCodeOrPostalCodeInput;
    public final TextInputEditText tietCityInput;
    public final TextInputEditText tietCountryInput;
    public final TextInputEditText tietPhoneNumberInput;
    public final TextInputEditText tietEmailInput;
    public final TextInputEditText tietWebsiteInput;
    public final TitledButtonBinding sovSave;
    public final TitledButtonBinding clPreviewReportDataContainer;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each req call returns the found view as the type of the field it is assigned to; the type is
     * inferred from the assignment.
     */
    public FormViewBinding(View root) {
        this.root = root;
        this.ibMenu = MenuBinding.bind(SettingsBindingsKt.req(root, R.id.ib_menu));
        this.tvDescription = SettingsBindingsKt.req(root, R.id.tv_description);
        // cl_add_your_logo and fl_add_your_logo are separate views: the first is wrapped as a
        // LogoEntryBinding, the second kept as a plain FrameLayout.
        this.clAddYourLogo = LogoEntryBinding.bind(SettingsBindingsKt.req(root, R.id.cl_add_your_logo));
        this.flAddYourLogo = SettingsBindingsKt.req(root, R.id.fl_add_your_logo);
        this.clChangeYourLogo = SettingsBindingsKt.req(root, R.id.cl_change_your_logo);
        this.ivLogo = SettingsBindingsKt.req(root, R.id.iv_logo);
        this.cpvLogoProgress = SettingsBindingsKt.req(root, R.id.cpv_logo_progress);
        this.tietCompanyNameInput = SettingsBindingsKt.req(root, R.id.tiet_company_name_input);
        this.tietAddressInput = SettingsBindingsKt.req(root, R.id.tiet_address_input);
        this.tietZipCodeOrPostalCodeInput = SettingsBindingsKt.req(root, R.id.tiet_zip_code_or_postal_code_input);
        this.tietCityInput = SettingsBindingsKt.req(root, R.id.tiet_city_input);
        this.tietCountryInput = SettingsBindingsKt.req(root, R.id.tiet_country_input);
        this.tietPhoneNumberInput = SettingsBindingsKt.req(root, R.id.tiet_phone_number_input);
        this.tietEmailInput = SettingsBindingsKt.req(root, R.id.tiet_email_input);
        this.tietWebsiteInput = SettingsBindingsKt.req(root, R.id.tiet_website_input);
        // The save view and the preview container are both wrapped with TitledButtonBinding.
        this.sovSave = TitledButtonBinding.bind(SettingsBindingsKt.req(root, R.id.sov_save));
        this.clPreviewReportDataContainer = TitledButtonBinding.bind(SettingsBindingsKt.req(root, R.id.cl_preview_report_data_container));
    }

    /**
     * Following LayoutInflater, when attachToParent is true and parent is non-null the returned
     * view is the parent itself, so it becomes root and the ids are searched under the parent.
     */
    public static FormViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FormViewBinding(inflater.inflate(R.layout.fragment_settings_profile, parent, attachToParent));
    }
}
