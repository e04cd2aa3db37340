/*
 * Contract for a control attached to a PDFView: it can be shown, hidden, offset, moved to a page
 * and detached.
 */
package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

public interface PdfViewControl {
    void attachTo(PDFView pdfView);

    void detach();

    boolean isShowing();

    void setOffset(float value);

    void hide();

    void show();

    void hideHandle();

    void setPage(int page);
}
