package unnamed;

public interface DescriptorHolder extends ProtoKey {

    Declaration getOwner();

    @Override
    Event2 getSource();
}
