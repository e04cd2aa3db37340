package unnamed;

public final class DynoRoadFilter implements Validator<byte[]> {
    @Override
    public boolean isValid(Object o) {
        return StringUtils.u(ByteDecoder.decode((byte[]) o), "Dyno Road", false, 2);
    }
}
