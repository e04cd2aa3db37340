// Stand-in for the androidx.annotation.RecentlyNullable marker that the Android SDK's android.jar carries and
// Robolectric's android-all lacks: a class-retained annotation with no members, as the SDK's.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
