package unnamed;

public interface ValueHolder3 extends ValueProvider2 {
   /**
    * Narrows the inherited getContent return type to Declaration.
    */
   @Override
   Declaration getContent();
}
