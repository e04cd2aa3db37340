package unnamed;

public final class ListenerRegistration2 extends RegistrationBase {
    public ProviderHolder<StatusResult> listener;

    public ListenerRegistration2(ProviderHolder<StatusResult> listener) {
        // A null listener is rejected at construction, so the field starts non-null.
        Preconditions.checkArgument(listener != null, "listener can't be null.");
        this.listener = listener;
    }
}
