package unnamed;

/** The account accessor GmsApi.Client.getRemoteService is given; callers use none of its members. */
public interface RemoteAccessor {
}
