/*
 * Realm schema with two lookups by class name. The c method creates a new table for a class and
 * wraps it in a RealmObjectSchema. The d method wraps the existing table, or returns null when
 * none exists.
 */
package unnamed;
import io.realm.BaseRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import io.realm.internal.Table;

import java.util.Locale;

public class WritableSchema extends RealmSchema {
   public WritableSchema(BaseRealm realm) {
      super(realm, null);
   }

   @Override
   public RealmObjectSchema c(String className) {
      b(className, "Null or empty class names are not allowed");
      String tableName = Table.l(className);
      String message;
      // The limit applies to the class name, not the derived table name; a name longer than
      // Table.j characters throws IllegalArgumentException.
      if (className.length() <= Table.j) {
         RealmObjectSchema schema = new RealmObjectSchema(this.f, this, this.f.o.createTable(tableName));
         return schema;
      } else {
         message = String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", Table.j, className.length());
         throw new IllegalArgumentException(message);
      }
   }

   public RealmObjectSchema d(String className) {
      b(className, "Null or empty class names are not allowed");
      String tableName = Table.l(className);
      return !this.f.o.hasTable(tableName) ? null : new RealmObjectSchema(this.f, this, this.f.o.getTable(tableName));
   }
}
