/*
 * Process-wide entry point for binding and unbinding Android services. Each service is described
 * by a ServiceIdentity value that can serve as a map key. getInstance lazily creates one
 * ServiceSupervisor under a shared lock, and callers then use bindService and unbindService with
 * the same identity, connection and tag.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.Objects;

public abstract class ServiceBindingManager {
    public static final Object LOCK = new Object();
    public static ServiceBindingManager instance;

    public static final class ServiceIdentity {
        /**
         * Content URI with authority com.google.android.gms.chimera, built once when the class
         * loads.
         */
        public static final Uri CHIMERA_URI = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();
        public final String action;
        public final String packageName;
        public final boolean secure;
        public final int type;

        public ServiceIdentity(String packageName, String action, int type, boolean secure) {
            // checkNotEmpty runs before each assignment, so an identity with an empty package name
            // or action is never built.
            Preconditions.checkNotEmpty(packageName);
            this.packageName = packageName;
            Preconditions.checkNotEmpty(action);
            this.action = action;
            this.type = type;
            this.secure = secure;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServiceIdentity)) {
                return false;
            }
            ServiceIdentity serviceIdentity = (ServiceIdentity) other;
            // Two identities are equal when package name, action, type and secure flag all match.
            // The null-to-null comparison always holds, so it never changes the result.
            if (!ParcelUtils2.equal(this.packageName, serviceIdentity.packageName) || !ParcelUtils2.equal(this.action, serviceIdentity.action) || !ParcelUtils2.equal(null, null) || this.type != serviceIdentity.type || this.secure != serviceIdentity.secure) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash covers the same four fields plus a constant null slot, which keeps it
            // consistent with equals.
            return Arrays.hashCode(new Object[]{this.packageName, this.action, null, Integer.valueOf(this.type), Boolean.valueOf(this.secure)});
        }

        @Override
        public final String toString() {
            // The constructor guarantees a non-empty package name, so for a built identity
            // toString returns that name.
            String name = this.packageName;
            if (name != null) {
                return name;
            }
            Objects.requireNonNull(null, "null reference");
            throw null;
        }
    }

    @RecentlyNonNull
    public static ServiceBindingManager getInstance(@RecentlyNonNull Context context) {
        // The lock makes concurrent first calls create only one instance. The application context
        // is stored rather than the caller's context.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ServiceSupervisor(context.getApplicationContext());
            }
        }
        return instance;
    }

    public abstract boolean bindService(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String tag);

    public abstract void unbindService(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String tag);
}
