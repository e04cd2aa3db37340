/*
 * Reads a text appearance style (size, colours, text style, font family, shadow and letter
 * spacing) and applies it to a TextPaint, loading the style's font resource. The typeface field is
 * filled in stages. First comes a font fetched synchronously when it is already available. Next is
 * one built from the font family name, and last a generic family chosen by fontFamilyIndex.
 * fontLoaded marks that no further loading will happen. applyTextAppearance sets a font at once
 * and may start an async request that updates the paint later through a wrapper callback; it then
 * sets the colour and shadow.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextAppearance
{
    /**
     * Values of fontFamilyIndex that resolveFallbackTypeface maps to sans-serif, serif and
     * monospace; any other value gives the default typeface.
     */
    private static final int FONT_FAMILY_MONOSPACE = 3;

    private static final int FONT_FAMILY_SANS_SERIF = 1;

    private static final int FONT_FAMILY_SERIF = 2;

    /**
     * Once true, loadTypeface returns the stored typeface without trying again, and loadFont
     * reports its result at once.
     */
    public boolean fontLoaded = false;

    public final String fontFamilyName;

    public final int fontId;

    public final int textStyle;

    public float textSize;

    public final ColorStateList textColorLink;

    public final float shadowDx;

    public final float shadowDy;

    public final float shadowRadius;

    public final boolean hasLetterSpacing;

    public final float letterSpacing;

    public TextAppearance(Context context, int textAppearanceId) {

        // The attribute indices used below are positions in textAppearanceAttrs and must follow
        // that array's order.
        final TypedArray a = context.obtainStyledAttributes(textAppearanceId, AttrStyleables.textAppearanceAttrs);
        this.textSize = a.getDimension(0, 0.0F);
        this.textColor = DimensionUtils.getColorStateList(context, a, 3);
        DimensionUtils.getColorStateList(context, a, 4);
        DimensionUtils.getColorStateList(context, a, 5);
        this.textStyle = a.getInt(2, 0);
        // Defaults to 1, the sans-serif family, when the style leaves it unset.
        this.fontFamilyIndex = a.getInt(1, 1);
        // The font family comes from index 12 when set, otherwise from index 10.
        final int ffId = a.hasValue(12) ? 12 : 10;
        // A fontId of 0 means there is no font resource: isFontCached returns false and loadFont
        // finishes at once.
        this.fontId = a.getResourceId(ffId, 0);
        this.fontFamilyName = a.getString(ffId);
        a.getBoolean(14, false);
        this.textColorLink = DimensionUtils.getColorStateList(context, a, 6);
        this.shadowRadius = a.getFloat(7, 0.0F);
        this.shadowDx = a.getFloat(8, 0.0F);
        this.shadowDy = a.getFloat(9, 0.0F);
        // The TypedArray goes back to the shared pool and must not be read after this.
        a.recycle();

        // Letter spacing is read from a separate attribute set, and only on API 21+, where
        // TextPaint.setLetterSpacing exists.
        if (Build.VERSION.SDK_INT >= 21) {
            final TypedArray a2 = context.obtainStyledAttributes(textAppearanceId, AttrStyleables.letterSpacingAttrs);
            this.hasLetterSpacing = a2.hasValue(0);
            this.letterSpacing = a2.getFloat(0, 0.0F);
            a2.recycle();
        } else {
            this.hasLetterSpacing = false;
            this.letterSpacing = 0.0F;
        }
    }

    public void applyTypefaceToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Only style bits the typeface lacks are faked. With textStyle 3 (bold italic) and a bold
        // typeface (style 1), ~1 & 3 = 2, so only the italic skew is applied.
        int style = ~typeface.getStyle() & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);

        // Letter spacing is applied only when the style set it, leaving the paint's own value
        // otherwise.
        if (Build.VERSION.SDK_INT < 21 || !hasLetterSpacing) return;
        textPaint.setLetterSpacing(letterSpacing);
    }

    public Typeface loadTypeface(Context context) {
        if (fontLoaded) return typeface;

        // A restricted context skips the font resource and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                final Typeface cached = FontHelper.getFontTypeface(context, fontId);
                typeface = cached;
                // The fetched font is re-created with textStyle so the style's bold or italic
                // applies.
                if (cached != null) typeface = Typeface.create(typeface, textStyle);
            } catch (Resources.NotFoundException ignored) {
            } catch (Exception ignored) {
            }
        }
        // The fallback fills typeface only if it is still null, so a fetched font is kept.
        resolveFallbackTypeface();
        fontLoaded = true;
        return typeface;
    }

    public final void resolveFallbackTypeface() {
        // The family name is tried before the generic family index.
        if (typeface == null && fontFamilyName != null)
                typeface = Typeface.create(fontFamilyName, textStyle);

        if (typeface == null) {
            switch (fontFamilyIndex) {
                case FONT_FAMILY_SANS_SERIF:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case FONT_FAMILY_SERIF:
                    typeface = Typeface.SERIF;
                    break;
                case FONT_FAMILY_MONOSPACE:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
            }
            // The generic family also gets textStyle applied.
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    public final boolean isFontCached(Context context) {
        // requestFont is called without a result callback, and a non-null return is taken to mean
        // the font is available now.
        if (fontId != 0 && !context.isRestricted())
            return FontHelper.requestFont(context, fontId, new TypedValue(), 0, null, null, false, true) != null;
        return false;
    }

    public void loadFont(Context context, FontRequestCallback callback) {
        // An available font is loaded synchronously; otherwise a fallback is set, so typeface is
        // never null while a request runs.
        if (isFontCached(context)) {
            loadTypeface(context);
        } else {
            resolveFallbackTypeface();
        }

        // With no font resource there is nothing to fetch, so loading counts as finished.
        if (fontId == 0) {
            fontLoaded = true;
        }

        if (fontLoaded) {
            // The flag is true here and false on the async path, which lets the callback tell an
            // immediate result from a later one.
            callback.onFontRetrieved(typeface, true);
            return;
        }

        try {
            final FontResultCallback resultCallback =
                new FontResultCallback() {
                @Override
                public void onFontRetrievalFailed(int reason) {
                    // Failure also sets fontLoaded, so the fallback stays and later calls do not
                    // retry.
                    fontLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public void onFontRetrieved(Typeface retrievedFont) {
                    // The retrieved font replaces the fallback, re-created with textStyle.
                    typeface = Typeface.create(retrievedFont, textStyle);
                    fontLoaded = true;
                    callback.onFontRetrieved(typeface, false);
                }
            };

            if (context.isRestricted()) {
                // A restricted context reports failure with reason -4 through the result callback
                // instead of making a request.
                resultCallback.callbackFailAsync(-4, null);
            } else {
                FontHelper.requestFont(
                        context, fontId, new TypedValue(), Typeface.NORMAL, resultCallback, null, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource reports reason 1 and any other error reason -3; both mark loading
            // as finished.
            fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public void applyFont(Context context, TextPaint textPaint, FontRequestCallback callback) {
        // When the font is available, the paint gets the final typeface now, with no async step.
        if (isFontCached(context)) {
            applyTypefaceToPaint(textPaint, loadTypeface(context));
            return;
        }
        resolveFallbackTypeface();

        // The paint gets the fallback first; the wrapper callback receives the fetched font later.
        applyTypefaceToPaint(textPaint, typeface);
        loadFont(context, new TypefaceCallbackWrapper(this, textPaint, callback));
    }

    public void applyTextAppearance(Context context, TextPaint textPaint, FontRequestCallback callback) {
        applyFont(context, textPaint, callback);

        final ColorStateList color = textColor;
        // Uses the colour for the paint's drawableState, or black when textColor is unset.
        textPaint.setColor(color != null ? color.getColorForState(textPaint.drawableState, color.getDefaultColor()) : Color.BLACK);

        final float shadowDy = this.shadowDy,
                    shadowRadius = this.shadowRadius,
                    shadowDx = this.shadowDx;
        final ColorStateList linkColor = textColorLink;
        // The shadow colour comes from textColorLink for the paint's state, or transparent when it
        // is unset.
        textPaint.setShadowLayer(shadowDy, shadowRadius, shadowDx,
                linkColor != null ? linkColor.getColorForState(textPaint.drawableState, linkColor.getDefaultColor()) : Color.TRANSPARENT);
    }

    public final ColorStateList textColor;
    public final int fontFamilyIndex;
    public Typeface typeface;
}
