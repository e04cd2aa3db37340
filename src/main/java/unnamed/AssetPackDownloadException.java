/*
 * Builds an exception whose message joins an asset pack error code with its description from
 * AssetPackErrorCodes, and rejects a code of 0 only after that message has been formatted.
 */
package unnamed;

/**
 * Represents an error which prevented at least one asset pack from
 * downloading.
 */
public class AssetPackDownloadException extends AppRuntimeException {
  public AssetPackDownloadException(int errorCode) {
    // The two-element array from errorArguments fills both %d and %s; an unknown code leaves the
    // text empty, so 7 gives "Asset Pack Download Error(7): ".
    super(String.format("Asset Pack Download Error(%d): %s", errorArguments(errorCode)));
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  private static Object[] errorArguments(int errorCode) {
    // Stays empty for any code that has no entry in messages.
    String anchor = "";
    if (AssetPackErrorCodes.messages.containsKey(errorCode)) {
      String message = AssetPackErrorCodes.messages.get(errorCode);
      anchor = AssetPackErrorCodes.anchors.get(errorCode);
      anchor =
          new StringBuilder(String.valueOf(message).length() + 113 + String.valueOf(anchor).length())
              .append(message)
              .append(" (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#")
              .append(anchor)
              .append(")")
              .toString();
    }

    return new Object[] {Integer.valueOf(errorCode), anchor};
  }
}
