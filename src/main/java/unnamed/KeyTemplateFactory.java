/*
 * Key factory for fl0 keys. c builds a new fl0 through a by0 builder: it sets a field with x, then
 * stores 32 bytes from mm0.a as a gx0 through y. b parses an hl0 format from bytes, and a only
 * casts the format.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory
        extends vc0 {
    @Override
    public final Object c(MessageLite keyFormat) throws GeneralSecurityException {
        hl0 format = (hl0) keyFormat;
        by0 builder = fl0.v();
        // Runs before each setter: when k is set, a is called and k cleared, so both mutations
        // below see the builder in the same state.
        if (builder.k) {
            builder.a();
            builder.k = false;
        }
        fl0.x((fl0) builder.j);
        byte[] keyBytes = mm0.a(32);
        gx0 keyValue = gx0.t(keyBytes, 0, keyBytes.length);
        if (builder.k) {
            builder.a();
            builder.k = false;
        }
        fl0.y((fl0) builder.j, keyValue);
        return (fl0) builder.c();
    }

    /**
     * keyManager is not kept; only cls reaches the superclass.
     */
    public KeyTemplateFactory(xe0 keyManager, Class cls) {
        super(cls);
    }

    @Override
    public final void a(MessageLite keyFormat) throws GeneralSecurityException {
        hl0 format = (hl0) keyFormat;
    }

    @Override
    public final MessageLite b(gx0 bytes) throws da0 {
        return hl0.s(bytes, sx0.a());
    }
}
