/*
 * A function for BleDeviceManager.forEachListener that calls each listener's onRssiRead with the
 * captured value; onRssiRead builds one for each RSSI reading.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServicesDiscoveredNotifier extends Lambda implements Function1 {
	public final int value;

	public ServicesDiscoveredNotifier(int value) {
		super(1);
		this.value = value;
	}

	@Override
	public Object invoke(Object obj) {
		GattListener gattListener = (GattListener) obj;
		Intrinsics.checkNotNullParameter(gattListener, "gattListener");
		gattListener.onRssiRead(this.value);
		return Unit.INSTANCE;
	}
}
