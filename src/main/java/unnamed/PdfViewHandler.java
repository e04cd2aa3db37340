package unnamed;

/** The link handler type that PdfViewPresenter stands for (the PDF viewer's LinkHandler); its callers call no member of it. */
public interface PdfViewHandler {
}
