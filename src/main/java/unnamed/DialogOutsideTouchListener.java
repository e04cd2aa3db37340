/*
 * Touch listener that lets touches inside the content view's rectangle pass through unhandled.
 * That rectangle is offset by the stored left and top. Touches outside it are copied and handed to
 * the dialog's onTouchEvent.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogOutsideTouchListener implements View.OnTouchListener {

	public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
		this.dialog = dialog;
		this.left = rect.left;
		this.top = rect.top;
		this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
	}

	public boolean onTouch(View view, MotionEvent event) {
		View content = view.findViewById(android.R.id.content);
		int contentLeft = this.left + content.getLeft();
		// Content bounds are the content view's position inside the touched view, shifted by the
		// left/top taken from the rect.
		RectF bounds = new RectF(contentLeft, this.top + content.getTop(), content.getWidth() + contentLeft, this.top + content.getTop() + content.getHeight());
		if (bounds.contains(event.getX(), event.getY())) {
			return false;
		} else {
			MotionEvent outsideEvent = MotionEvent.obtain(event);
			if (event.getAction() == 1) {
				outsideEvent.setAction(4);
			}

			// Below API 28 the copy is forced to action 0 and moved one pixel past the window
			// touch slop, above and to the left of the origin. This overrides the action change
			// above. For example, a slop of 16 puts it at (-17, -17).
			if (Build.VERSION.SDK_INT < 28) {
				outsideEvent.setAction(0);
				outsideEvent.setLocation((float) (-this.touchSlop - 1), (float) (-this.touchSlop - 1));
			}

			view.performClick();
			// The dialog's return value is passed on, so the outside touch counts as consumed only
			// if the dialog consumes it.
			return this.dialog.onTouchEvent(outsideEvent);
		}
	}

	
	public final Dialog dialog;
	public final int left;
	public final int top;
	public final int touchSlop;
}
