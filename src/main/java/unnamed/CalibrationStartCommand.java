/*
 * Builds the text command that starts a calibration and turns the device's reply into a
 * CalibrationStartResult, handing any reply without a return code to rejectPacket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CalibrationStartCommand extends PacketCommand {
    public final String command;

    public CalibrationStartCommand(int rpm, float bufSize, float threshold, int belt) {
        super();
        // Bit 2 of belt forces bufSize to 2 and bit 4 forces threshold to -1; for example, belt 6
        // overrides both arguments.
        if ((belt & 2) != 0) {
            bufSize = 2F;
        }
        if ((belt & 4) != 0) {
            threshold = -1F;
        }
        command = "start_calibration,bufSize:" + bufSize + ",threshold:" + threshold + ",rpm:" + rpm + '\n';
    }

    /**
     * Parses the return code of the calibration start reply.
     */
    @Override
    public Object parsePacket(String packet) {
        Intrinsics.checkNotNullParameter(packet, "packet");
        // The single group accepts only an optional sign and digits, so parseInt below succeeds
        // unless the number overflows int.
        Matcher matcher = Pattern.compile("start_calibration,ret:([+-]?\\d+)").matcher(packet);
        MatcherGroupList match = matcher.find(0) ? new MatcherGroupList(matcher, packet) : null;
        CalibrationStartResult result = null;
        if (match != null) {
            String ret = (String) match.getNames().get(1);
            result = new CalibrationStartResult(Integer.parseInt(ret));
        }
        if (result == null) {
            rejectPacket(packet);
            // only reached if rejectPacket returns
            throw null;
        }
        return result;
    }

    @Override
    public String getName() {
        return command;
    }
}
