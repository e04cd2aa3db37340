/*
 * Reacts to a Unit event from SaveVehicleDataFragment by clearing the main view model's conditions
 * precheck and opening the login screen in the home container.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Bundle;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoginNavigationListener implements Consumer<Object> {
    public final SaveVehicleDataFragment fragment;

    public LoginNavigationListener(SaveVehicleDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object object) {
        SaveVehicleDataFragment fragment = this.fragment;
        Unit it = (Unit) object;
        int i = SaveVehicleDataFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The precheck is reset before navigation, so the conditions are checked again after the
        // user returns from login.
        fragment.getMainViewModel().resetConditionsPrecheck();
        Intrinsics.checkNotNullParameter("SaveVehicleDataFragment", "parentKey");
        LoginFragment loginFragment = new LoginFragment();
        // Capacity 2 matches the two entries below: the parent key, which tells the login screen
        // where it was opened from, and the skip-button flag.
        Bundle bundle = new Bundle(2);
        bundle.putString("parent_key_key", "SaveVehicleDataFragment");
        bundle.putBoolean("skip_button_visible_key", false);
        loginFragment.setArguments(bundle);
        // The login fragment is added under the tag "login".
        fragment.addFragmentToHome(loginFragment, "login");
    }
}
