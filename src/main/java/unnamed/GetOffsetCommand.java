/*
 * Requests the block at one offset: the command text names the offset, and parsePacket turns a
 * matching reply line into an OffsetResponse.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GetOffsetCommand extends PacketCommand {

   public final int offset;

   public final String commandText;

   public GetOffsetCommand(int offset) {
      this.offset = offset;
      // For example, offset 5 gives get,offset:5 followed by a newline.
      this.commandText = "get,offset:" + offset + "\n";
   }

   @Override
    public String getName() {
      return commandText;
   }

   @Override
    public Object parsePacket(String raw) {
      OffsetResponse response = null;
      // The reply needs a signed decimal offset, a lowercase hex crc and base64-alphabet data,
      // then a newline; find starts at index 0 and allows text before the match. The reply's
      // offset is not compared with this command's.
      String pattern = "get,offset:([+-]?\\d+),crc:([0-9a-f]+),data:([0-9a-zA-Z+/=]+)" + "\n";
      Matcher matcher = Pattern.compile(pattern).matcher(raw);
      MatcherGroupList match = matcher.find(0) ? new MatcherGroupList(matcher, raw) : null;
      if (match != null) {
         // Integer.parseInt throws NumberFormatException for offsets outside the int range.
         response = new OffsetResponse(
             Integer.parseInt(match.getNames().get(1)),
             match.getNames().get(2),
             match.getNames().get(3)
         );
      }
      // With no match, rejectPacket gets the raw text first; if it returns, throw null raises a
      // NullPointerException.
      if (response == null) {
         rejectPacket(raw);
         throw null;
      }
      return response;
   }

   @Override
    public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof GetOffsetCommand) {
            GetOffsetCommand command = (GetOffsetCommand)other;
            if (this.offset == command.offset) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
    public int hashCode() {
      return this.offset;
   }

   @Override
    public String toString() {
      return super.toString();
   }
}
