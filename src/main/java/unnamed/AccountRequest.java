/*
 * Carries a version, an Android account, an integer mode and a Google sign-in account, and writes
 * them into a Parcel as one safe-parcel object with fields 1 to 4. CREATOR, an
 * AccountRequestCreator, is the Parcelable factory Android uses to rebuild instances from such a
 * parcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends AbstractSafeParcelable {

  public final int version;

  public final Account account;

  public final int mode;

  public final GoogleSignInAccount signInAccount;

  public AccountRequest(
      int version,
      Account account,
      int mode,
      GoogleSignInAccount signInAccount) {
    this.version = version;
    this.account = account;
    this.mode = mode;
    this.signInAccount = signInAccount;
  }

  public static final Parcelable.Creator<AccountRequest> CREATOR =
      new AccountRequestCreator();

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The position returned here must be passed to finishObjectHeader at the end, and fields are
    // written between the two calls in id order 1, 2, 3, 4.
    int start = ParcelWriter.beginObjectHeader(out, 20293);

    int version = this.version;
    ParcelWriter.writeHeader(out, 1, 4);
    out.writeInt(version);

    ParcelWriter.writeParcelable(out, 2, account, flags, false);

    int mode = this.mode;
    ParcelWriter.writeHeader(out, 3, 4);
    out.writeInt(mode);

    ParcelWriter.writeParcelable(out, 4, signInAccount, flags, false);

    ParcelWriter.finishObjectHeader(out, start);
  }

  /**
   * Callers that give no version get version 2.
   */
  public AccountRequest(Account account, int mode, GoogleSignInAccount signInAccount) {
    this(2, account, mode, signInAccount);
  }
}
