/*
 * A function for BleDeviceManager.forEachListener that calls each listener's onMtuChanged with the
 * value captured at construction; onMtuChanged builds one for each MTU change.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionStateNotifier extends Lambda implements Function1 {
	public final int value;

	public ConnectionStateNotifier(int value) {
		super(1);
		this.value = value;
	}

	@Override
	public Object invoke(Object obj) {
		GattListener gattListener = (GattListener) obj;
		Intrinsics.checkNotNullParameter(gattListener, "gattListener");
		gattListener.onMtuChanged(this.value);

		return Unit.INSTANCE;
	}
}
