/*
 * Declares read access to a class's structure for Kotlin reflection. This covers constructors,
 * functions and methods, fields as properties, nested class names, supertypes and type parameters,
 * plus flags such as companion, data, value, fun, expect and actual. It also merges the callback
 * and display contracts of its parent interfaces.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaConstructor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ClassDescriptor2 extends CombinedCallbacks, Displayable, JavaTypeParameterListOwner {
    Collection<JavaConstructor> getConstructors();

    Collection<JavaMethod> getFunctions();

    /**
     * The companion object is described by this same interface, so its members are read the same
     * way.
     */
    ClassDescriptor2 getCompanionObject();

    Collection<Name> getNestedClasses();

    Collection<JavaMethod> getMethods();

    Collection<JavaField> getProperties();

    FqName getQualifiedName();

    boolean isActual();

    boolean isCompanion();

    boolean isDataClass();

    boolean isExpect();

    boolean isFun();

    boolean isValue();

    ArtifactType getUnsubstitutedMemberScope();

    List<JavaTypeParameter> getTypeParameters();

    Collection<Expandable> getSupertypes();
}
