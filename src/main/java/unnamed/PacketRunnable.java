/*
 * Handles one received packet for a connection listener's current command. It parses the packet
 * with the task's command and passes the result, plus the time since connectedTime, to the success
 * callback. An unrecognized packet is reported to the failure callback instead. Either way it then
 * calls moveOn(false).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PacketRunnable implements Runnable {

    public final BleCommandExecutor.ConnectionListener owner;
    public final String packet;

    @Override
    public final void run() {
        BleCommandExecutor.ConnectionListener owner = this.owner;
        String packet = this.packet;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(packet, "$packet");

        try {
            if (false) throw (PacketCommand.UnrecognizedPacketException) null;
            long currentTime = System.currentTimeMillis();
            Long commandSubmitTime = owner.connectedTime;
            Integer elapsed = null;
            // Elapsed time is null when no connectedTime was recorded. Otherwise it is the
            // difference in milliseconds, narrowed to int, so 1500 ms after connecting gives 1500.
            if (commandSubmitTime != null) {
                Intrinsics.checkNotNull(commandSubmitTime);
                commandSubmitTime = currentTime - commandSubmitTime;
            } else {
                commandSubmitTime = null;
            }
            final BleCommandExecutor.CommandTask task = owner.task;
            Object response = task.command.parsePacket(packet);
            Function2 callback = task.successCallback;
            if (commandSubmitTime != null) {
                elapsed = (int) commandSubmitTime.longValue();
            }
            callback.invoke(response, elapsed);

        } catch (PacketCommand.UnrecognizedPacketException exception) {

            // The failure message includes the raw packet, the command and the exception.
            owner.task.failureCallback.invoke(new StringBuilder("unrecognized response:").append(packet).append(" for command:").append(owner.task.command).append(", cause:").append(exception).toString());
        }

        // Reached after either outcome, unless a callback itself throws.
        owner.moveOn(false);
    }

    public PacketRunnable(BleCommandExecutor.ConnectionListener owner, String packet) {
        this.owner = owner;
        this.packet = packet;
    }
}
