/*
 * Turns a raw IBinder into the callback service interface. It returns an in-process implementation
 * when one is registered and otherwise wraps the binder in a proxy that forwards calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends BinderBase implements BundleCallbackService {
    protected AssetModuleServiceStub() {
        super(null);
    }

    /**
     * Null in gives null out. The descriptor lookup finds an object only when the binder is
     * implemented in this process.
     */
    public static BundleCallbackService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (queryLocalInterface instanceof BundleCallbackService) {
            return (BundleCallbackService) queryLocalInterface;
        }
        return new AssetModuleServiceProxy(iBinder);
    }
}
