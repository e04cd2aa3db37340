package unnamed;

import android.widget.TextView;

import pl.zalroto.dynoroad.home.HomeActivity;

public final class AuthorizationDetailsObserver implements ThrowingConsumer2 {

    public final HomeActivity activity;

    @Override
    public final void accept(Object o) {
        HomeActivity activity = this.activity;
        Boolean showAuthorizationDetails = (Boolean) o;
        int stateCode = HomeActivity.stateCode;
        xb3.e(activity, "this$0");
        di viewBinding = activity.binding;
        // binding must already be set; it is cast to DrawerViewHolder to reach the details text
        // view.
        xb3.c(viewBinding);
        TextView textView = ((DrawerViewHolder) viewBinding).navigationBinding.authorizationDetails;
        xb3.d(showAuthorizationDetails, "showAuthorizationDetails");
        int visibility;
        // Delegate and visibility change together; 0 is View.VISIBLE and 8 is View.GONE, so hidden
        // details take no layout space.
        if (showAuthorizationDetails) {
            activity.authorizationStateDelegate = new ShowAuthorizationDetailsDelegate(activity);
            visibility = 0;
        } else {
            activity.authorizationStateDelegate = new HideAuthorizationDetailsDelegate(activity);
            visibility = 8;
        }
        textView.setVisibility(visibility);
    }

    public AuthorizationDetailsObserver(HomeActivity activity) {
        this.activity = activity;
    }
}
