package unnamed;

public final class ProxySupplier extends AbstractLambda implements Task2 {
   public final Module owner;
   public final boolean bind;

   public ProxySupplier(Module owner, boolean bind) {
      super(0);
      this.owner = owner;
      this.bind = bind;
   }

   @Override
   public Object invoke() {
      ProxyProviderModule.Builder builder = new ProxyProviderModule.Builder(this.owner, this.bind);
      return builder;
   }
}
