package unnamed;

/**
 * Maps an index into the owner's names to a classifier; local keys resolve through components,
 * others through components.source.
 */
public final class IndexMapper extends LambdaBase implements OneArgCallback {
   public IndexMapper(ClassifierResolver owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      int index = ((Number)value).intValue();
      LookupKey key = CollectionUtils2.keyAt(this.owner.context.names, index);
      return !key.isLocal ? CollectionUtils2.findIn(this.owner.context.components.source, key) : this.owner.context.components.resolve(key);
   }

   public final ClassifierResolver owner;
}
