package unnamed;

public interface PropertyProvider extends ClassifierDescriptor {
    SimpleType getSourceFile();

    SimpleType getValueType();

    ClassDescriptor3 getKeyType();
}
