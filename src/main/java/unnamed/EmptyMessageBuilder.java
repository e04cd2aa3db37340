/*
 * Builder for EmptyMessage; both constructors start it from EmptyMessage's default instance, so
 * either gives the same initial state.
 */
package unnamed;

public final class EmptyMessageBuilder extends LiteMessageBuilder<EmptyMessage, EmptyMessageBuilder> implements LiteMessageOrBuilder {
   public EmptyMessageBuilder() {
      super(EmptyMessage.getDefaultInstance());
   }

   public EmptyMessageBuilder(AccessMarker marker) {
      super(EmptyMessage.getDefaultInstance());
   }
}
