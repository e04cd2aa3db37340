package unnamed;

public final class ThrowingInstantiator extends MethodInvocationBase {
  public ThrowingInstantiator() {
    super();
  }
  
  @Override
  public  <T> T instantiate(Class<T> unsafeClass) {
    // Always throws, so this instantiator never creates an instance of any class.
    throw new UnsupportedOperationException("Cannot allocate " + unsafeClass);
  }
}
