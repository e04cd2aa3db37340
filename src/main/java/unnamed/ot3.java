package unnamed;

public final class ot3 implements n24 {
    public final mt3 b;

    public ot3(mt3 binaryClass, q14<pv3> nameResolver, boolean packageProto, m24 abiStability) {
        xb3.e(binaryClass, "binaryClass");
        xb3.e(abiStability, "abiStability");
        b = binaryClass;
    }

    @Override
    public bj3 a() {
        bj3 sourceFile = bj3.a;
        xb3.d(sourceFile, "NO_SOURCE_FILE");
        return sourceFile;
    }

    @Override
    public String c() {
        // For example, if the chain yields Foo, this returns Class 'Foo' with the name in single
        // quotes.
        return "Class '" + b.d().b().b() + '\'';
    }

    @Override
    public String toString() {
        return ot3.class.getSimpleName() + ": " + b;
    }
}
