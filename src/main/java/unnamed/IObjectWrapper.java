/*
 * Binder interface with the usual Stub and Proxy pair, all keyed by one descriptor string.
 * asInterface turns a raw IBinder into an IObjectWrapper. It returns null for a null binder,
 * returns the in-process implementation when the binder has one, and otherwise wraps the binder in
 * a Proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface IObjectWrapper extends IInterface {
   class Stub extends BinderStub2 implements IObjectWrapper {
      public Stub() {
         super("com.google.android.gms.dynamic.IObjectWrapper");
      }

      @RecentlyNonNull
      public static IObjectWrapper asInterface(@RecentlyNonNull IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            // A binder in the same process returns its local implementation, so no proxy is built.
            // Otherwise the result is null or of another type, and a Proxy is created.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof IObjectWrapper) {
               return (IObjectWrapper)localInterface;
            } else {
               return new Proxy(binder);
            }
         }
      }

      public static final class Proxy extends RemoteServiceProxy implements IObjectWrapper {
         public Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
         }
      }
   }
}
