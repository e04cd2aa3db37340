/*
 * Describes a query that can be moved under a base path and then built into a Context2, either
 * from a factory and parameters or from an already built query. Each bind call returns a new
 * template and leaves the receiver's fields as they were.
 */
package unnamed;

import java.util.ArrayList;

public abstract class QueryTemplate {
   public abstract QueryTemplate bind(OperationPath basePath);

   public abstract Context2 build();

   public static class ParamQuery extends QueryTemplate {
      public final QueryFactory factory;
      public final ChildPath params;

      public ParamQuery(QueryFactory factory, ChildPath params) {
         this.factory = factory;
         this.params = params;
      }

      @Override
      public QueryTemplate bind(OperationPath basePath) {
         // Only the parameters are rebased; the query itself is still created later in build.
         ChildPath boundParams = this.params.withBasePath(basePath);
         return new ParamQuery(this.factory, boundParams);
      }

      @Override
      public Context2 build() {
         // Each build calls the factory again with a fresh empty list, so repeated builds can
         // yield separate Context2 objects.
         return this.factory.create(this.params, new ArrayList<>());
      }
   }

   public static class ResolvedQuery extends QueryTemplate {
      public final Context2 query;

      public ResolvedQuery(Context2 query) {
         this.query = query;
      }

      @Override
      public QueryTemplate bind(OperationPath basePath) {
         // The built query is rebased directly because it has no parameters left to bind.
         Context2 boundQuery = this.query.rebase(basePath);
         return new ResolvedQuery(boundQuery);
      }

      @Override
      public Context2 build() {
         // Returns the same stored instance on every call.
         return this.query;
      }
   }
}
