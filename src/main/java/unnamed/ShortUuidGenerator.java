package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class ShortUuidGenerator {

  public static final byte UUID_VERSION_FLAG = Byte.parseByte("01110000", 2);
  public static final byte UUID_VERSION_MASK = Byte.parseByte("00001111", 2);

  /**
   * Generates a shortform UUID. Generates a standard UUID, shuffles around the info,
   * then encodes it so it can be a URL safe string.
   *
   * @return randomly generated shortform UUID string
   */
  public String generateShortUuid() {
    UUID uuid = UUID.randomUUID();

    ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
    byteBuffer.putLong(uuid.getMostSignificantBits());
    byteBuffer.putLong(uuid.getLeastSignificantBits());
    byte[] uuidArray = byteBuffer.array();
    // The array is 17 bytes long: the first byte is copied to the spare last slot and
    // its top bits are then set to a fixed value.
    uuidArray[16] = uuidArray[0];
    // Keeps the low four bits and sets 0111 above them. For example, 0xA3 becomes 0x73.
    uuidArray[0] = (byte) ((uuidArray[0] & UUID_VERSION_MASK) | UUID_VERSION_FLAG);

    // Uses URL-safe Base64 (- and _) without padding or line breaks, giving 23 characters for 17
    // bytes.
    String shortUuid = new String(
        Base64.encode(uuidArray, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
        Charset.defaultCharset());
    // Dropping the 23rd character loses only the low four bits of the copied byte. Those bits are
    // still in byte 0, so all 128 UUID bits survive.
    shortUuid = shortUuid.substring(0, 22);

    return shortUuid;
  }
}
