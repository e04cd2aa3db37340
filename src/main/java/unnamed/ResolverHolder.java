package unnamed;

public final class ResolverHolder implements ClassResolver {
  /**
   * Must be assigned before resolve is called, or resolve throws an uninitialized-property
   * exception.
   */
  public Resolver resolver;
  
  public ResolverHolder() {
    super();
  }
  
  @Override
  public ClassDescriptor3 resolve(ClassDescriptor2 javaClass) {
    Intrinsics.checkNotNullParameter(javaClass, "javaClass");
    Resolver resolver = this.resolver;
    if(resolver == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resolver");
      throw null;
    }
    return resolver.resolve(javaClass);
  }
}
