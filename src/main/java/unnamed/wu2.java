/*
 * Lays out a MaterialDrawerSliderView from four values of an incoming ta object, copying them into
 * the slider's rect l, which is created on first use. With neither a header view nor an account
 * header, the recycler view's top and bottom padding take the same values used as the rect's top
 * and bottom. Drawing is enabled only when an inset foreground exists, a redraw is requested, and
 * the object goes to any onInsetsCallback and is returned unchanged.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.View;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import java.util.concurrent.atomic.AtomicInteger;

public final class wu2 implements da {
    public final MaterialDrawerSliderView a;

    public wu2(final MaterialDrawerSliderView mParent) {
        a = mParent;
    }

    @Override
    public final ta a(final View view, final ta ins) {
        if (a.l == null) {
            a.l = new Rect();
        }
        if (a.l != null) {
            a.l.set(ins.b(), ins.d(), ins.c(), ins.a());
        }
        if (a.getHeaderView() == null && a.getAccountHeader() == null) {
            final View recylerView = a.getRecyclerView();
            recylerView.setPadding(
                    recylerView.getPaddingLeft(),
                    ins.d(),
                    recylerView.getPaddingRight(),
                    ins.a()
            );
        }
        a.setWillNotDraw(a.getInsetForeground() == null);
        AtomicInteger viewIdCounter = ia.a;
        a.postInvalidateOnAnimation();
        cb3<ta, Unit> listener = a.getOnInsetsCallback();
        if (listener != null) {
            listener.invoke(ins);
        }
        return ins;
    }
}
