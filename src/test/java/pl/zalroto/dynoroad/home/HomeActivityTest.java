package pl.zalroto.dynoroad.home;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.ActivityHomeBinding;
import unnamed.HomeFragment;
import unnamed.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen: the home fragment, the drawer's navigation and the Wi-Fi banner.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Fragment top(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.magicmotorsport.dynoroad.R.id.fl_home_container);
    }

    @Test
    public void theSettingsEntryOpensSettingsAndHomeComesBack() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        assertTrue(top(activity) instanceof HomeFragment);

        ActivityHomeBinding binding = (ActivityHomeBinding) activity.getBinding();
        binding.mdsvDrawer.setSelection(com.magicmotorsport.dynoroad.R.drawable.ic_drawer_settings);
        settle();
        assertTrue(top(activity) instanceof SettingsFragment);

        binding.mdsvDrawer.setSelection(com.magicmotorsport.dynoroad.R.drawable.ic_drawer_home);
        settle();
        assertTrue(top(activity) instanceof HomeFragment);
    }

    @Test
    public void theWifiBannerShowsWhileWifiIsOnAndNoDeviceIsSelected() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        View banner = ((ActivityHomeBinding) controller.get().getBinding()).clTurnOffWifi.getRoot();

        sendWifiState(WifiManager.WIFI_STATE_ENABLED);
        assertEquals(View.VISIBLE, banner.getVisibility());

        sendWifiState(WifiManager.WIFI_STATE_DISABLED);
        assertEquals(View.GONE, banner.getVisibility());
    }

    private static void sendWifiState(int state) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        settle();
    }
}
