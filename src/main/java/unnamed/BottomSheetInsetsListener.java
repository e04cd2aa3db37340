/*
 * Rebuilds a bottom sheet view's padding whenever window insets are applied. The saved padding
 * snapshot is combined with the inset edges that the behavior's flags m, n and o select, and the
 * top padding is left as it is. Left and right pick start or end from the snapshot according to
 * layout direction. The insets object is returned unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements InsetsListener {

    public final SheetWrapper sheetWrapper;
    public final PaddingSnapshot paddingSnapshot;

    public BottomSheetInsetsListener(SheetWrapper sheetWrapper, PaddingSnapshot paddingSnapshot) {
        super();
        this.sheetWrapper = sheetWrapper;
        this.paddingSnapshot = paddingSnapshot;
    }

    @Override
    public Insets onApplyWindowInsets(View view, Insets insets) {
        SheetWrapper sheetWrapper = this.sheetWrapper;
        // The base values come from the snapshot, not the view's current padding, so repeated
        // calls replace the inset part instead of adding it again each time.
        PaddingSnapshot padding = paddingSnapshot;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        BottomSheetWrapper wrapper = (BottomSheetWrapper) sheetWrapper;
        // Written before any flag check, so r is refreshed on every call.
        wrapper.behavior.r = insets.d();
        boolean isRtl = DimensionUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior behavior = wrapper.behavior;
        // When m is clear, the view's current bottom padding is kept as it is.
        if (behavior.m) {
            behavior.q = insets.a();
            paddingBottom = wrapper.behavior.q + bottom;
        }

        if (wrapper.behavior.n) {
            // In left-to-right layout the left edge adds start, and in right-to-left it adds end.
            // For example, start 16, end 8 in RTL gives left = inset + 8.
            int inset = isRtl ? end : start;
            paddingLeft = insets.b() + inset;
        }

        if (wrapper.behavior.o) {
            int inset;
            if (!isRtl) {
                inset = end;
            } else {
                inset = start;
            }
            paddingRight = insets.c() + inset;
        }

        int paddingTop = view.getPaddingTop();
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        if (wrapper.adjustPeekHeight) {
            wrapper.behavior.k = insets.b.f().e;
        }

        BottomSheetBehavior behavior1 = wrapper.behavior;
        // T(false) runs once, after the padding and k are updated, and only when m is set or the
        // peek height was adjusted.
        if (behavior1.m || wrapper.adjustPeekHeight) {
            behavior1.T(false);
        }

        return insets;
    }
}
