package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameViewProvider implements BindingRoot {

	public FrameViewProvider(FrameLayout frame) {
		this.frame = frame;
	}

	/**
	 * Returns the frame itself as the binding's root view.
	 */
	public View getRoot() {
		return this.frame;
	}

	
	public final FrameLayout frame;
}
