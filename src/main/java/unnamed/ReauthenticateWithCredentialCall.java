/*
 * The constructor checks that the credential is not null, builds a request from it and the email
 * with its r flag cleared, and wraps the request in no0. c() compares d.W() with the j.i of the
 * value from ss0.d(c, i), ignoring case. On a mismatch it reports a Status with code 17024 and no
 * result; otherwise it passes the value to e.b and reports an n72 built from it. In both paths n
 * is set before o.a is called.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Re-authenticates the signed-in user with the given credential.
 */
public final class ReauthenticateWithCredentialCall extends xt0<h52, h72> {

    public final no0 mReauthenticateCredential;

    public ReauthenticateWithCredentialCall(g52 credential, String email) {
        super(2);
        i50.i(credential, "credential cannot be null");
        iw0 request = jr1.w0(credential, email);
        request.r = false;
        mReauthenticateCredential = new no0(request);
    }

    @Override
    public final void c() {
        s72 emailVerifiedGrantToken = ss0.d(c, i);

        if (!d.W().equalsIgnoreCase(emailVerifiedGrantToken.j.i)) {
            Status status = new Status(17024, null);
            this.n = true;
            o.a(null, status);
            return;
        }

        e.b(h, emailVerifiedGrantToken);
        n72 verificationResult = new n72(emailVerifiedGrantToken);
        this.n = true;
        o.a(verificationResult, null);
    }

    @Override
    public final h30<vs0, h52> b() {
        h30.a_2 builder = h30.a();
        builder.a = new yr0(this);
        return builder.a();
    }

    @Override
    public final String a() {
        return "reauthenticateWithCredentialWithData";
    }
}
