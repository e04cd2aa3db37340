/*
 * Manages a BLE link to one peripheral whose service has a notify characteristic and a write
 * characteristic, sending text commands and collecting newline-terminated replies. On connection,
 * GattCallback finds both characteristics and checks their properties. Its initialize then raises
 * the MTU where allowed and enables notifications in one atomic queue, after which onDeviceReady
 * runs mSuccessCallback. sendData first registers a notification callback that merges packets
 * until a trailing newline, schedules a 5-second task on the UI scheduler, then writes the string
 * in pieces cut by ChunkSender. Connection events reach every GattListener through
 * forEachListener. mSuccessCallback must be set before the device is ready, and mDeviceAddress
 * before any listener hears of a connect or disconnect, or Kotlin's uninitialized-property
 * exception is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.RequestQueue;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.ReadProgressCallback;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;
import no.nordicsemi.android.ble.data.DataMerger;
import no.nordicsemi.android.ble.data.DataSplitter;
import no.nordicsemi.android.ble.data.DataStream;
import no.nordicsemi.android.ble.observer.ConnectionObserver;
import pl.zalroto.dynoroad.utils.Logger;

public final class BleDeviceManager extends BleManager implements ConnectionObserver {
	/**
	 * Looked up in isRequiredServiceSupported; the service must hold both characteristics below.
	 */
	public static final UUID SERVICE_UUID = UUID.fromString("0000ABF0-0000-1000-8000-00805F9B34FB");
	public static final UUID WRITE_CHAR_UUID = UUID.fromString("0000ABF1-0000-1000-8000-00805F9B34FB");
	public static final UUID NOTIFY_CHAR_UUID = UUID.fromString("0000ABF2-0000-1000-8000-00805F9B34FB");

	public final Logger mLogger;
	public final Scheduler mUiScheduler;
	/**
	 * Walked in insertion order by forEachListener for every connection, MTU and RSSI event.
	 */
	public final List<GattListener> mGattListeners;
	/**
	 * Read by the connect and disconnect notifiers, which throw if it is still null when a
	 * listener exists.
	 */
	public String mDeviceAddress;
	/**
	 * Run from onDeviceReady once the initialize queue has finished.
	 */
	public Function0<Unit> mSuccessCallback;
	/**
	 * Set during service discovery and cleared by onServicesInvalidated; null while no matching
	 * service is known.
	 */
	public BluetoothGattCharacteristic mNotifyCharacteristic;
	public BluetoothGattCharacteristic mWriteCharacteristic;

	/** An action run on the manager's device callbacks. */
	public interface CallbackAction {
		void run(BleDeviceCallbacks callbacks);
	}

	/**
	 * Holds the manager only weakly, so once the manager is collected each callback does nothing
	 * or reports the device as unsupported.
	 */
	public static final class GattCallback extends BleManager.BleManagerGattCallback {
		public final WeakReference<BleDeviceManager> deviceRef;

		public GattCallback(BleDeviceManager parent) {
			Intrinsics.checkNotNullParameter(parent, "parent");
			this.deviceRef = new WeakReference<>(parent);
		}

		@Override
		protected boolean isRequiredServiceSupported(BluetoothGatt gatt) {
			Intrinsics.checkNotNullParameter(gatt, "gatt");
			BleDeviceManager deviceManager = this.deviceRef.get();
			if (deviceManager == null) {
				return false;
			}
			// getService returns null when the peripheral lacks the service, and the two fields
			// then keep whatever they held before.
			BluetoothGattService service = gatt.getService(SERVICE_UUID);
			if (service != null) {
				deviceManager.mNotifyCharacteristic = service.getCharacteristic(NOTIFY_CHAR_UUID);
				deviceManager.mWriteCharacteristic = service.getCharacteristic(WRITE_CHAR_UUID);
			}
			BluetoothGattCharacteristic notifyCharacteristic = deviceManager.mNotifyCharacteristic;
			// Bit 16 is BluetoothGattCharacteristic.PROPERTY_NOTIFY, so for example properties
			// 0x14 pass this check.
			boolean canNotify = notifyCharacteristic != null && (notifyCharacteristic.getProperties() & 16) != 0;
			BluetoothGattCharacteristic writeCharacteristic = deviceManager.mWriteCharacteristic;
			boolean canWrite = false;
			if (writeCharacteristic != null) {
				Intrinsics.checkNotNull(writeCharacteristic);
				// Bit 4 is PROPERTY_WRITE_NO_RESPONSE; properties 0x14 pass this check too.
				canWrite = (writeCharacteristic.getProperties() & 4) != 0;
				BluetoothGattCharacteristic writeCharacteristic2 = deviceManager.mWriteCharacteristic;
				Intrinsics.checkNotNull(writeCharacteristic2);
				// Type 1 is WRITE_TYPE_NO_RESPONSE, matching the property checked above; sendData
				// later reads this type back when it builds its write.
				writeCharacteristic2.setWriteType(1);
			}
			boolean hasNotifyCharacteristic = deviceManager.mNotifyCharacteristic != null;
			boolean hasWriteCharacteristic = deviceManager.mWriteCharacteristic != null;
			// All four conditions must hold; on false the library treats the device as not
			// supported.
			boolean supported = hasNotifyCharacteristic && hasWriteCharacteristic && canNotify && canWrite;
			if (!supported) {
				String message = "isRequiredServiceSupported(" + gatt + "): false!";
			}
			return supported;
		}

		@Override
		protected void onServicesInvalidated() {
			BleDeviceManager deviceManager = this.deviceRef.get();
			if (deviceManager != null) {
				deviceManager.mNotifyCharacteristic = null;
				deviceManager.mWriteCharacteristic = null;
			}
		}

		@Override
		protected void initialize() {
			BleDeviceManager deviceManager = this.deviceRef.get();
			if (deviceManager != null) {
				// The atomic queue runs the MTU request and the notification enable back to back
				// with no other request in between, and the device becomes ready only after it.
				RequestQueue queue = deviceManager.beginAtomicRequestQueue();
				// 517 is the largest ATT MTU; the request is skipped below API 21 and in the
				// Samsung case of isMtuRequestAllowed.
				if (Build.VERSION.SDK_INT >= 21 && BleDeviceManager.isMtuRequestAllowed(deviceManager)) {
					queue.add(deviceManager.requestMtu(517).with(new MtuChangeCallback(deviceManager)).fail(new MtuNotSupportedListener(deviceManager)));
				}
				BluetoothGattCharacteristic notifyCharacteristic = deviceManager.mNotifyCharacteristic;
				// Notifications must be on before the callback that sendData registers can receive
				// any reply.
				queue.add(deviceManager.enableNotifications(notifyCharacteristic));
				queue.enqueue();
			}
		}
	}

	/**
	 * Cuts an outgoing message into pieces; the library calls chunk with a rising index until it
	 * returns null.
	 */
	public static final class ChunkSender implements DataSplitter {
		public final WeakReference<BleDeviceManager> deviceRef;

		public ChunkSender(BleDeviceManager parent) {
			Intrinsics.checkNotNullParameter(parent, "parent");
			this.deviceRef = new WeakReference<>(parent);
		}

		@Override
		public byte[] chunk(byte[] message, int index, int total) {
			try {
				Intrinsics.checkNotNullParameter(message, "message");
				// Each chunk carries at most (total - 3) bytes of the message
				int chunkSize = total - 3;
				// Example with a 50-byte message and total 23, so chunkSize is 20: index 0 copies
				// bytes 0–19, index 1 copies 20–39, index 2 copies 40–49 (size 10), and index 3
				// gets a remaining of -10.
				int offset = index * chunkSize;
				int remaining = message.length - offset;
				int size = remaining < chunkSize ? remaining : chunkSize;
				BleDeviceManager deviceManager = this.deviceRef.get();
				if (deviceManager != null) {
					deviceManager.mLogger.logNonProd("BleManager",
							"chunk(_," + index + "," + total + "): trying to send: bytes count:[" + size + "], offset:["
							+ offset + "]!");
				}
				// A non-positive size means the whole message has been sent, and returning null
				// stops further calls.
				if (size <= 0) {
					return null;
				}
				byte[] slice = new byte[size];
				System.arraycopy(message, offset, slice, 0, size);
				BleDeviceManager deviceManager2 = this.deviceRef.get();
				// Without a raised MTU (the Samsung case, or below API 21) each piece is paced by
				// 25 ms; if the manager has been collected on API 21 or later, there is no pause.
				if ((deviceManager2 != null && !BleDeviceManager.isMtuRequestAllowed(deviceManager2)) || Build.VERSION.SDK_INT < 21) {
					Thread.sleep(25L);
				}
				return slice;
			} catch (Throwable throwable) {
				// Thread.sleep's checked InterruptedException passes out unchanged, because chunk
				// cannot declare it.
				throw sneakyThrow(throwable);
			}
		}

		// Rethrows any throwable unchanged without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Appends each notification to the stream and reports the message complete once the
	 * accumulated bytes, decoded as UTF-8, end in a newline.
	 */
	public static final class PacketCompletionChecker implements DataMerger {
		@Override
		public boolean merge(DataStream packetOutput, byte[] data, int index) {
			Intrinsics.checkNotNullParameter(packetOutput, "output");
			if (data != null) {
				int length = data.length;
				if (data.length >= 0) {
					packetOutput.write(data, 0, Math.min(data.length - 0, length));
				}
			}
			byte[] bytes = packetOutput.toByteArray();
			boolean endOfPacket = false;
			if (bytes != null) {
				String str = new String(bytes, StandardCharsets.UTF_8);
				Intrinsics.checkNotNullParameter(str, "$this$lastOrNull");
				// Empty text gives null and stays incomplete. Packets "OK" and then "\n" complete
				// on the second call, because the check covers the whole buffer.
				Character ch = str.length() == 0 ? null : Character.valueOf(str.charAt(str.length() - 1));
				if (Intrinsics.areEqual(ch, '\n')) {
					endOfPacket = true;
				}
			}
			return endOfPacket;
		}
	}

	/**
	 * Logs each received piece with newlines removed, its index and its decoded length; a null
	 * piece logs as empty with length 0.
	 */
	public static final class PacketReceivedListener implements ReadProgressCallback {
		public final WeakReference<BleDeviceManager> deviceRef;

		public PacketReceivedListener(BleDeviceManager parent) {
			Intrinsics.checkNotNullParameter(parent, "parent");
			this.deviceRef = new WeakReference<>(parent);
		}

		@Override
		public void onPacketReceived(BluetoothDevice device, byte[] data, int index) {
			Intrinsics.checkNotNullParameter(device, "device");
			String str = data == null ? null : new String(data, StandardCharsets.UTF_8);
			if (str == null) {
				str = "";
			}
			String removeNewlines = str.replace("\n", "");
			BleDeviceManager deviceManager = this.deviceRef.get();
			if (deviceManager != null) {
				deviceManager.mLogger.logNonProd("BleManager",
						"onPacketReceived(_," + removeNewlines + "," + index + "," + str.length() + ")");
			}
		}
	}

	/**
	 * Logs each piece written by the split request, with newlines removed, plus its index.
	 */
	public static final class PacketSentListener implements WriteProgressCallback {
		public final WeakReference<BleDeviceManager> deviceRef;

		public PacketSentListener(BleDeviceManager parent) {
			Intrinsics.checkNotNullParameter(parent, "parent");
			this.deviceRef = new WeakReference<>(parent);
		}

		@Override
		public void onPacketSent(BluetoothDevice device, byte[] data, int index) {
			Intrinsics.checkNotNullParameter(device, "device");
			String str = data == null ? null : new String(data, StandardCharsets.UTF_8);
			String removeNewlines = (str == null ? "" : str).replace("\n", "");
			BleDeviceManager deviceManager = this.deviceRef.get();
			if (deviceManager != null) {
				deviceManager.mLogger.logNonProd("BleManager", "onPacketSent(_," + removeNewlines + "," + index + ")");
			}
		}
	}

	// Samsung devices on Android 10 and newer skip the MTU request and get throttled chunks
	public static final boolean isMtuRequestAllowed(BleDeviceManager manager) {
		// The true flag makes the comparison case-insensitive, so "Samsung" also matches; API 29
		// is Android 10.
		return !StringsKt.equals(Build.MANUFACTURER, "samsung", true) || Build.VERSION.SDK_INT < 29;
	}

	/**
	 * Hands the negotiated MTU to each listener's onMtuChanged through ConnectionStateNotifier.
	 */
	public void onMtuChanged(BluetoothDevice device, int mtu) {
		Intrinsics.checkNotNullParameter(device, "device");
		forEachListener(new ConnectionStateNotifier(mtu));
	}

	/**
	 * Hands the RSSI to each listener's onRssiRead through ServicesDiscoveredNotifier.
	 */
	public void onRssiRead(BluetoothDevice device, int rssi) {
		Intrinsics.checkNotNullParameter(device, "device");
		forEachListener(new ServicesDiscoveredNotifier(rssi));
	}

	@Override
	public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
		Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
		// Passes the stored mDeviceAddress to each listener, not the address of the device given
		// to the callback.
		final class ConnectedNotifier extends Lambda implements Function1 {
			public ConnectedNotifier() {
				super(1);
			}

			@Override
			public Object invoke(Object obj) {
				GattListener gattListener = (GattListener) obj;
				Intrinsics.checkNotNullParameter(gattListener, "gattListener");
				String str = BleDeviceManager.this.mDeviceAddress;
				if (str == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mDeviceAddress");
					throw null;
				}
				gattListener.onConnected(str);
				return Unit.INSTANCE;
			}
		}
		forEachListener(new ConnectedNotifier());
	}

	@Override
	public void onDeviceReady(BluetoothDevice device) {
		Intrinsics.checkNotNullParameter(device, "device");
		// Fires after the initialize queue completes; if the callback was never set, it throws
		// instead of ignoring readiness.
		Function0<Unit> successCallback = this.mSuccessCallback;
		if (successCallback != null) {
			successCallback.invoke();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mSuccessCallback");
			throw null;
		}
	}

	public void onBondStateChanged(BluetoothDevice bluetoothDevice) {
		Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
	}

	@Override
	public void onDeviceDisconnected(BluetoothDevice bluetoothDevice, int reason) {
		Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
		// Checks that mDeviceAddress is set even though only the reason is passed on, so an unset
		// address still throws here when a listener exists.
		final class DisconnectedNotifier extends Lambda implements Function1 {
			public DisconnectedNotifier() {
				super(1);
			}

			@Override
			public Object invoke(Object obj) {
				GattListener gattListener = (GattListener) obj;
				Intrinsics.checkNotNullParameter(gattListener, "gattListener");
				String str = BleDeviceManager.this.mDeviceAddress;
				if (str == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mDeviceAddress");
					throw null;
				}
				gattListener.onDisconnected(reason);
				return Unit.INSTANCE;
			}
		}
		forEachListener(new DisconnectedNotifier());
	}

	/**
	 * With no listeners nothing runs, including the address checks inside the notifiers.
	 */
	public final void forEachListener(Function1<? super GattListener, Unit> function1) {
		Iterator<GattListener> it = this.mGattListeners.iterator();
		while (it.hasNext()) {
			function1.invoke(it.next());
		}
	}

	public final void sendData(String dataToSend) {
		Intrinsics.checkNotNullParameter(dataToSend, "dataToSend");
		// For example "GET\n" gives "GET", which labels the timeout and result callbacks; the full
		// string is what gets written. An empty string makes substring throw.
		String substring = dataToSend.substring(0, dataToSend.length() - 1);

		// The scheduled task's Disposable goes to TimeoutCallback, which is attached to the reply
		// callback.
		Disposable scheduleTask = this.mUiScheduler.scheduleDirect(new ReadTimeoutTask(this, substring), 5L, TimeUnit.SECONDS);
		BluetoothGattCharacteristic bluetoothGattCharacteristic = this.mNotifyCharacteristic;
		// Replaces the callbacks left by an earlier sendData so its listeners do not also receive
		// this response.
		PacketCompletionChecker packetCompletionChecker = new PacketCompletionChecker();
		PacketReceivedListener packetReceivedListener = new PacketReceivedListener(this);
		setNotificationCallback(bluetoothGattCharacteristic).merge(packetCompletionChecker, packetReceivedListener).with(new TimeoutCallback(scheduleTask, this, substring));

		BluetoothGattCharacteristic bluetoothGattCharacteristic2 = this.mWriteCharacteristic;
		Charset charset = StandardCharsets.UTF_8;
		byte[] bytes = dataToSend.getBytes(charset);
		// Falls back to type 2 (WRITE_TYPE_DEFAULT) when no write characteristic is known;
		// otherwise it uses the no-response type set during discovery.
		WriteRequest writeRequest = writeCharacteristic(bluetoothGattCharacteristic2, bytes, 0, bytes.length, bluetoothGattCharacteristic2 != null ? bluetoothGattCharacteristic2.getWriteType() : 2);

		ChunkSender sendDataCallback = new ChunkSender(this);
		PacketSentListener packetSentListener = new PacketSentListener(this);
		// split makes the library call ChunkSender.chunk repeatedly and report each piece to
		// PacketSentListener.
		writeRequest.split(sendDataCallback, packetSentListener);

		writeRequest.with(new BleWriteCallback(this, substring));
		writeRequest.fail(new WriteFailureCallback(this, substring));
		// invalid covers a request that cannot be run at all, apart from fail, which covers a
		// write that failed.
		writeRequest.invalid(new WriteDataRunnable(this, substring));

		// Nothing is sent before enqueue, and the reply callback is already registered, so an
		// early reply is not missed.
		writeRequest.enqueue();
	}

	public BleDeviceManager(Context context, Logger mLogger, Scheduler mUiScheduler) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(mLogger, "mLogger");
		Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
		this.mLogger = mLogger;
		this.mUiScheduler = mUiScheduler;
		this.mGattListeners = new ArrayList<>();
		// Registering itself makes the onDevice* methods in this class receive the library's
		// connection events.
		setConnectionObserver(this);
	}

	@Override
	protected BleManagerGattCallback getGattCallback() {
		return new GattCallback(this);
	}

	@Override
	public void onDeviceConnecting(BluetoothDevice device) {
	}

	@Override
	public void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
		// Reports the reason to every listener; unlike connect and disconnect, this path does not
		// read mDeviceAddress.
		forEachListener(gattListener -> {
			gattListener.onConnectionFailed(reason);
			return Unit.INSTANCE;
		});
	}

	@Override
	public void onDeviceDisconnecting(BluetoothDevice device) {
	}
}
