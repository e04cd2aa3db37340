package unnamed;

public interface ConfigurableValue extends SharedComponentMarker {
   ValueData getValue();

   /**
    * Returns a ConfigurableValue, so withOptions calls can be chained.
    */
   ConfigurableValue withOptions(ValueOptions options);
}
