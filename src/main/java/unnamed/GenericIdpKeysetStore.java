/*
 * Keyset writer that stores a serialized message as a string in SharedPreferences under one fixed
 * key. It uses the default preferences file when the name is null, otherwise the named file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class GenericIdpKeysetStore implements KeysetOutput {
   public final SharedPreferences.Editor editor;

   public GenericIdpKeysetStore(Context context, String name) {
      // Keeping only the application context stops the stored editor from holding on to a
      // shorter-lived context.
      context = context.getApplicationContext();
      SharedPreferences preferences;
      if(name == null) {
         preferences = PreferenceManager.getDefaultSharedPreferences(context);
      } else {
         // Mode 0 is Context.MODE_PRIVATE.
         preferences = context.getSharedPreferences(name, 0);
      }

      // One editor is created here and reused by every write.
      this.editor = preferences.edit();
   }

   @Override
   public final void write(ColorProfile profile) throws IOException {
      // Both write overloads use the same key, so each call replaces whatever either one stored
      // before. commit is synchronous, and a false result becomes an IOException.
      if(!this.editor.putString("GenericIdpKeyset", ParcelUtil.encode(profile.toByteArray())).commit()) {
         throw new IOException("Failed to write to SharedPreferences");
      }
   }

   @Override
   public final void write(ColorTable table) throws IOException {
      if(!this.editor.putString("GenericIdpKeyset", ParcelUtil.encode(table.toByteArray())).commit()) {
         throw new IOException("Failed to write to SharedPreferences");
      }
   }
}
