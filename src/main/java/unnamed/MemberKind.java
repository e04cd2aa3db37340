/*
 * Four member kinds, each reporting its code, 0 to 3, as its size.
 */
package unnamed;

public enum MemberKind implements EmptyBytesHolder.Sized {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);
    
    public final int code;

    MemberKind(int code) {
        this.code = code;
    }

    @Override
    public final int size() {
        return this.code;
    }
}
