/*
 * Kotlin classifier interface exposing a type parameter's name, upper bounds and variance.
 */
package unnamed;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KVariance;

import java.util.List;

public interface KTypeParameter extends KClassifier {
    String getName();

    List<KType> getUpperBounds();

    KVariance r();
}
