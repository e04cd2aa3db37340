/*
 * Immutable item model with a required name and click action, a label that is not checked for
 * null, and enabled and checked flags stored as given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableItem {
    public final boolean checked;
    public final boolean enabled;
    public final String label;
    public final String name;
    public final Function0<Unit> onClick;

    public ClickableItem(String name, String label, boolean enabled, boolean checked, Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClickListener;
    }
}
