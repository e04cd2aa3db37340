package unnamed;

import android.os.Bundle;

public final class LoginNavigationListener implements qx2 {
    public final SaveVehicleDataFragment fragment;

    public LoginNavigationListener(SaveVehicleDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(final Object object) {
        SaveVehicleDataFragment fragment = this.fragment;
        v83 it = (v83) object;
        int i = SaveVehicleDataFragment.ZERO;
        xb3.e(fragment, "this$0");
        // The main view model is reset before leaving for login; the emitted value is ignored.
        fragment.getMainViewModel().reset();
        xb3.e("SaveVehicleDataFragment", "parentKey");
        LoginFragment loginFragment = new LoginFragment();
        Bundle bundle = new Bundle(2);
        // The parent key names the screen that sent the user to login. The skip button flag is
        // false, so that button is requested hidden.
        bundle.putString("parent_key_key", "SaveVehicleDataFragment");
        bundle.putBoolean("skip_button_visible_key", false);
        loginFragment.L1(bundle);
        fragment.navigateTo(loginFragment, "login");
    }
}
