/*
 * Message type holding profile data and a colour space, built on the lite message base class. A
 * shared default instance is registered at class load. dynamicMethod answers the base class's
 * requests by numeric code. parseFrom and newBuilder both start from the default instance, and
 * static setters write fields directly on a given instance.
 */
package unnamed;

public final class ColorProfile extends AbstractMessage<ColorProfile, ColorProfileBuilder> implements Buildable {
  private static final ColorProfile defaultInstance = new ColorProfile();
  private ProfileData profileData;
  /**
   * Starts at DEFAULT, so an unset colour space reads as DEFAULT and never as null.
   */
  private ColorSpaceType colorSpace = ColorSpaceType.DEFAULT;

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // Each numeric code selects one answer: the byte 1, the default instance, schema info, a new
    // builder or a new empty instance; any other code yields null.
    switch (methodToInvoke) {
      case 1 -> {
        return (byte) 1;
      }
      case 6 -> {
        return defaultInstance;
      }
      case 3 -> {
        Object[] objects = new Object[]{"", ""};
        return new RawMessageInfo(ColorProfile.defaultInstance, "", objects);
      }
      case 5 -> {
        return new ColorProfileBuilder(null);
      }
      case 4 -> {
        return new ColorProfile();
      }
      default -> {
        return null;
      }
    }
  }

  static {
    // Registering at class load lets the base class find the default instance from the class
    // alone.
    registerDefaultInstance(ColorProfile.class, defaultInstance);
  }

  public static ColorProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(defaultInstance, data, extensionRegistryLite);
  }

  public static ColorProfileBuilder newBuilder() {
    return (ColorProfileBuilder) defaultInstance.createBuilder();
  }

  public static ColorProfile getDefaultInstance() {
    return defaultInstance;
  }

  public final ColorSpaceType getColorSpace() {
    return colorSpace;
  }

  public static void setColorSpace(ColorProfile colorProfile, ColorSpaceType colorSpace) {
    colorProfile.colorSpace = colorSpace;
  }

  public static void setProfileData(ColorProfile colorProfile, ProfileData profileData) {
    // getClass() throws NullPointerException on a null argument, so the field is never set to null
    // here.
    profileData.getClass();
    colorProfile.profileData = profileData;
  }
}
