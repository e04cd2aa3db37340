package unnamed;
import io.realm.BaseRealm;

import io.realm.internal.Table;

import java.util.Locale;

public class WritableSchema extends s43 {
   public WritableSchema(BaseRealm realm) {
      super(realm, null);
   }

   @Override
   public q43 c(String className) {
      b(className, "Null or empty class names are not allowed");
      String tableName = Table.l(className);
      String message;
      if (className.length() <= Table.j) {
         n33 schema = new n33(this.f, this, this.f.o.createTable(tableName));
         return schema;
      } else {
         message = String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", Table.j, className.length());
         throw new IllegalArgumentException(message);
      }
   }

   public q43 d(String className) {
      b(className, "Null or empty class names are not allowed");
      String tableName = Table.l(className);
      return !this.f.o.hasTable(tableName) ? null : new n33(this.f, this, this.f.o.getTable(tableName));
   }
}
