package unnamed;

import java.util.Collection;

/**
 * Read-only view of a class: its constructors, functions, properties, nested classes, type
 * parameters, supertypes, and flags such as companion, data, expect and actual.
 */
public interface ClassDescriptor2 extends CombinedCallbacks, Displayable, Annotated {
    Collection<MemberName> getConstructors();

    Collection<MethodEntry> getFunctions();

    ClassDescriptor2 getCompanionObject();

    Collection<NestedClassDescriptor> getNestedClasses();

    Collection<MethodEntry> getMethods();

    Collection<PropertyEntry> getProperties();

    QualifiedName getQualifiedName();

    boolean isActual();

    boolean isCompanion();

    boolean isDataClass();

    boolean isExpect();

    boolean isFun();

    boolean isValue();

    ArtifactType getUnsubstitutedMemberScope();

    Collection<TypeParameterEntry> getTypeParameters();

    Collection<Expandable> getSupertypes();
}
