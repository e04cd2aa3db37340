package unnamed;

public class wu
        extends xt {
    @Override
    public Float a(float t, float b, float c, float d) {
        t = (t / d) - 1.0F;
        return (t * t * t * t * t + 1.0F) * c + b;
    }
}
