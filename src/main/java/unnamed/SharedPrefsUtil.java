/*
 * Deletes the named SharedPreferences through the Context and returns its success flag. A null
 * argument fails at getClass.
 */
package unnamed;

import android.content.Context;

public abstract class SharedPrefsUtil {
   public static final boolean deletePrefs(Context context, String name) {
      context.getClass();
      name.getClass();
      return context.deleteSharedPreferences(name);
   }
}
