package unnamed;

/** Options handed with an operation (CallableSupplier takes them; its result message comes from its callable). */
public interface OperationOptions {
}
