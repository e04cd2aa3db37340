/*
 * View binding whose root is simply the FrameLayout supplied at construction; nothing is inflated.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameViewProvider implements ViewBinding {

	public FrameViewProvider(FrameLayout frame) {
		this.frame = frame;
	}

	public View getRoot() {
		return this.frame;
	}

	
	public final FrameLayout frame;
}
