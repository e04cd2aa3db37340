/*
 * Names the stop_calibration command and turns the device's reply into a StopCalibration that
 * holds the gear ratio as a float.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Ends a gear-ratio calibration; the device answers with the gear ratio it found.
 */
public final class StopCalibrationCommand extends PacketCommand<StopCalibration> {

    @Override
    public String getName() {
        return "stop_calibration\n";
    }

    @Override
    public StopCalibration parsePacket(String packet) {
        // The number may carry a sign and a decimal point, so the reply
        // "stop_calibration,gearRatio:3.45" yields 3.45. The search may start anywhere in the
        // packet.
        Matcher matcher = Pattern.compile("stop_calibration,gearRatio:([+-]?\\d*\\.?\\d*)").matcher(packet);
        MatcherGroupList match = matcher.find(0) ? new MatcherGroupList(matcher, packet) : null;
        // Without a match there is no ratio, so the packet is handed to rejectPacket.
        if (match == null) {
            rejectPacket(packet);
            throw null;
        }
        return new StopCalibration(Float.parseFloat(match.getNames().get(1)));
    }
}
