/*
 * Image button that records the last visibility set through setVisibility, so getUserSetVisibility
 * can report it. setVisibilityAndRemember can change visibility without updating that record.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageButton;

@SuppressLint({"AppCompatCustomView"})
public class VisibilityImageButton extends ImageButton {

	protected VisibilityImageButton() {
		super((Context) null);
	}

	public final int getUserSetVisibility() {
		return this.userVisibility;
	}

	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		this.userVisibility = visibility;
	}

	public final void setVisibilityAndRemember(int visibility, boolean remember) {
		// When remember is false, getUserSetVisibility keeps returning the earlier value.
		super.setVisibility(visibility);
		if (remember) {
			this.userVisibility = visibility;
		}
	}

	
	public int userVisibility;
}
