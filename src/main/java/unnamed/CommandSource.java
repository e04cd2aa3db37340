package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Runs packet commands on the measuring device at an address: the success callback gets the parsed
 * reply, the device's version and the milliseconds the reply took. With onIgnored given, a command
 * whose tag is already queued is dropped and onIgnored runs instead.
 */
public interface CommandSource {
    <T> void execute(String address, PacketCommand<T> command, Function3<? super T, ? super Version, ? super Integer, Unit> successCallback, Function1<? super String, Unit> failureCallback, String tag, Function0<Unit> onIgnored);
}
