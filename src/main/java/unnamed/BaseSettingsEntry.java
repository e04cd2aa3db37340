/*
 * Empty abstract subclass of AbstractSafeParcelable that adds no members.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseSettingsEntry extends AbstractSafeParcelable {
}
