package unnamed;

public final class GifOptions {
    /**
     * These keys identify the options, so renaming them breaks lookups. By default GIFs prefer
     * ARGB_8888 and animation stays enabled.
     */
    public static final LoadOption<DecodeFormat> DECODE_FORMAT = LoadOption.withDefault("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
    public static final LoadOption<Boolean> DISABLE_ANIMATION = LoadOption.withDefault("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
