/*
 * Rebuilds an AccountRequest from a parcel. After the object header, each field starts with an int
 * header, and the loop dispatches on that header until the end position, then calls the
 * four-argument constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Reads an AccountRequest back from the fields its writeToParcel writes: 1 version, 2 account, 3 mode, 4 signed-in account. */
public final class AccountRequestCreator implements Parcelable.Creator<AccountRequest> {
    @Override
    public AccountRequest createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int version = 0;
        Account account = null;
        int mode = 0;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits carry the field id. Fields may arrive in any order, a field not sent
            // keeps its default of 0 or null, and an unknown id is skipped rather than failing.
            switch (header & 0xFFFF) {
                case 1: version = ParcelUtils2.readInt(parcel, header); break;
                case 2: account = ParcelUtils2.createParcelable(parcel, header, Account.CREATOR); break;
                case 3: mode = ParcelUtils2.readInt(parcel, header); break;
                case 4: signInAccount = ParcelUtils2.createParcelable(parcel, header, GoogleSignInAccount.CREATOR); break;
                default: ParcelUtils2.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new AccountRequest(version, account, mode, signInAccount);
    }

    @Override
    public AccountRequest[] newArray(int size) {
        return new AccountRequest[size];
    }
}
