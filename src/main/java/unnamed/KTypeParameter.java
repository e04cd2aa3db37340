package unnamed;

import java.util.List;

/**
 * A type parameter seen as a classifier, exposing its name and declared upper bounds.
 */
public interface KTypeParameter extends KClassifier {
    String getName();

    List<KType> getUpperBounds();

    KVariance r();
}
