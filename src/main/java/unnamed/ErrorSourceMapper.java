package unnamed;

public final class ErrorSourceMapper implements ux2 {
   public final HwAuthController source;

   public ErrorSourceMapper(HwAuthController source) {
      this.source = source;
   }

   @Override
   public final Object d(Object input) {
      HwAuthController source = this.source;
      xb3.e(source, "");
      return Login.fromAsyncCall(new HwStoreRequest(source.hwStore));
   }
}
