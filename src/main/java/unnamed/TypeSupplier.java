package unnamed;

import java.lang.reflect.Type;

public final class TypeSupplier extends AbstractLambda implements Task2 {
   public final TypeHolder owner;

   public TypeSupplier(TypeHolder owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      Type type = this.owner.parent.getType();
      NullChecks.checkNotNull(type);
      Object wrapped = TypeUtils.wrap(type);
      return wrapped;
   }
}
