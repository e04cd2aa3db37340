/*
 * Kotlin declaration container and classifier that also exposes a name and a description.
 */
package unnamed;

import kotlin.reflect.KClassifier;

import kotlin.reflect.KDeclarationContainer;

public interface NamedTypeHolder<T> extends KDeclarationContainer, KClassifier {
    String getName();
    String getDescription();
}
