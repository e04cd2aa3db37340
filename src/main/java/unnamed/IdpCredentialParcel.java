/*
 * Holds a provider id, an ID token, a new-user flag and claims parsed from that token.
 * writeToParcel writes the id, the token and the flag as safe-parcel fields 1 to 3 for CREATOR to
 * read back. The three-argument constructor requires a non-null id and token and parses the claims
 * at once. The boolean-only constructor leaves the id, the token and the claims null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IdpCredentialParcel implements SafeParcelable {
   public static final Parcelable.Creator<IdpCredentialParcel> CREATOR = new IdpCredentialParcelCreator();
   public final String providerId;
   public final String idToken;
   /**
    * The claims are never written to the parcel, so they exist only on an instance built with the
    * three-argument constructor.
    */
   public Map<String, Object> claims;
   public final boolean isNewUser;

   public IdpCredentialParcel(String providerId, String idToken, boolean isNewUser) {
      Preconditions.checkNotNull(providerId);
      Preconditions.checkNotNull(idToken);
      this.providerId = providerId;
      this.idToken = idToken;
      this.claims = JwtUtils.parseClaims(idToken);
      this.isNewUser = isNewUser;
   }

   public IdpCredentialParcel(boolean isNewUser) {
      this.isNewUser = isNewUser;
      this.idToken = null;
      this.providerId = null;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position is handed to finishObjectHeader at the end, so every field
      // write must happen between these two calls.
      int headerStart = ParcelUtils2.beginObjectHeader(parcel, 20293);
      ParcelUtils2.writeString(parcel, 1, this.providerId, false);
      ParcelUtils2.writeString(parcel, 2, this.idToken, false);
      boolean newUser = this.isNewUser;
      // The field 3 header declares a 4-byte payload, which matches the single writeInt below that
      // stores the flag as 1 or 0.
      ParcelUtils2.writeHeader(parcel, 3, 4);
      byte newUserFlag;
      if (newUser) {
         newUserFlag = 1;
      } else {
         newUserFlag = 0;
      }

      parcel.writeInt(newUserFlag);
      ParcelUtils2.finishObjectHeader(parcel, headerStart);
   }
}
