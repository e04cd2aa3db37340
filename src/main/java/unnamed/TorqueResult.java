package unnamed;

/** The values TorqueResultCreator reads back from a parcel: 1 an int, 2 an AccountRequest. */
public final class TorqueResult {
    public final int i;
    public final AccountRequest accountRequest;

    public TorqueResult(int i, AccountRequest accountRequest) {
        this.i = i;
        this.accountRequest = accountRequest;
    }
}
