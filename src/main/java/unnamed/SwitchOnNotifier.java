package unnamed;

import pl.zalroto.dynoroad.view.Toggle;

public final class SwitchOnNotifier extends TypedFieldHolder implements NoArgFunction
{
    @Override
    public Object invoke()
    {
        Toggle.notifyStateChanged((Toggle) receiver);
        return UnitValue.INSTANCE;
    }

    public SwitchOnNotifier(Toggle toggle)
    {
        super(0, toggle, Toggle.class, "notifySwitchedOn", "notifySwitchedOn()V", 0);
    }
}
