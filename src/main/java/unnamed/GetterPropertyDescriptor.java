package unnamed;

public final class GetterPropertyDescriptor extends BasePropertyDescriptor {
    /**
     * Takes modality, visibility and kind from the getter and the name from overriddenProperty. It
     * passes whether a setter is present.
     */
    public GetterPropertyDescriptor(ClassDescriptor3 ownerDescriptor, DescriptorHolder2 getterMethod, DescriptorHolder2 setter, PropertyHolder overriddenProperty) {
        super(ownerDescriptor, Annotations2.Empty.INSTANCE, getterMethod.getModality(), getterMethod.getVisibility(), setter != null, overriddenProperty.getName(), getterMethod.getKind(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null);
    }
}
