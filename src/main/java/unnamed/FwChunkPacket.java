package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One chunk of a firmware update, as FwDataProvider cuts it from the firmware file: the line
 * "fw,crc:<hex>,data:<base64>\n" (the closing chunk "fw,crc:<whole crc>,ver:<version>,data:\n"),
 * answered with "fw,status:<n>\n".
 */
public final class FwChunkPacket extends PacketCommand<Fw> {
    public final String chunk;

    public FwChunkPacket(String chunk) {
        this.chunk = chunk;
    }

    @Override
    public String getName() {
        return "fw," + chunk + '\n';
    }

    @Override
    public Fw parsePacket(String packet) {
        Matcher matcher = Pattern.compile("fw,status:([+-]?\\d+)\n").matcher(packet);
        if (!matcher.find(0)) {
            rejectPacket(packet);
            throw null;
        }
        return new Fw(Integer.parseInt(matcher.group(1)));
    }
}
