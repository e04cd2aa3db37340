package unnamed;

public final class PairToObservableMapper implements ThrowingFunction {
   public final DataFacade facade;

   public PairToObservableMapper(DataFacade facade) {
      this.facade = facade;
   }

   @Override
   public final Object apply(Object input) {
      DataFacade facade = this.facade;
      Pair pair = (Pair) input;
      Intrinsics.checkNotNullParameter(facade, "");
      String first = (String) pair.first;
      Function0 second = (Function0) pair.second;
      DownloadSource downloadSource = new DownloadSource(facade, first, second);
      return new CreateObservable<>(downloadSource);
   }
}
