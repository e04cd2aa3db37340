// Stand-in for com.shacharsoftware:rtlmarqueeview's RtlMarqueeView (not served): a one-line text in a
// horizontal scroll view (id mv_marquee) that a handler scrolls step by step while looping is on.
// The field names (j, handler, runnable) are the ones the app reaches by reflection.
package com.shacharsoftware.rtlmarqueeview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.magicmotorsport.dynoroad.R;

public class RtlMarqueeView extends RelativeLayout {
    private static final long STEP_MS = 30L;

    private final MarqueeScrollView marquee;
    private final TextView j;

    public RtlMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        marquee = new MarqueeScrollView(context);
        marquee.setId(R.id.mv_marquee);
        marquee.setHorizontalScrollBarEnabled(false);
        j = new TextView(context);
        j.setSingleLine(true);
        marquee.addView(j, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(marquee, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        j.setText(text);
    }

    public CharSequence getText() {
        return j.getText();
    }

    /** The scroll view that moves the text. */
    public HorizontalScrollView getMarquee() {
        return marquee;
    }

    /** Starts (true) or stops (false) the scrolling; a new start begins at the text's start. */
    public void setLooping(boolean looping) {
        marquee.handler.removeCallbacks(marquee.runnable);
        if (looping) {
            marquee.scrollTo(0, 0);
            marquee.handler.postDelayed(marquee.runnable, STEP_MS);
        }
    }

    static final class MarqueeScrollView extends HorizontalScrollView {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int overflow = getChildCount() == 0 ? 0 : getChildAt(0).getWidth() - getWidth();
                if (overflow > 0) {
                    scrollTo(getScrollX() >= overflow ? 0 : getScrollX() + 1, 0);
                }
                handler.postDelayed(this, STEP_MS);
            }
        };

        MarqueeScrollView(Context context) {
            super(context);
        }
    }
}
