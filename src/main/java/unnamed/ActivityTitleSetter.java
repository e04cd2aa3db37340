/*
 * Hands an activity to the delegate handler first, then reads the activity's label resource from
 * the package manager and uses it as the window title.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class ActivityTitleSetter extends Lambda implements OneArgCallback {

	public ActivityTitleSetter(ActivityHandler delegate) {
		super(1);
		this.delegate = delegate;
	}

	public Object invoke(Object obj) {
		Activity activity = (Activity) obj;
		this.delegate.handle(activity);
		try {
			int labelRes = activity.getPackageManager()
					.getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA).labelRes;
			// A labelRes of 0 means no label is declared, so the title is left as it is.
			if (labelRes != 0) {
				activity.setTitle(labelRes);
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return Unit.INSTANCE;
	}

	
	public final ActivityHandler delegate;
}
