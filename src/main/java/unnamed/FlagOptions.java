/*
 * Immutable set of option flags and up to three nested FlagOptions references, with three shared
 * presets built through the bitmask constructor.
 */
package unnamed;

public final class FlagOptions {

    /**
     * Mask 1023 sets bits 0–9, defaulting every argument: cropEnabled, allowFlip and autoZoom
     * become true, every other flag false and all references null.
     */
    public static final FlagOptions DEFAULT = new FlagOptions(false, false, false, false, false, null, false, null, null, false, 1023);
    /**
     * Mask 511 leaves bit 9 clear, so the passed skipPreview = true survives; everything else
     * matches DEFAULT.
     */
    public static final FlagOptions ALTERNATE = new FlagOptions(false, false, false, false, false, null, false, null, null, true, 511);
    /**
     * Mask 988 sets bits 2, 3, 4, 6, 7, 8 and 9 only: cropEnabled and allowFlip keep the passed
     * false, parentOptions stays DEFAULT, and bits 7 and 8 copy DEFAULT into primaryOptions and
     * secondaryOptions. It must stay declared after DEFAULT, which is read during static
     * initialization.
     */
    public static final FlagOptions COMPACT = new FlagOptions(false, false, false, false, false, FlagOptions.DEFAULT, false, null, null, false, 988);

    public final boolean cropEnabled, allowFlip, fixAspect, showGrid, multiTouch;

    public final FlagOptions parentOptions;

    public final boolean autoZoom;

    public final FlagOptions primaryOptions, secondaryOptions;

    public final boolean skipPreview;

    // Every set bit of defaultsMask replaces the matching argument (in order) with its default value.
    public FlagOptions(boolean cropEnabled, boolean allowFlip,
                       boolean fixAspect, boolean showGrid,
                       boolean multiTouch, FlagOptions parentOptions,
                       boolean autoZoom, FlagOptions primaryOptions,
                       FlagOptions secondaryOptions, boolean skipPreview,
                       int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            cropEnabled = true;
        }
        if ((defaultsMask & 2) != 0) {
            allowFlip = true;
        }
        if ((defaultsMask & 4) != 0) {
            fixAspect = false;
        }
        if ((defaultsMask & 8) != 0) {
            showGrid = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            multiTouch = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            parentOptions = null;
        }
        boolean autoZoomValue = (defaultsMask & 0x40) != 0 ? true : autoZoom;
        // Bits 7 and 8 default to parentOptions as already adjusted by bit 5, so with bits 5 and 7
        // both set primaryOptions becomes null whatever was passed.
        FlagOptions primary = (defaultsMask & 0x80) != 0 ? parentOptions : primaryOptions;
        FlagOptions secondary = (defaultsMask & 0x100) != 0 ? parentOptions : secondaryOptions;
        boolean skipPreviewValue = (defaultsMask & 0x200) != 0 ? false : skipPreview;
        this.cropEnabled = cropEnabled;
        this.allowFlip = allowFlip;
        this.fixAspect = fixAspect;
        this.showGrid = showGrid;
        this.multiTouch = multiTouch;
        this.parentOptions = parentOptions;
        this.autoZoom = autoZoomValue;
        this.primaryOptions = primary;
        this.secondaryOptions = secondary;
        this.skipPreview = skipPreviewValue;
    }

}
