/*
 * Click listener that dismisses the no-measurements warning dialog it was built with, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {

    public final NoMeasurementsWarningDialog dialog;

    public DismissClickListener3(NoMeasurementsWarningDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NoMeasurementsWarningDialog dialog = this.dialog;
        int defaultStyle = NoMeasurementsWarningDialog.DEFAULT_STYLE;
        dialog.dismiss();
    }
}
