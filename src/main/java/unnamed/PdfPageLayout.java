/*
 * Lays out a PDF's pages along one axis. Page sizes are read through PdfiumCore and scaled to a
 * view size, and from them come per-page spacing, page offsets and the total content length. The
 * constructor records every page size and the widest and tallest pages, then runs
 * recalculateLayout. That method has to run again whenever the view size changes, because the
 * offset and size getters read the lists it fills. When userPages is set, layout indices map
 * through it to document pages. Getters multiply the stored unzoomed values by the zoom they
 * receive.
 */
package unnamed;

import android.util.SparseBooleanArray;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.util.ArrayList;
import java.util.List;

public class PdfPageLayout {
    public static final Object lock = new Object();

    /**
     * Total number of pages
     */
    public int pageCount = 0;

    /**
     * Original (unscaled) size of each page
     */
    public List<Size> pageSizes = new ArrayList<>();
    /**
     * Scaled size of each page
     */
    public List<SizeF> scaledPageSizes = new ArrayList<>();

    /**
     * Decides which view size and which page dimension the layout uses: height when true, width
     * when false.
     */
    public boolean horizontal;

    /**
     * Size of the maximum width page, unscaled
     */
    public Size maxWidthPageSize = new Size(0, 0);
    /**
     * Size of the maximum height page, unscaled
     */
    public Size maxHeightPageSize = new Size(0, 0);

    /**
     * Both are replaced on every recalculation; getViewWidth and getViewHeight choose one by
     * horizontal.
     */
    public SizeF viewSizeVertical = new SizeF(0, 0);
    public SizeF viewSizeHorizontal = new SizeF(0, 0);

    /**
     * Calculated offsets for each page
     */
    public List<Float> pageOffsets = new ArrayList<>();

    /**
     * Calculated spacing for each page
     */
    public List<Float> pageSpacings = new ArrayList<>();

    /**
     * Calculated combined length of all pages
     */
    public float contentLength = 0;

    /**
     * True if the spacing of each page is calculated automatically
     */
    public boolean hasAutoSpacing;

    /**
     * True if each page is scaled to the view size on its own
     */
    public final boolean autoFit;

    /**
     * Fixed gap between consecutive pages. With auto spacing it is added to every page's spacing
     * except the last one's.
     */
    public int spacing;

    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;
    public final ResizeMode fitConfig;
    /**
     * Maps each layout index to a document page index; when null, layout indices are document
     * indices.
     */
    public int[] userPages;
    public SparseBooleanArray visiblePages = new SparseBooleanArray();

    public PdfPageLayout(PdfiumCore pdfiumCore, PdfDocument pdfDocument, ResizeMode fitEachPage, Size startingSize, int[] userPages, boolean horizontal, int spacing, boolean hasAutoSpacing, boolean autoFit) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.fitConfig = fitEachPage;
        this.userPages = userPages;
        this.horizontal = horizontal;
        this.spacing = spacing;
        this.hasAutoSpacing = hasAutoSpacing;
        this.autoFit = autoFit;
        // pageCount is userPages.length when a mapping is given, so the lists below hold one entry
        // per mapped page.
        if (this.userPages != null) {
            this.pageCount = this.userPages.length;
        } else {
            this.pageCount = pdfiumCore.getPageCount(pdfDocument);
        }

        // Sizes are fetched through the mapping. The comparisons are strict, so the first page
        // reaching each maximum is kept. Both maxima must be known before recalculateLayout runs.
        for (int i = 0; i < pageCount; i++) {
            Size pageSize = this.pdfiumCore.getPageSize(this.pdfDocument, toDocumentPageIndex(i));
            if (pageSize.getWidth() > maxWidthPageSize.getWidth()) {
                maxWidthPageSize = pageSize;
            }
            if (pageSize.getHeight() > maxHeightPageSize.getHeight()) {
                maxHeightPageSize = pageSize;
            }
            pageSizes.add(pageSize);
        }

        recalculateLayout(startingSize);
    }

    /**
     * Clamps the index to the range 0 to count − 1. With no pages, an index of 0 or less returns 0
     * and a larger index returns -1.
     */
    public int clampPageIndex(int pageIndex) {
        if (pageIndex <= 0) {
            return 0;
        }
        if (userPages != null) {
            if (pageIndex >= userPages.length) {
                return userPages.length - 1;
            }
        } else if (pageIndex >= pageCount) {
            return pageCount - 1;
        }
        return pageIndex;
    }

    /**
     * Returns -1 when the index lies outside userPages, when the mapped page is negative, or when
     * the index is at or past pageCount. With userPages {4, 7}, index 1 gives 7 and index 2 gives
     * -1.
     */
    public int toDocumentPageIndex(final int userPageIndex) {
        int page = userPageIndex;
        if (userPages != null) {
            if (userPageIndex >= 0 && userPageIndex < userPages.length) {
                page = userPages[userPageIndex];
            } else {
                return -1;
            }
        }
        if (page < 0 || userPageIndex >= pageCount) {
            return -1;
        }
        return page;
    }

    public float getViewHeight()
    {
        SizeF viewSize = horizontal ? viewSizeHorizontal : viewSizeVertical;
        return viewSize.getHeight();
    }


    public float getViewWidth()
    {
        SizeF viewSize = horizontal ? viewSizeHorizontal : viewSizeVertical;
        return viewSize.getWidth();
    }

    /**
     * Counts the pages whose zoomed offset minus half their zoomed spacing lies before scroll,
     * then returns that count minus one, never below 0. Example with offsets 0, 110 and 220,
     * spacing 10, zoom 1 and scroll 150: −5 and 105 pass, 215 stops the loop, and the result is 1.
     */
    public int findPageIndex(float scroll, float zoom)
    {
        int index = 0;
        for (int i = 0; i < pageCount; i++) {
            float offset = pageOffsets.get(i);
            float scaledOffset = offset * zoom;
            float spacing = (hasAutoSpacing) ? (pageSpacings.get(i)) : (this.spacing);
            float centeringOffset = spacing * zoom / 2f;
            if (scaledOffset - centeringOffset >= scroll) {
                break;
            }
            index++;
        }
        index--;
        if (index < 0) {
            index = 0;
        }
        return index;
    }

    /**
     * Gets the scaled page width or height depending on the scrolling mode.
     */
    public float getScaledPageLength(int pageIndex, float zoom)
    {
        SizeF size = getPageSize(pageIndex);
        // Uses the same dimension per mode that recalculateLayout sums into contentLength.
        float length = horizontal ? size.getHeight() : size.getWidth();
        return length * zoom;
    }

    public SizeF getScaledPageSize(int pageIndex, float zoom)
    {
        SizeF originalSize = getPageSize(pageIndex);
        return new SizeF(originalSize.getWidth() * zoom, originalSize.getHeight() * zoom);
    }

    /**
     * Gives half the zoomed gap between the view and the page in the chosen dimension, negative
     * when the page is larger. A view width of 1080, page width of 1000 and zoom of 2 give 80 in
     * horizontal mode.
     */
    public float getCenteringOffset(int pageIndex, float zoom)
    {
        SizeF size = getPageSize(pageIndex);
        float diff = horizontal ? getViewWidth() - size.getWidth() : getViewHeight() - size.getHeight();
        return zoom * diff / 2;
    }

    /**
     * Rebuilds, in this order, the scaled sizes, both view sizes, the auto spacings, contentLength
     * and the offsets. Each later step reads the scaled sizes, so the order must hold.
     */
    public void recalculateLayout(Size viewSize)
    {
        scaledPageSizes.clear();
        PageSizeCalculator calculator =
                new PageSizeCalculator(fitConfig, maxWidthPageSize, maxHeightPageSize, viewSize, autoFit);
        viewSizeHorizontal = calculator.scaledTargetSize;
        viewSizeVertical = calculator.scaledSize;

        for (Size size : pageSizes) {
            SizeF scaledSize;
            // A page with a zero or negative dimension gets an empty size instead of being scaled.
            if (size.getWidth() > 0 && size.getHeight() > 0) {
                // When the calculator reports vertical, every page is bounded by the view size;
                // otherwise each page is bounded by its own size times the calculator's ratios.
                float maxWidth = calculator.vertical ? calculator.viewSize.getWidth() : size.getWidth() * calculator.widthRatio;
                float maxHeight = calculator.vertical ? calculator.viewSize.getHeight() : size.getHeight() * calculator.heightRatio;
                // Ordinal 1 fits by height, ordinal 2 fits within both bounds, and any other fits
                // by width. Reordering the enum's constants would change which branch runs.
                int mode = calculator.fitPolicy.ordinal();
                if (mode == 1) {
                    scaledSize = calculator.fitToHeight(size, maxHeight);
                } else if (mode == 2) {
                    scaledSize = calculator.fitWithinBounds(size, maxWidth, maxHeight);
                } else {
                    scaledSize = calculator.fitToWidth(size, maxWidth);
                }
            } else {
                scaledSize = new SizeF(0, 0);
            }
            scaledPageSizes.add(scaledSize);
        }

        if (hasAutoSpacing) {
            pageSpacings.clear();
            for (int i = 0; i < pageCount; i++) {
                SizeF pageSize = scaledPageSizes.get(i);
                float spacing = 0;
                if (horizontal) {
                    // Spacing is the slack between the view and the page, never negative, plus the
                    // fixed gap for every page but the last. With a view height of 1000, a page
                    // height of 800 and spacing 10, a middle page gets 210 and the last page gets
                    // 200.
                    spacing = Math.max(0, viewSize.getHeight() - pageSize.getHeight());
                    if (i < pageCount - 1) {
                        spacing += this.spacing;
                    }
                } else {
                    spacing = Math.max(0, viewSize.getWidth() - pageSize.getWidth());
                    if (i < pageCount - 1) {
                        spacing += this.spacing;
                    }
                }
                pageSpacings.add(spacing);
            }
        }

        // Calculate the content size
        float size = 0;
        // Three pages of 100 with a fixed spacing of 10 give 320, because the gap is added only
        // between pages.
        for (int i = 0; i < pageCount; i++) {
            SizeF pageSize = scaledPageSizes.get(i);
            size += horizontal ? pageSize.getHeight() : pageSize.getWidth();
            if (hasAutoSpacing) {
                size += pageSpacings.get(i);
            } else if (i < pageCount - 1) {
                size += this.spacing;
            }
        }
        contentLength = size;

        // Calculate the page offsets
        pageOffsets.clear();
        // Without auto spacing, those three pages get offsets 0, 110 and 220.
        float offset = 0;
        for (int i = 0; i < pageCount; i++) {
            SizeF pageSize = scaledPageSizes.get(i);
            float size1 = horizontal ? pageSize.getHeight() : pageSize.getWidth();
            if (hasAutoSpacing) {
                // Half of each page's spacing goes before it and half after, centring the page in
                // its slack. The first page's offset is pulled back by half the gap its spacing
                // includes. The last page gets back the half gap that its own spacing lacks.
                float spacing = pageSpacings.get(i) / 2f;
                offset += spacing;
                if (i == 0) {
                    offset -= this.spacing / 2f;
                } else if (i == pageCount - 1) {
                    offset += this.spacing / 2f;
                }
                pageOffsets.add(offset);
                offset += size1 + spacing;
            } else {
                pageOffsets.add(offset);
                offset += size1 + this.spacing;
            }
        }
    }

    public float getPageOffset(int pageIndex, float zoom)
    {
        // Any index the mapping rejects yields 0 rather than an out-of-range lookup.
        if (toDocumentPageIndex(pageIndex) < 0) {
            return 0;
        }
        return pageOffsets.get(pageIndex) * zoom;
    }

    /**
     * Gets the scaled size of the page, or an empty size for an invalid index.
     */
    public SizeF getPageSize(int pageIndex) {
        if(toDocumentPageIndex(pageIndex) < 0) {
            return new SizeF(0, 0);
        }
        return scaledPageSizes.get(pageIndex);
    }

}
