/*
 * Reacts to a Boolean flag by switching HomeActivity's authorization-state delegate and showing or
 * hiding the tvAuthorizationLeft text to match. True installs ShowAuthorizationDetailsDelegate and
 * makes the text visible. False installs IgnoreAuthorizationStateFunction and hides it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class AuthorizationDetailsObserver implements ThrowingConsumer2 {

    public final HomeActivity activity;

    @Override
    public final void accept(Object o) {
        HomeActivity activity = this.activity;
        Boolean showAuthorizationDetails = (Boolean) o;
        int stateCode = HomeActivity.AUTHORIZATION_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ViewBinding viewBinding = activity.getBinding();
        // The activity's view binding must already exist, and it is then cast to
        // ActivityHomeBinding to reach the nested stats layout.
        Intrinsics.checkNotNull(viewBinding);
        TextView textView = ((ActivityHomeBinding) viewBinding).clHwStats.tvAuthorizationLeft;
        Intrinsics.checkNotNullExpressionValue(showAuthorizationDetails, "showAuthorizationDetails");
        int visibility;
        if (showAuthorizationDetails) {
            activity.mUpdateAuthorizationStateDelegate = new ShowAuthorizationDetailsDelegate(activity);
            // 0 is View.VISIBLE.
            visibility = 0;
        } else {
            activity.mUpdateAuthorizationStateDelegate = new IgnoreAuthorizationStateFunction(activity);
            // 8 is View.GONE, which also removes the text from layout.
            visibility = 8;
        }
        textView.setVisibility(visibility);
    }

    public AuthorizationDetailsObserver(HomeActivity activity) {
        this.activity = activity;
    }
}
