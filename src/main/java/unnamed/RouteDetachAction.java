/*
 * A no-argument callback that pops the captured fragment off its parent fragment manager's back
 * stack, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the general-settings screen off the home screen's back stack.
 */
public final class RouteDetachAction extends Lambda implements Function0 {
    public final ToggleFragment fragment;

    public RouteDetachAction(ToggleFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // getParentFragmentManager throws when the fragment is not attached, so a late call does
        // nothing.
        if (fragment.isAdded()) {
            fragment.popBackFragment(fragment.getParentFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
