/*
 * Builds a one-line set_data command carrying an offset, a crc and data, and parses the reply to
 * it. The command text is built once in the constructor and returned by getName. parsePacket looks
 * for a set_data,ret: line ending in a signed integer and a newline, and wraps the number in a
 * ReturnCodeResponse. A reply that does not match goes to rejectPacket. equals and hashCode both
 * use offset, crc and data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SetDataPacket extends PacketCommand {
    public final String crc;
    public final String data;
    public final int offset;
    public final String packet;

    /**
     * Both strings are required: a null crc or data throws before any field is set. Example: (16,
     * "ab12", "ff") gives the packet "set_data,offset:16,crc:ab12,data:ff" followed by a newline.
     */
    public SetDataPacket(int i, String str, String str2) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "crc");
            throw null;
        } else if (str2 != null) {
            this.offset = i;
            this.crc = str;
            this.data = str2;
            this.packet = "set_data,offset:" + i + ",crc:" + str + ",data:" + str2 + '\n';
        } else {
            Intrinsics.checkNotNullParameter(str2, "data");
            throw null;
        }
    }

    @Override
    public String getName() {
        return this.packet;
    }

    @Override
    public Object parsePacket(String str) {
        ReturnCodeResponse response;
        if (str != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("set_data");
            sb.append(",");
            sb.append("ret");
            sb.append("");
            sb.append(":");
            // Captures a signed or unsigned run of digits. The pattern also requires a trailing
            // newline, so a reply missing it does not match.
            sb.append("([+-]?\\d+)");
            sb.append("\n");
            Pattern compile = Pattern.compile(sb.toString());
            Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
            if (compile != null) {
                Matcher matcher = compile.matcher(str);
                Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                // find(0) searches the whole reply from its start, so the matching line may come
                // after other text.
                MatcherGroupList matchResult = !matcher.find(0) ? null : new MatcherGroupList(matcher, str);
                if (matchResult != null) {
                    Intrinsics.checkNotNullParameter(matchResult, "match");
                    // The entry at index 1 of the match is parsed as the return code. A digit run
                    // outside int range makes parseInt throw NumberFormatException.
                    response = new ReturnCodeResponse(Integer.parseInt((String) matchResult.getNames().get(1)));
                } else {
                    response = null;
                }
                if (response != null) {
                    return response;
                }
                rejectPacket(str);
                throw null;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter(str, "packet");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDataPacket)) {
            return false;
        }
        SetDataPacket setDataPacket = (SetDataPacket) obj;
        if (this.offset != setDataPacket.offset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crc, setDataPacket.crc)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, setDataPacket.data);
    }

    @Override
    public int hashCode() {
        // This equals (offset*31 + crc hash)*31 + data hash, the usual multiplier-31 combination
        // of the same three fields that equals compares.
        return this.data.hashCode() + ((this.crc.hashCode() + (this.offset * 31)) * 31);
    }

    @Override
    public String toString() {
        // Keeps the inherited text instead of listing the fields.
        return super.toString();
    }
}
