/*
 * Declares two memory-only Glide options for GIF decoding, each under a fixed key: a decode format
 * that defaults to PREFER_ARGB_8888, and a disable-animation flag that defaults to false.
 */
package unnamed;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
