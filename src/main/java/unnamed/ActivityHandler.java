package unnamed;

import android.app.Activity;

/**
 * Something done with an activity (ActivityTitleSetter runs it before setting the activity's title).
 */
public interface ActivityHandler {
    void handle(Activity activity);
}
