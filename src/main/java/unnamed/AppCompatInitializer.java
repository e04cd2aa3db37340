/*
 * Sets up an AppCompatActivity's compatibility delegate once a Context is available: the view
 * factory goes in first, then the delegate is created from any state saved under
 * "androidx:appcompat".
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class AppCompatInitializer implements OnContextAvailableListener {

    public final AppCompatActivity component;

    public AppCompatInitializer(AppCompatActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        AppCompatDelegate delegate = this.component.getDelegate();
        delegate.installViewFactory();

        // consumeRestoredStateForKey gives the saved bundle once and null when nothing was saved,
        // so a fresh start passes null to onCreate.
        Bundle b = this.component.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate(b);
    }
}
