package unnamed;

public interface DescriptorKeyProvider {

    /**
     * Implementations supply the DescriptorKey they are identified by.
     */
    DescriptorKey getDescriptorKey();

}
