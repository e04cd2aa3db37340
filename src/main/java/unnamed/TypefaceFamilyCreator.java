/*
 * Builds a Typeface from one font family by calling Typeface.createFromFamiliesWithDefault through
 * reflection. obtainCreateFromFamiliesWithDefaultMethod looks up that method with an
 * array-of-family parameter, and createFromFamiliesWithDefault calls it with a one-element array.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceFamilyCreator extends TypefaceCompatApi26Impl {

  @Override
  public Typeface createFromFamiliesWithDefault(Object family) {
    try {
      Object familyArray = Array.newInstance(mFontFamily, 1);
      Array.set(familyArray, 0, family);
      // The method is static, so the receiver is null. The family array is followed by the
      // sans-serif fallback name and two int arguments. Reflection failures are rethrown unchecked
      // as RuntimeException.
      return (Typeface) mCreateFromFamiliesWithDefault.invoke(null, familyArray, "sans-serif", -1, -1);
    } catch (IllegalAccessException | InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> familyClass) throws NoSuchMethodException {
    Class<Typeface> typefaceClass = Typeface.class;
    Object familyArray = Array.newInstance(familyClass, 1);
    Method createFromFamiliesWithDefaultMethod = typefaceClass.getDeclaredMethod(
        "createFromFamiliesWithDefault",
        familyArray.getClass(), String.class, int.class, int.class);
    // getDeclaredMethod can return a non-public method; setAccessible lets invoke call it.
    createFromFamiliesWithDefaultMethod.setAccessible(true);
    return createFromFamiliesWithDefaultMethod;
  }

}
