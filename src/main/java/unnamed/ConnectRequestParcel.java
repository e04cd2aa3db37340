package unnamed;

/** The parcelable request IAuthService.connect takes; no caller reads or writes a field of it. */
public abstract class ConnectRequestParcel extends AbstractParcelable {
}
