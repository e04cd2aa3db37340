/*
 * View-binding holder grouping a PDFView, a circular progress view and a nested content binding
 * under one ConstraintLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ProgressPdfBinding implements ViewBinding {
    public final CircularProgressView progressView;

    public final ConstraintLayout rootView;

    /**
     * Kept as the general ViewBinding type, so any binding can be stored here and its root comes
     * from contentBinding.getRoot().
     */
    public final ViewBinding contentBinding;

    public final PDFView pdfView;

    public ProgressPdfBinding(final ConstraintLayout rootView, final CircularProgressView progressView,
                              final ViewBinding contentBinding, final PDFView pdfView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.contentBinding = contentBinding;
        this.pdfView = pdfView;
    }

    @Override
    public View getRoot() {
        // Returns only the outer ConstraintLayout, not the nested binding's root.
        return rootView;
    }
}
