package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Shared instance with no fields. Every method hands its arguments to a static method on fu2, with
 * this instance as the first argument. Behaviour changes belong in fu2, not here.
 */
public final class TypeCheckerContext implements r54 {
    /**
     * This is the only instance created in this class. Callers are expected to share it rather
     * than construct their own.
     */
    public static final TypeCheckerContext INSTANCE = new TypeCheckerContext();

    @Override
    public boolean A(v64 value) {
        return fu2.D2(this, value);
    }

    @Override
    public y64 B(v64 value, int index) {
        return fu2.T0(this, value, index);
    }

    @Override
    public x64 C(w64 value) {
        return fu2.r(this, value);
    }

    @Override
    public boolean D(v64 value) {
        return fu2.n2(this, value);
    }

    @Override
    public Collection<v64> E(z64 value) {
        return fu2.f4(this, value);
    }

    @Override
    public w64 F(v64 value) {
        return fu2.Z2(this, value);
    }

    @Override
    public y64 G(x64 list, int index) {
        return fu2.O0(this, list, index);
    }

    @Override
    public Collection<v64> H(w64 value) {
        return fu2.r3(this, value);
    }

    @Override
    public z64 I(v64 value) {
        return fu2.u4(this, value);
    }

    @Override
    public boolean J(z64 value) {
        return fu2.k2(this, value);
    }

    @Override
    public boolean K(v64 value) {
        return fu2.O1(this, value);
    }

    @Override
    public Direction L(y64 value) {
        return fu2.G1(this, value);
    }

    @Override
    public boolean M(z64 value) {
        return fu2.d2(this, value);
    }

    @Override
    public a74 N(d74 value) {
        return fu2.C1(this, value);
    }

    /**
     * Whatever K2 produces is not used. This method answers false for every input.
     */
    @Override
    public boolean O(w64 value) {
        fu2.K2(this, value);
        return false;
    }

    @Override
    public boolean P(v64 value) {
        return fu2.j2(this, value);
    }

    @Override
    public boolean Q(v64 value) {
        return fu2.B2(this, value);
    }

    @Override
    public boolean R(v64 value) {
        return fu2.G2(this, value);
    }

    @Override
    public a74 S(z64 value, int index) {
        return fu2.s1(this, value, index);
    }

    @Override
    public v64 T(w64 first, w64 second) {
        return fu2.r0(this, first, second);
    }

    @Override
    public a74 U(z64 value) {
        return fu2.D1(this, value);
    }

    @Override
    public boolean V(z64 value) {
        return fu2.x2(this, value);
    }

    @Override
    public v64 W(v64 value, boolean flag) {
        return fu2.C4(this, value, flag);
    }

    @Override
    public w64 X(r64 value) {
        return fu2.m3(this, value);
    }

    @Override
    public boolean Y(w64 value) {
        return fu2.w2(this, value);
    }

    @Override
    public w64 Z(w64 value, o64 option) {
        return fu2.E(this, value, option);
    }

    @Override
    public z64 a(w64 value) {
        return fu2.v4(this, value);
    }

    @Override
    public boolean a0(y64 value) {
        return fu2.J2(this, value);
    }

    @Override
    public w64 b(v64 value) {
        return fu2.A(this, value);
    }

    @Override
    public t64 b0(v64 value) {
        return fu2.w(this, value);
    }

    @Override
    public w64 c(w64 value, boolean flag) {
        return fu2.D4(this, value, flag);
    }

    @Override
    public r64 c0(w64 value) {
        return fu2.t(this, value);
    }

    @Override
    public w64 d(t64 value) {
        return fu2.y4(this, value);
    }

    @Override
    public boolean d0(w64 first, w64 second) {
        return fu2.T1(this, first, second);
    }

    @Override
    public w64 e(t64 value) {
        return fu2.Y2(this, value);
    }

    @Override
    public Direction e0(a74 value) {
        return fu2.H1(this, value);
    }

    @Override
    public v64 f(v64 value) {
        return fu2.c3(this, value);
    }

    @Override
    public boolean f0(z64 value) {
        return fu2.i2(this, value);
    }

    @Override
    public int g(x64 list) {
        return fu2.Z3(this, list);
    }

    @Override
    public boolean g0(w64 value) {
        return fu2.g2(this, value);
    }

    @Override
    public y64 h(p64 value) {
        return fu2.t3(this, value);
    }

    @Override
    public v64 h0(List<? extends v64> values) {
        return fu2.c2(this, values);
    }

    @Override
    public int i(z64 value) {
        return fu2.p3(this, value);
    }

    @Override
    public v64 i0(y64 value) {
        return fu2.B1(this, value);
    }

    @Override
    public int j(v64 value) {
        return fu2.p(this, value);
    }

    @Override
    public s64 j0(t64 value) {
        return fu2.u(this, value);
    }

    @Override
    public boolean k(q64 value) {
        return fu2.I2(this, value);
    }

    @Override
    public boolean k0(z64 first, z64 second) {
        return fu2.o(this, first, second);
    }

    @Override
    public w64 l(v64 value) {
        return fu2.z4(this, value);
    }

    @Override
    public v64 l0(v64 value) {
        return fu2.d3(this, value);
    }

    @Override
    public v64 m(q64 value) {
        return fu2.b3(this, value);
    }

    @Override
    public y64 m0(w64 value, int index) {
        return fu2.U0(this, value, index);
    }

    @Override
    public boolean n(z64 value) {
        return fu2.h2(this, value);
    }

    @Override
    public o64 n0(q64 value) {
        return fu2.F(this, value);
    }

    @Override
    public boolean o(w64 value) {
        return fu2.C2(this, value);
    }

    @Override
    public boolean o0(w64 value) {
        return fu2.H2(this, value);
    }

    @Override
    public boolean p(v64 value) {
        return fu2.s2(this, value);
    }

    public boolean p0(v64 value, uv3 name) {
        return fu2.N1(this, value, name);
    }

    @Override
    public boolean q(z64 value) {
        return fu2.y2(this, value);
    }

    @Override
    public boolean r(z64 value) {
        return fu2.v2(this, value);
    }

    @Override
    public v64 s(v64 value) {
        return fu2.z1(this, value);
    }

    @Override
    public y64 t(v64 value) {
        return fu2.B(this, value);
    }

    @Override
    public p64 u(q64 value) {
        return fu2.t4(this, value);
    }

    @Override
    public v64 v(a74 value) {
        return fu2.y1(this, value);
    }

    /**
     * B0 is called with both arguments, but its result is not used. This method returns null for
     * every input, never a list, so callers must handle null.
     */
    @Override
    public List<w64> w(w64 value, z64 other) {
        fu2.B0(this, value, other);
        return null;
    }

    @Override
    public q64 x(w64 value) {
        return fu2.s(this, value);
    }

    /**
     * Like every method here, both arguments are passed to fu2 in the same order they arrive.
     */
    @Override
    public boolean y(a74 value, z64 other) {
        return fu2.S1(this, value, other);
    }

    @Override
    public boolean z(z64 value) {
        return fu2.E2(this, value);
    }
}
