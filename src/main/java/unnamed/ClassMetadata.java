/*
 * Read-only accessor contract for a class's metadata: its fully qualified name, source element, a
 * KotlinType scope, and annotation values held as constants keyed by Name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import java.util.Map;

public interface ClassMetadata {
    FqName getFqName();
    SourceElement getSourceElement();
    KotlinType getScope();

    Map<Name, ConstantValue<?>> getAnnotationValues();
}
