/*
 * Base for commands that parse a text packet into a result of type T, identified by getName.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PacketCommand<T> {
	public abstract String getName();

	public abstract T parsePacket(String packet);

	
	/**
	 * Never returns normally. It always throws UnrecognizedPacketException, a checked exception
	 * rethrown without being declared, whose message names both the packet and the command.
	 */
	public final Void rejectPacket(String packet) {
		try {
			Intrinsics.checkNotNullParameter(packet, "packet");
			throw new PacketCommand.UnrecognizedPacketException("unrecognized packet (" + packet + ") for command (" + this.getName() + ')');
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String toString() {
		// Newlines are removed, so a multi-line command name prints on one line.
		return this.getName().replace("\n", "");
	}

	// rethrows a checked exception without declaring it
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

	public static final class UnrecognizedPacketException extends Exception {

		public UnrecognizedPacketException(String message) {
			super(message);
			Intrinsics.checkNotNullParameter(message, "message");
		}
	}
}
