/*
 * Function0 bound to a Toggle: calling it runs the toggle's notifyStateChanged and returns Unit.
 * The super call records the receiver, its class, a method name and a signature.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pl.zalroto.dynoroad.view.Toggle;

public final class SwitchOnNotifier extends TypedFieldHolder implements Function0
{
    @Override
    public Object invoke()
    {
        ((Toggle) receiver).notifyStateChanged();
        return Unit.INSTANCE;
    }

    public SwitchOnNotifier(Toggle toggle)
    {
        super(0, toggle, Toggle.class, "notifySwitchedOn", "notifySwitchedOn()V", 0);
    }
}
