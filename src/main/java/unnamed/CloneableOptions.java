/*
 * Cloneable base for Play services optional API options, carrying a mutable locked flag.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public abstract class CloneableOptions implements Api.ApiOptions.Optional, Cloneable {
    public boolean locked;
}
