/*
 * Parses a get_data_info reply into a DataInfoResult. It first tries the success form, which
 * carries a signed size and a lowercase hex CRC, then the failure form, which carries a signed
 * return code. When neither form matches, the packet is rejected.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DataInfoResponseParser extends PacketCommand {

    @Override
    public Object parsePacket(String packet) {
        Object result;
        // find(0) searches from the start, so the reply may sit anywhere inside the packet, but it
        // must end with a newline.
        Matcher matcher = Pattern.compile("get_data_info,size:([+-]?\\d+),crc:([0-9a-f]+)\n").matcher(packet);
        MatcherGroupList match = matcher.find(0) ? new MatcherGroupList(matcher, packet) : null;
        result = match == null ? null : DataInfoResponseParser.toSuccessResult(match);
        if (result == null) {
            result = DataInfoResponseParser.parseErrorResult(packet);
            if (result == null) {
                // reject() never returns normally
                rejectPacket(packet);
                throw null;
            }
        }
        return result;
    }

    private static DataInfoResult toSuccessResult(MatcherGroupList match) {
        String size = (String)match.getNames().get(1);
        String crc32 = (String)match.getNames().get(2);
        // For "get_data_info,size:128,crc:1a2b" plus a newline, this yields Success with crc
        // "1a2b" and size 128. A size beyond int range makes parseInt throw NumberFormatException.
        return new DataInfoResult.Success(crc32, Integer.parseInt(size));
    }

    private static DataInfoResult parseErrorResult(String input) {
        Object result;
        Matcher errorMatcher = Pattern.compile("get_data_info,ret:([+-]?\\d+)\n").matcher(input);
        MatcherGroupList errorMatch = errorMatcher.find(0) ? new MatcherGroupList(errorMatcher, input) : null;
        if (errorMatch == null) {
            result = null;
        } else {
            String code = (String)errorMatch.getNames().get(1);
            result = new DataInfoResult.Failure(Integer.parseInt(code));
        }
        return (DataInfoResult) result;
    }

    @Override
    public String getName() {
        return "get_data_info\n";
    }
}
