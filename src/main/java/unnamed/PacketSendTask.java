/*
 * Runnable that handles one received packet string for the current command of a connection
 * listener. It parses the packet with the command and reports the parsed response, together with
 * the time since the listener's last timestamp, to the success callback. When the packet is not
 * recognized it sends a text message to the failure callback instead. Either way it then calls
 * moveOn3(false) on the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PacketSendTask implements Runnable {

    public final BtCommandExecutor.ConnectionListener owner;
    public final String packet;

    public PacketSendTask(BtCommandExecutor.ConnectionListener connectionListener, String str) {
        this.owner = connectionListener;
        this.packet = str;
    }

    @Override
    public final void run() {
        BtCommandExecutor.ConnectionListener connectionListener = this.owner;
        String str = this.packet;
        Intrinsics.checkNotNullParameter(connectionListener, "this$0");
        Intrinsics.checkNotNullParameter(str, "$packet");
        try {
            if (false) {
                throw (PacketCommand.UnrecognizedPacketException) null;
            }
            long currentTimeMillis = System.currentTimeMillis();
            Long lastTimestamp = connectionListener.lastTimestamp;
            Long elapsed = null;
            // elapsed stays null until a last timestamp exists. For example, a last timestamp of
            // 1000 and a current time of 1250 give 250 ms, which is narrowed to int for the
            // callback.
            if (lastTimestamp != null) {
                Intrinsics.checkNotNull(lastTimestamp);
                elapsed = Long.valueOf(currentTimeMillis - lastTimestamp.longValue());
            }
            BtCommandExecutor.CommandTask commandTask = connectionListener.commandTask;
            Object response = commandTask.command.parsePacket(str);
            commandTask.successCallback.invoke(response, elapsed != null ? Integer.valueOf((int) elapsed.longValue()) : null);
        } catch (PacketCommand.UnrecognizedPacketException e) {
            // The message includes the raw packet, the command and the exception, for example
            // "unrecognized response:<packet> for command:<command>, cause:<exception>".
            StringBuilder message = new StringBuilder("unrecognized response:").append(str).append(" for command:");
            message.append(connectionListener.commandTask.command);
            message.append(", cause:");
            message.append(e);
            connectionListener.commandTask.failureCallback.invoke(message.toString());
        }
        // Sits outside the try, so it runs after both the success path and the unrecognized-packet
        // path.
        connectionListener.moveOn3(false);
    }
}
