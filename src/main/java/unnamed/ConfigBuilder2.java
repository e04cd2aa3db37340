/*
 * Builder for ConfigMessage whose two constructors both start from the message's default instance.
 */
package unnamed;

public final class ConfigBuilder2 extends BaseBuilder<ConfigMessage, ConfigBuilder2> implements Buildable {
   public ConfigBuilder2() {
      super(ConfigMessage.getDefaultInstance());
   }

   public ConfigBuilder2(ConfigMessageMarker marker) {
      super(ConfigMessage.getDefaultInstance());
   }
}
