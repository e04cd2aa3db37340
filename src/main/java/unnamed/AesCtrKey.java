/*
 * Protobuf-lite message holding an AES-CTR key as raw key bytes, a parameters message and a
 * version number. One default instance is created and registered when the class loads, and
 * builders and parsing both start from it. The static setters change a given instance in place.
 */
package unnamed;

public final class AesCtrKey extends ProtoMessageLite<AesCtrKey, ProtoBuilder4> implements Buildable {
   private static final AesCtrKey DEFAULT_INSTANCE;
   private ProtoBytes keyValue;
   private AesCtrKeyParams params;
   private int version;

   static {
      AesCtrKey defaultInstance = new AesCtrKey();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration lets the lite runtime look up this class's default instance when it builds or
      // parses messages of this type.
      ProtoMessageLite.registerDefaultInstance(AesCtrKey.class, defaultInstance);
   }

   public AesCtrKey() {
      // Key bytes start as the empty byte string, so a fresh message never returns null from
      // getKeyValue.
      this.keyValue = ProtoBytes.EMPTY;
   }

   public static void clearVersion(AesCtrKey key) {
      key.version = 0;
   }

   public static void setParams(AesCtrKey key, AesCtrKeyParams params) {
      // getClass() serves as a null check, so a null params throws NullPointerException before the
      // field changes. setKeyValue has no such check.
      params.getClass();
      key.params = params;
   }

   public static void setKeyValue(AesCtrKey key, ProtoBytes keyValue) {
      key.keyValue = keyValue;
   }

   public static AesCtrKey getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AesCtrKey getDefault() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoBuilder4 newBuilder() {
      return (ProtoBuilder4)DEFAULT_INSTANCE.createBuilder();
   }

   public static AesCtrKey parseFrom(ProtoBytes bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
      // Parses relative to the default instance without requiring initialization, and malformed
      // input raises ProtoParseException.
      return ProtoMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Dispatches on the requested operation code minus one. For example, code 4 becomes case 3
      // and returns a fresh empty message. Case 4 gives a builder and case 5 the shared default.
      // Case 1 and codes with no case give null.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
      default:
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", ""};
         AesCtrKey defaultInstance = DEFAULT_INSTANCE;
         return new ProtoMessageInfo(defaultInstance, "", fieldInfo);
      case 3:
         return new AesCtrKey();
      case 4:
         return new ProtoBuilder4(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public final int getVersion() {
      return this.version;
   }

   public final AesCtrKeyParams getParams() {
      AesCtrKeyParams params = this.params;
      // An unset params field reads as the params default instance, so callers never get null
      // here.
      return params == null ? AesCtrKeyParams.getDefaultInstance() : params;
   }

   public final ProtoBytes getKeyValue() {
      return this.keyValue;
   }
}
