package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.florent37.shapeofview.ShapeOfView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a form layout's views; getRoot returns the root ConstraintLayout.
 */
public final class FormViewBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final EntryRowBinding bankCardPayment;
    public final ConstraintLayout container;
    public final MenuIconBinding mirPayment;
    public final CircularProgressView promoProgress;
    public final FrameLayout progressContainer;
    public final NameBackgroundBinding ozonPaymentButton;
    public final ImageView icon;
    public final AboutPageLayoutBinding mirPaymentButton;
    public final TextInputEditText promoInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText countryInput;
    public final TextInputEditText titleInput;
    public final TextInputEditText regionInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText zipInput;
    public final TextView title;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Many parameters share a type (nine TextInputEditText, eight TextInputLayout, twelve
     * TextView), so swapping two arguments compiles but binds the wrong view.
     */
    public FormViewBinding(
            ConstraintLayout rootView,
            EntryRowBinding bankCardPayment,
            ConstraintLayout container,
            ConstraintLayout footer,
            ConstraintLayout morePoints,
            MenuIconBinding mirPayment,
            CircularProgressView promoProgress,
            FrameLayout progressContainer,
            NameBackgroundBinding ozonPaymentButton,
            ImageView image,
            ImageView icon,
            ShapeOfView pairIcon,
            AboutPageLayoutBinding mirPaymentButton,
            TextInputEditText promoInput,
            TextInputEditText phoneInput,
            TextInputEditText countryInput,
            TextInputEditText titleInput,
            TextInputEditText regionInput,
            TextInputEditText cityInput,
            TextInputEditText addressInput,
            TextInputEditText zipInput,
            TextInputLayout promoContainer,
            TextInputLayout phoneContainer,
            TextInputLayout countryContainer,
            TextInputLayout titleContainer,
            TextInputLayout regionContainer,
            TextInputLayout cityContainer,
            TextInputLayout addressContainer,
            TextInputLayout zipContainer,
            TextView cancelButton,
            TextView yooPaymentMessage,
            TextView infoView,
            TextView payNowButton,
            TextView payYooTarget,
            TextView title,
            TextView monthTitle,
            TextView confirmButton,
            TextView closeButton,
            TextView monthSubtitle,
            TextView subtitleView,
            TextView sbpPaymentTitle,
            View divider
    ) {
        // Only some views are kept as fields. The footer, morePoints, image, pairIcon, the
        // TextInputLayout containers, the buttons, titles, subtitles and the divider are dropped
        // here, and can be reached only through root. Nothing is checked for null; each field
        // holds exactly what was passed.
        this.root = rootView;
        this.bankCardPayment = bankCardPayment;
        this.container = container;
        this.mirPayment = mirPayment;
        this.promoProgress = promoProgress;
        this.progressContainer = progressContainer;
        this.ozonPaymentButton = ozonPaymentButton;
        this.icon = icon;
        this.mirPaymentButton = mirPaymentButton;
        this.promoInput = promoInput;
        this.phoneInput = phoneInput;
        this.countryInput = countryInput;
        this.titleInput = titleInput;
        this.regionInput = regionInput;
        this.cityInput = cityInput;
        this.addressInput = addressInput;
        this.zipInput = zipInput;
        this.title = title;
    }
}
