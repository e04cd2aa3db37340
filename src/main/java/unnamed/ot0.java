/*
 * c is built from b and a, so both must stay declared above it.
 */
package unnamed;

public final class ot0 {
    public static final i20.f<vs0> a = new i20.f<>();
    public static final i20.a_2<vs0, nt0> b = new mt0();
    public static final i20<nt0> c = new i20<>("InternalFirebaseAuth.FIREBASE_AUTH_API", ot0.b, ot0.a);
}
