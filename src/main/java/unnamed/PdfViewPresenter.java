/*
 * Keeps a replaceable reference to the PDFView it is built with, acting as a PdfViewHandler.
 */
package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfViewPresenter implements PdfViewHandler {

    public static final String TAG = "tv";

    public PDFView pdfView;

    public PdfViewPresenter(PDFView pdfView) {
        this.pdfView = pdfView;
    }

}
