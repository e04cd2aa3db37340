package unnamed;

/** Base of the listener registrations (ListenerRegistration2); callers use none of its members. */
public abstract class RegistrationBase {
}
