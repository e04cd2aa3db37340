package unnamed;

import com.magicmotorsport.dynoroad.R;

public final class SpeedTextUpdater implements ThrowingConsumer2 {
    public final OwnerFragment owner;

    public SpeedTextUpdater(OwnerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object p0) {
        OwnerFragment fragment = owner;
        // Each emission must be an Integer. speedText is assigned before speedCallback is invoked,
        // so the callback sees the new text.
        Integer speed = (Integer) p0;
        fragment.speedText = fragment.formatString(R.string.speed_kmh_format, speed);

        NoArgCallback<UnitValue> callback = fragment.speedCallback;
        callback.invoke();
    }
}
