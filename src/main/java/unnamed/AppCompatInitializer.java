package unnamed;

import android.content.Context;
import android.os.Bundle;

public class AppCompatInitializer implements OnContextAvailableListener {

    public final AppCompatActivity component;

    public AppCompatInitializer(AppCompatActivity component) {
        this.component = component;
    }

    @Override
    public void onContextAvailable(Context context) {
        AppCompatDelegate delegate = this.component.getDelegate();
        delegate.installViewFactory();

        Bundle b = this.component.mSavedStateRegistryController.mRegistry.consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate(b);
    }
}
