/*
 * Builds composite backgrounds for Android views by joining an end-piece bitmap, scaled to the
 * view's height, to a rectangle resource inside a LayerDrawable. Every builder first scales the
 * end piece so its height equals the view's measured height while keeping its aspect ratio. Each
 * one stops with an empty Optional or false when that scaling yields a zero dimension, which is
 * what a view with no measured height gives. The build* methods return the drawable for the caller
 * to apply, while the set* methods pass it straight to a ShapeOfView's setDrawable; toBitmap is
 * the shared helper that rasterizes a resource before it is scaled. Because every size is taken
 * from getMeasuredWidth and getMeasuredHeight as fixed pixel insets, results are only usable after
 * measurement, and a drawable built for one size keeps that size's insets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.github.florent37.shapeofview.ShapeOfView;
import com.magicmotorsport.dynoroad.R;

import java.util.Objects;

import java8.util.Optional;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Only static methods and no fields, so nothing is shared between calls; each call fetches its
 * drawables from resources again and builds new bitmaps.
 */
public final class ShapeDrawablesKt {
    /**
     * Three-part border: the scaled triangle at the left edge, the border rectangle stretched
     * across the middle, and a copy of the triangle turned 180 degrees at the right edge. Returns
     * empty instead of a drawable when the view has no measured height yet.
     */
    public static final Optional<Drawable> buildLeftTriangleBorder(View view) {
        // Fails fast on a null view, before any resource is loaded.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // requireNonNull turns a missing resource into a NullPointerException here, rather than a
        // failure later while drawing.
        Drawable triangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_left_shape_border_big));
        Drawable triangleBorder = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.red_main_2_border_shape_big));
        // Same resource loaded a second time; this copy is measured for scaling and becomes the
        // turned right end, while the first copy becomes the unturned left end.
        Drawable scaleSource = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_left_shape_border_big));
        float targetHeightPx = view.getMeasuredHeight() * 1.0f;
        // Scale factor that makes the end piece exactly as tall as the view. Example: a measured
        // height of 120 px and an intrinsic size of 40 x 80 give 1.5, so the piece becomes 60 x
        // 120 px. A zero measured height gives 0, which leads to the empty result below.
        float imageScale = targetHeightPx / scaleSource.getIntrinsicHeight();
        // Width keeps the resource's aspect ratio. roundToInt throws on NaN, which a zero
        // intrinsic height combined with a zero measured height would produce.
        int destWidth = MathKt.roundToInt(scaleSource.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(scaleSource.getIntrinsicHeight() * imageScale);
        // A view with zero measured height, or one so short that rounding gives 0, lands here.
        // createScaledBitmap rejects a zero width or height, so the method stops before creating
        // any bitmap.
        if (destWidth == 0 || destHeight == 0) {
            return Optional.empty();
        }
        // Filtering smooths the resized edges; this scaled bitmap is the source of the turned copy
        // below.
        Bitmap borderTriangle = Bitmap.createScaledBitmap(toBitmap(scaleSource), destWidth, destHeight, true);
        Bitmap bitmap = Bitmap.createScaledBitmap(toBitmap(triangle), destWidth, destHeight, true);
        // width and height equal destWidth and destHeight, so the turn below takes the whole
        // scaled bitmap as its source region.
        int width = borderTriangle.getWidth();
        int height = borderTriangle.getHeight();
        Matrix matrix = new Matrix();
        // Scaling by -1 on both axes turns the triangle by 180 degrees
        matrix.preScale(-1.0f, -1.0f);
        // Produces a new bitmap from the full scaled piece with the matrix applied; filtering
        // smooths the transformed pixels.
        Bitmap flippedbitmap = Bitmap.createBitmap(borderTriangle, 0, 0, width, height, matrix, true);
        // Array order is draw order and fixes the layer indices: 0 is the left end, 1 the middle
        // border, 2 the right end. The setLayerInset calls below address layers by these indices,
        // so reordering the array means changing them too.
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable(view.getResources(), bitmap), triangleBorder, new BitmapDrawable(view.getResources(), flippedbitmap)});
        // The right inset leaves only the leftmost destWidth pixels to the left end. Example: a
        // 500 px wide view with destWidth 60 gets a right inset of 440, so the layer spans 0 to
        // 60. Math.max keeps the inset at 0 when the view is narrower than one end piece, so the
        // piece then fills the whole width.
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, view.getMeasuredWidth() - destWidth), 0);
        // The middle border sits between the two ends; with the same numbers it spans 60 to 440
        // px.
        finalDrawable.setLayerInset(1, destWidth, 0, destWidth, 0);
        // The left inset pushes the turned end to the last destWidth pixels, 440 to 500 in the
        // example.
        finalDrawable.setLayerInset(2, Math.max(0, view.getMeasuredWidth() - destWidth), 0, 0, 0);
        return Optional.of(finalDrawable);
    }

    /**
     * Mirror layout of buildLeftTriangleBorder: the left end is the triangle turned 180 degrees
     * and the right end is the unturned triangle, with a grey border rectangle between them.
     * Returns empty for an unmeasured view.
     */
    public static final Optional<Drawable> buildRightTriangleBorder(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable triangleBorder = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_right_shape));
        Drawable rectangleBorder = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.grey_middle_2_border_shape));
        // Second copy of the triangle resource; it sets the scale and becomes the unturned right
        // end, while the first copy is scaled and turned for the left end.
        Drawable scaleSource = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_right_shape));
        float targetHeightPx = view.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / scaleSource.getIntrinsicHeight();
        // Same aspect-preserving width as in buildLeftTriangleBorder; both ends end up destWidth x
        // destHeight.
        int destWidth = MathKt.roundToInt(scaleSource.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(scaleSource.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return Optional.empty();
        }
        // Only the first copy is scaled here; the second copy is scaled separately when the layers
        // are built.
        Bitmap borderTriangle = Bitmap.createScaledBitmap(toBitmap(triangleBorder), destWidth, destHeight, true);
        int width = borderTriangle.getWidth();
        int height = borderTriangle.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, -1.0f);
        Bitmap flippedbitmap = Bitmap.createBitmap(borderTriangle, 0, 0, width, height, matrix, true);
        // The right-end bitmap is scaled inline from the second copy to the same destWidth x
        // destHeight, so both ends match in size.
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable(view.getResources(), flippedbitmap), rectangleBorder, new BitmapDrawable(view.getResources(), Bitmap.createScaledBitmap(toBitmap(scaleSource), destWidth, destHeight, true))});
        // Same inset scheme as buildLeftTriangleBorder: left end, middle strip and right end, each
        // end destWidth wide.
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, view.getMeasuredWidth() - destWidth), 0);
        finalDrawable.setLayerInset(1, destWidth, 0, destWidth, 0);
        finalDrawable.setLayerInset(2, Math.max(0, view.getMeasuredWidth() - destWidth), 0, 0, 0);
        return Optional.of(finalDrawable);
    }

    /**
     * Two layers: the scaled left triangle at the left edge and a rectangle resource filling the
     * rest of the width. Returns empty while the view has no measured height.
     */
    public static final Optional<Drawable> buildLeftTriangleRoundedBig(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable triangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_left_shape_border_big));
        Drawable rect = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.red_main_2_border_rounded_tr_br_shape_big));
        float targetHeightPx = view.getMeasuredHeight() * 1.0f;
        // The triangle itself sets the scale; no separate copy is loaded because it is used only
        // once.
        float imageScale = targetHeightPx / triangle.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(triangle.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(triangle.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return Optional.empty();
        }
        // The triangle bitmap is scaled inline and wrapped in a BitmapDrawable with the view's
        // resources, so it can sit in the same layer list as the rectangle resource.
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable(view.getResources(), Bitmap.createScaledBitmap(toBitmap(triangle), destWidth, destHeight, true)), rect});
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, view.getMeasuredWidth() - destWidth), 0);
        // The rectangle gets a left inset of destWidth and no right inset, so it fills everything
        // right of the triangle. Unlike the three-layer builders, no space is reserved for a right
        // end.
        finalDrawable.setLayerInset(1, destWidth, 0, 0, 0);
        return Optional.of(finalDrawable);
    }

    /**
     * Same as buildLeftTriangleRoundedBig except for the rectangle resource; the triangle and all
     * sizes are computed identically.
     */
    public static final Optional<Drawable> buildLeftTriangleRoundedMedium(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable triangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_left_shape_border_big));
        Drawable rect = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.red_main_2_border_rounded_tr_br_shape_medium));
        float targetHeightPx = view.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / triangle.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(triangle.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(triangle.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return Optional.empty();
        }
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable(view.getResources(), Bitmap.createScaledBitmap(toBitmap(triangle), destWidth, destHeight, true)), rect});
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, view.getMeasuredWidth() - destWidth), 0);
        finalDrawable.setLayerInset(1, destWidth, 0, 0, 0);
        return Optional.of(finalDrawable);
    }

    /**
     * Two layers: the triangle resource turned 180 degrees at the left edge and a grey rectangle
     * covering the rest. Returns empty while unmeasured.
     */
    public static final Optional<Drawable> buildRightTriangleRounded(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable triangleBorder = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_right_shape));
        Drawable rectangleBorder = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.grey_middle_2_border_rounded_tr_br_shape));
        float targetHeightPx = view.getMeasuredHeight() * 1.0f;
        // The triangle both sets the scale and supplies the bitmap that is turned.
        float imageScale = targetHeightPx / triangleBorder.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(triangleBorder.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(triangleBorder.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return Optional.empty();
        }
        Bitmap triangleBorderScaled = Bitmap.createScaledBitmap(toBitmap(triangleBorder), destWidth, destHeight, true);
        int width = triangleBorderScaled.getWidth();
        int height = triangleBorderScaled.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, -1.0f);
        // Only the turned copy becomes a layer; the unturned scaled bitmap serves only as its
        // source.
        Bitmap flippedbitmap = Bitmap.createBitmap(triangleBorderScaled, 0, 0, width, height, matrix, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable(view.getResources(), flippedbitmap), rectangleBorder});
        // Left-edge placement as in the other builders: a right inset of width minus destWidth,
        // clamped at 0.
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, view.getMeasuredWidth() - destWidth), 0);
        // The rectangle starts right after the turned triangle and runs to the right edge.
        finalDrawable.setLayerInset(1, destWidth, 0, 0, 0);
        return Optional.of(finalDrawable);
    }

    /**
     * Rectangle first, turned triangle last: the rectangle fills everything except the rightmost
     * destWidth pixels, where the triangle sits. Returns empty while unmeasured.
     */
    public static final Optional<Drawable> buildRoundedLeftTriangleBig(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable rect = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.red_main_2_border_rounded_tl_bl_shape_big));
        Drawable triangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_left_shape_border_big));
        float targetHeightPx = view.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / triangle.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(triangle.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(triangle.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return Optional.empty();
        }
        // The scaled triangle is only an intermediate; the layer uses its 180-degree turned copy.
        Bitmap triangle_scaled = Bitmap.createScaledBitmap(toBitmap(triangle), destWidth, destHeight, true);
        int width = triangle_scaled.getWidth();
        int height = triangle_scaled.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, -1.0f);
        Bitmap flippedbitmap = Bitmap.createBitmap(triangle_scaled, 0, 0, width, height, matrix, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{rect, new BitmapDrawable(view.getResources(), flippedbitmap)});
        // A right inset of destWidth leaves room for the triangle at the right edge. Example: a
        // 500 px wide view with destWidth 60 gives a rectangle spanning 0 to 440.
        finalDrawable.setLayerInset(0, 0, 0, destWidth, 0);
        // The triangle occupies 440 to 500 in that example. Because of Math.max, a view narrower
        // than destWidth gets the triangle across its full width, while the rectangle's right
        // inset still equals destWidth.
        finalDrawable.setLayerInset(1, Math.max(0, view.getMeasuredWidth() - destWidth), 0, 0, 0);
        return Optional.of(finalDrawable);
    }

    /**
     * Same as buildRoundedLeftTriangleBig apart from the rectangle resource; scaling, turning and
     * insets are identical.
     */
    public static final Optional<Drawable> buildRoundedLeftTriangleMedium(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable rect = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.red_main_2_border_rounded_tl_bl_shape_medium));
        Drawable triangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_left_shape_border_big));
        float targetHeightPx = view.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / triangle.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(triangle.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(triangle.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return Optional.empty();
        }
        Bitmap triangle_scaled = Bitmap.createScaledBitmap(toBitmap(triangle), destWidth, destHeight, true);
        int width = triangle_scaled.getWidth();
        int height = triangle_scaled.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, -1.0f);
        Bitmap flippedbitmap = Bitmap.createBitmap(triangle_scaled, 0, 0, width, height, matrix, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{rect, new BitmapDrawable(view.getResources(), flippedbitmap)});
        finalDrawable.setLayerInset(0, 0, 0, destWidth, 0);
        finalDrawable.setLayerInset(1, Math.max(0, view.getMeasuredWidth() - destWidth), 0, 0, 0);
        return Optional.of(finalDrawable);
    }

    /**
     * Grey rectangle on the left and the unturned triangle at the right edge. Uses the same insets
     * as buildRoundedLeftTriangleBig but does not turn the triangle. Returns empty while
     * unmeasured.
     */
    public static final Optional<Drawable> buildGreyRoundedRightTriangle(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable rect = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.grey_middle_2_border_rounded_tl_bl_shape));
        Drawable triangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.triangle_right_shape));
        float targetHeightPx = view.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / triangle.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(triangle.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(triangle.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return Optional.empty();
        }
        // The triangle is scaled inline; no turned copy is made for this layout.
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{rect, new BitmapDrawable(view.getResources(), Bitmap.createScaledBitmap(toBitmap(triangle), destWidth, destHeight, true))});
        finalDrawable.setLayerInset(0, 0, 0, destWidth, 0);
        finalDrawable.setLayerInset(1, Math.max(0, view.getMeasuredWidth() - destWidth), 0, 0, 0);
        return Optional.of(finalDrawable);
    }

    /**
     * Three layers: a left mask, a top-and-bottom border strip and a right mask, each end scaled
     * to the view height. Both masks are scaled to the size computed from the left one, so the
     * right mask is stretched to those proportions whatever its own intrinsic size.
     */
    public static final Optional<Drawable> buildToggleOffLayers(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Drawable leftTriangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.toggle_off_left_mask));
        Drawable triangleBorders = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.border_bottom_top_grey_middle_2));
        Drawable rightTriangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.toggle_off_right_mask));
        float targetHeightPx = view.getMeasuredHeight() * 1.0f;
        // Only the left mask's intrinsic size sets the scale and the destination size.
        float imageScale = targetHeightPx / leftTriangle.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(leftTriangle.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(leftTriangle.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return Optional.empty();
        }
        Bitmap leftTriangleScaled = Bitmap.createScaledBitmap(toBitmap(leftTriangle), destWidth, destHeight, true);
        // The right mask is forced to destWidth x destHeight taken from the left mask's ratio.
        Bitmap rightTriangleScaled = Bitmap.createScaledBitmap(toBitmap(rightTriangle), destWidth, destHeight, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable(view.getResources(), leftTriangleScaled), triangleBorders, new BitmapDrawable(view.getResources(), rightTriangleScaled)});
        // Same left, middle and right inset scheme as buildLeftTriangleBorder.
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, view.getMeasuredWidth() - destWidth), 0);
        finalDrawable.setLayerInset(1, destWidth, 0, destWidth, 0);
        finalDrawable.setLayerInset(2, Math.max(0, view.getMeasuredWidth() - destWidth), 0, 0, 0);
        return Optional.of(finalDrawable);
    }

    /**
     * Builds the toggle-off layers and installs them on the view. Returns true once the drawable
     * is passed to setDrawable, and false without touching the view when it is not yet measured.
     */
    public static final boolean setToggleOff(ShapeOfView $this$setToggleOff) {
        Intrinsics.checkNotNullParameter($this$setToggleOff, "<this>");
        Optional<Drawable> finalDrawable = buildToggleOffLayers($this$setToggleOff);
        // In the empty case the view keeps whatever drawable it had before.
        if (finalDrawable.isPresent()) {
            $this$setToggleOff.setDrawable(finalDrawable.get());
            return true;
        }
        return false;
    }

    /**
     * Places a rounded background and a mask bitmap so the mask sits at a position proportional to
     * progress, with the background covering everything to its left. Returns false and leaves the
     * view unchanged when the view is unmeasured.
     */
    public static final boolean setCalibrationLeftCardProgress(ShapeOfView $this$setCalibrationLeftCardProgress, Logger logger, float progress) {
        Intrinsics.checkNotNullParameter($this$setCalibrationLeftCardProgress, "<this>");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Drawable background = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setCalibrationLeftCardProgress.getContext(), R.drawable.black_rect_rounded_tl_bl_16dp));
        Drawable scaleSource = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setCalibrationLeftCardProgress.getContext(), R.drawable.measurement_card_right_mask));
        float targetHeightPx = $this$setCalibrationLeftCardProgress.getMeasuredHeight() * 1.0f;
        // The mask resource alone sets the scale; the background is stretched by its insets and
        // never scaled itself.
        float imageScale = targetHeightPx / scaleSource.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(scaleSource.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(scaleSource.getIntrinsicHeight() * imageScale);
        // The success path sits inside this check rather than after an early return, but the
        // zero-size rule is the same as in the other builders.
        if (destWidth != 0 && destHeight != 0) {
            // Holds the scaled mask bitmap at destWidth x destHeight.
            Drawable rectangle = new BitmapDrawable($this$setCalibrationLeftCardProgress.getResources(), Bitmap.createScaledBitmap(toBitmap(scaleSource), destWidth, destHeight, true));
            LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{background, rectangle});
            // The mask's left edge moves with the progress across the space left beside it
            int firstLeft = MathKt.roundToInt(($this$setCalibrationLeftCardProgress.getMeasuredWidth() - destWidth) * progress);
            // firstRight is what remains to the mask's right, so firstLeft + destWidth +
            // firstRight equals the measured width. Example: width 500, destWidth 60 and progress
            // 0.5 give firstLeft = round(440 * 0.5) = 220 and firstRight = 220. Progress 0 puts
            // the mask at 0 to 60 and progress 1 at 440 to 500. progress is not clamped, so a
            // value above 1 makes firstRight negative.
            int firstRight = $this$setCalibrationLeftCardProgress.getMeasuredWidth() - firstLeft - destWidth;
            // The right inset destWidth + firstRight equals width - firstLeft, so the background
            // spans 0 to firstLeft: 0 to 220 in the example, and nothing at progress 0.
            finalDrawable.setLayerInset(0, 0, 0, destWidth + firstRight, 0);
            // The mask spans firstLeft to firstLeft + destWidth, 220 to 280 in the example.
            finalDrawable.setLayerInset(1, firstLeft, 0, firstRight, 0);
            // Each call builds and installs a new LayerDrawable with freshly scaled bitmaps;
            // nothing is reused between calls.
            $this$setCalibrationLeftCardProgress.setDrawable(finalDrawable);
            if (Intrinsics.areEqual("store", "qa")) {
                logger.logNonProd("ShapeOfViewExt", "setCalibrationLeftCardProgress(_," + progress + "): left rectangle width: " + firstLeft);
            }
            return true;
        }
        if (Intrinsics.areEqual("store", "qa")) {
            logger.logNonProd("ShapeOfViewExt", "sCLCP(_," + progress + "): mH:" + $this$setCalibrationLeftCardProgress.getMeasuredHeight());
            logger.logNonProd("ShapeOfViewExt", "sCLCP(_," + progress + "): rS.iH:" + scaleSource.getIntrinsicHeight());
            logger.logNonProd("ShapeOfViewExt", "sCLCP(_," + progress + "): rS.iW:" + scaleSource.getIntrinsicWidth());
            return false;
        }
        return false;
    }

    /**
     * Fixed two-layer card: a rounded background on the left and the unturned scaled mask at the
     * right edge. This matches the layout setCalibrationLeftCardProgress produces at progress 1,
     * except that the mask's left inset is clamped here. Returns false when unmeasured.
     */
    public static final boolean setLeftCardLayers(ShapeOfView $this$setLeftCardLayers, Logger logger) {
        Intrinsics.checkNotNullParameter($this$setLeftCardLayers, "<this>");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Drawable background = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setLeftCardLayers.getContext(), R.drawable.black_rect_rounded_tl_bl_16dp));
        Drawable scaleSource = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setLeftCardLayers.getContext(), R.drawable.measurement_card_right_mask));
        float targetHeightPx = $this$setLeftCardLayers.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / scaleSource.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(scaleSource.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(scaleSource.getIntrinsicHeight() * imageScale);
        if (destWidth != 0 && destHeight != 0) {
            Drawable rectangle = new BitmapDrawable($this$setLeftCardLayers.getResources(), Bitmap.createScaledBitmap(toBitmap(scaleSource), destWidth, destHeight, true));
            LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{background, rectangle});
            // A right inset of destWidth stops the background where the mask begins.
            finalDrawable.setLayerInset(0, 0, 0, destWidth, 0);
            // The mask takes the last destWidth pixels; if the view is narrower than the mask,
            // Math.max spreads it over the whole width.
            finalDrawable.setLayerInset(1, Math.max(0, $this$setLeftCardLayers.getMeasuredWidth() - destWidth), 0, 0, 0);
            $this$setLeftCardLayers.setDrawable(finalDrawable);
            return true;
        }
        if (Intrinsics.areEqual("store", "qa")) {
            logger.logNonProd("ShapeOfViewExt", Intrinsics.stringPlus("sLC(_): mH:", Integer.valueOf($this$setLeftCardLayers.getMeasuredHeight())));
            logger.logNonProd("ShapeOfViewExt", Intrinsics.stringPlus("sLC(_): rS.iH:", Integer.valueOf(scaleSource.getIntrinsicHeight())));
            logger.logNonProd("ShapeOfViewExt", Intrinsics.stringPlus("sLC(_): rS.iW:", Integer.valueOf(scaleSource.getIntrinsicWidth())));
            return false;
        }
        return false;
    }

    /**
     * Rounded rectangle on the right and the mask, turned 180 degrees, at the left edge. Returns
     * false and leaves the view as it was when the view is unmeasured.
     */
    public static final boolean setRoundedBlackRightCard(ShapeOfView $this$setRoundedBlackRightCard) {
        Intrinsics.checkNotNullParameter($this$setRoundedBlackRightCard, "<this>");
        Drawable rect = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setRoundedBlackRightCard.getContext(), R.drawable.black_rect_rounded_tr_br_16dp));
        Drawable scaleSource = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setRoundedBlackRightCard.getContext(), R.drawable.measurement_card_right_mask));
        float targetHeightPx = $this$setRoundedBlackRightCard.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / scaleSource.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(scaleSource.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(scaleSource.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return false;
        }
        // Intermediate scaled mask; only its turned copy is layered.
        Bitmap bgScaled = Bitmap.createScaledBitmap(toBitmap(scaleSource), destWidth, destHeight, true);
        int width = bgScaled.getWidth();
        int height = bgScaled.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, -1.0f);
        Bitmap flippedbitmap = Bitmap.createBitmap(bgScaled, 0, 0, width, height, matrix, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable($this$setRoundedBlackRightCard.getResources(), flippedbitmap), rect});
        // The turned mask keeps just the leftmost destWidth pixels, clamped at 0 for narrow views.
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, $this$setRoundedBlackRightCard.getMeasuredWidth() - destWidth), 0);
        // The rectangle starts after the turned mask and runs to the right edge.
        finalDrawable.setLayerInset(1, destWidth, 0, 0, 0);
        $this$setRoundedBlackRightCard.setDrawable(finalDrawable);
        return true;
    }

    /**
     * Three-part layout: a turned mask at the left, a black rectangle in the middle and an
     * unturned mask at the right. Unlike the other three-layer builders, the end insets are
     * computed so the two ends never overlap when the view is narrower than two end pieces.
     */
    public static final boolean setNoCardLayers(ShapeOfView $this$setNoCardLayers, Logger logger) {
        Intrinsics.checkNotNullParameter($this$setNoCardLayers, "<this>");
        Intrinsics.checkNotNullParameter(logger, "logger");
        // measurement_card_right_mask is loaded twice: this copy becomes the turned left end, and
        // the second copy becomes the unturned right end and the scale reference.
        Drawable leftTriangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setNoCardLayers.getContext(), R.drawable.measurement_card_right_mask));
        Drawable background = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setNoCardLayers.getContext(), R.drawable.black_rect));
        Drawable scaleSource = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setNoCardLayers.getContext(), R.drawable.measurement_card_right_mask));
        float targetHeightPx = $this$setNoCardLayers.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / scaleSource.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(scaleSource.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(scaleSource.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            if (Intrinsics.areEqual("store", "qa")) {
                logger.logNonProd("ShapeOfViewExt", Intrinsics.stringPlus("sNCA(_): mH:", Integer.valueOf($this$setNoCardLayers.getMeasuredHeight())));
                logger.logNonProd("ShapeOfViewExt", Intrinsics.stringPlus("sNCA(_): rS.iH:", Integer.valueOf(scaleSource.getIntrinsicHeight())));
                logger.logNonProd("ShapeOfViewExt", Intrinsics.stringPlus("sNCA(_): rS.iW:", Integer.valueOf(scaleSource.getIntrinsicWidth())));
                return false;
            }
            return false;
        }
        // Scaled from the first copy; the turn below makes it the left end.
        Bitmap leftTriangleScaled = Bitmap.createScaledBitmap(toBitmap(leftTriangle), destWidth, destHeight, true);
        int width = leftTriangleScaled.getWidth();
        int height = leftTriangleScaled.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, -1.0f);
        Bitmap flippedbitmap = Bitmap.createBitmap(leftTriangleScaled, 0, 0, width, height, matrix, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable($this$setNoCardLayers.getResources(), flippedbitmap), background, new BitmapDrawable($this$setNoCardLayers.getResources(), Bitmap.createScaledBitmap(toBitmap(scaleSource), destWidth, destHeight, true))});
        // When the view is at least twice destWidth wide, this equals width - destWidth and gives
        // each end exactly destWidth. Example: 500 px wide with destWidth 60 gives 380 + 60 = 440,
        // so the ends span 0 to 60 and 440 to 500. For a 100 px view it is 60: the left end
        // shrinks to 0 to 40 and the right end covers 60 to 100.
        int insetSizeRectangle = MathKt.roundToInt(Math.max(0.0f, $this$setNoCardLayers.getMeasuredWidth() - (destWidth * 2.0f))) + destWidth;
        finalDrawable.setLayerInset(0, 0, 0, insetSizeRectangle, 0);
        // The middle keeps destWidth insets on both sides regardless of the view width.
        finalDrawable.setLayerInset(1, destWidth, 0, destWidth, 0);
        // The right end uses the same inset value as the left end, only on the opposite side, so
        // both ends always get equal widths.
        finalDrawable.setLayerInset(2, insetSizeRectangle, 0, 0, 0);
        $this$setNoCardLayers.setDrawable(finalDrawable);
        return true;
    }

    /**
     * A filled triangle scaled to the view height at the left edge and a rounded rectangle filling
     * the rest. Returns false and leaves the view unchanged when unmeasured.
     */
    public static final boolean setRoundedBlackTriangleLeft(ShapeOfView $this$setRoundedBlackTriangleLeft) {
        Intrinsics.checkNotNullParameter($this$setRoundedBlackTriangleLeft, "<this>");
        Drawable rect = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setRoundedBlackTriangleLeft.getContext(), R.drawable.black_rect_rounded_tr_br_8dp));
        Drawable triangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setRoundedBlackTriangleLeft.getContext(), R.drawable.triangle_left_shape_fill));
        float targetHeightPx = $this$setRoundedBlackTriangleLeft.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / triangle.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(triangle.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(triangle.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return false;
        }
        Bitmap triangleScaled = Bitmap.createScaledBitmap(toBitmap(triangle), destWidth, destHeight, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable($this$setRoundedBlackTriangleLeft.getResources(), triangleScaled), rect});
        // The triangle keeps the leftmost destWidth pixels; the right inset is clamped at 0 for
        // views narrower than it.
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, $this$setRoundedBlackTriangleLeft.getMeasuredWidth() - destWidth), 0);
        // The rectangle starts where the triangle ends and runs to the right edge.
        finalDrawable.setLayerInset(1, destWidth, 0, 0, 0);
        $this$setRoundedBlackTriangleLeft.setDrawable(finalDrawable);
        return true;
    }

    /**
     * A rounded rectangle fills all but the last destWidth pixels, and the unturned triangle mask
     * sits at the right edge. Returns false when unmeasured.
     */
    public static final boolean setRoundedBlackTriangleRight(ShapeOfView $this$setRoundedBlackTriangleRight) {
        Intrinsics.checkNotNullParameter($this$setRoundedBlackTriangleRight, "<this>");
        Drawable rect = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setRoundedBlackTriangleRight.getContext(), R.drawable.black_rect_rounded_tl_bl_8dp));
        Drawable mask = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setRoundedBlackTriangleRight.getContext(), R.drawable.triangle_right_mask));
        float targetHeight = $this$setRoundedBlackTriangleRight.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeight / mask.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(mask.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(mask.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return false;
        }
        Bitmap maskScaled = Bitmap.createScaledBitmap(toBitmap(mask), destWidth, destHeight, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{rect, new BitmapDrawable($this$setRoundedBlackTriangleRight.getResources(), maskScaled)});
        // The rectangle stops destWidth short of the right edge, leaving room for the mask.
        finalDrawable.setLayerInset(0, 0, 0, destWidth, 0);
        finalDrawable.setLayerInset(1, Math.max(0, $this$setRoundedBlackTriangleRight.getMeasuredWidth() - destWidth), 0, 0, 0);
        $this$setRoundedBlackTriangleRight.setDrawable(finalDrawable);
        return true;
    }

    /**
     * Same three-layer arrangement as buildLeftTriangleBorder, installed directly on the view. One
     * triangle mask resource serves both ends, turned on the left and unturned on the right, with
     * a black rectangle between them.
     */
    public static final boolean setTriangleMaskLayers(ShapeOfView $this$setTriangleMaskLayers) {
        Intrinsics.checkNotNullParameter($this$setTriangleMaskLayers, "<this>");
        Drawable leftTriangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setTriangleMaskLayers.getContext(), R.drawable.triangle_right_mask));
        Drawable background = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setTriangleMaskLayers.getContext(), R.drawable.black_rect));
        Drawable scaleSource = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setTriangleMaskLayers.getContext(), R.drawable.triangle_right_mask));
        float targetHeightPx = $this$setTriangleMaskLayers.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / scaleSource.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(scaleSource.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(scaleSource.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return false;
        }
        // Scaled from the first copy and then turned, so the left end faces the opposite way from
        // the right end.
        Bitmap leftTriangleScaled = Bitmap.createScaledBitmap(toBitmap(leftTriangle), destWidth, destHeight, true);
        int width = leftTriangleScaled.getWidth();
        int height = leftTriangleScaled.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, -1.0f);
        Bitmap flippedbitmap = Bitmap.createBitmap(leftTriangleScaled, 0, 0, width, height, matrix, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable($this$setTriangleMaskLayers.getResources(), flippedbitmap), background, new BitmapDrawable($this$setTriangleMaskLayers.getResources(), Bitmap.createScaledBitmap(toBitmap(scaleSource), destWidth, destHeight, true))});
        // The left end keeps the leftmost destWidth pixels; the middle and right layers follow the
        // same scheme as buildLeftTriangleBorder.
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, $this$setTriangleMaskLayers.getMeasuredWidth() - destWidth), 0);
        finalDrawable.setLayerInset(1, destWidth, 0, destWidth, 0);
        finalDrawable.setLayerInset(2, Math.max(0, $this$setTriangleMaskLayers.getMeasuredWidth() - destWidth), 0, 0, 0);
        $this$setTriangleMaskLayers.setDrawable(finalDrawable);
        return true;
    }

    /**
     * Black background on the left with the scaled mask at the right edge. Returns false when
     * unmeasured.
     */
    public static final boolean setHomeLeftMask(ShapeOfView $this$setHomeLeftMask) {
        Intrinsics.checkNotNullParameter($this$setHomeLeftMask, "<this>");
        Drawable background = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setHomeLeftMask.getContext(), R.drawable.black_rect));
        Drawable mask = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setHomeLeftMask.getContext(), R.drawable.home_left_mask));
        float targetHeightPx = $this$setHomeLeftMask.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeightPx / mask.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(mask.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(mask.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return false;
        }
        Bitmap maskScaled = Bitmap.createScaledBitmap(toBitmap(mask), destWidth, destHeight, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{background, new BitmapDrawable($this$setHomeLeftMask.getResources(), maskScaled)});
        // The background stops destWidth short of the right edge, where the mask begins.
        finalDrawable.setLayerInset(0, 0, 0, destWidth, 0);
        finalDrawable.setLayerInset(1, Math.max(0, $this$setHomeLeftMask.getMeasuredWidth() - destWidth), 0, 0, 0);
        $this$setHomeLeftMask.setDrawable(finalDrawable);
        return true;
    }

    /**
     * Mirror of setHomeLeftMask: the mask sits at the left edge and the background starts after
     * it. Returns false when unmeasured.
     */
    public static final boolean setHomeRightMask(ShapeOfView $this$setHomeRightMask) {
        Intrinsics.checkNotNullParameter($this$setHomeRightMask, "<this>");
        Drawable mask = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setHomeRightMask.getContext(), R.drawable.home_right_mask));
        Drawable background = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setHomeRightMask.getContext(), R.drawable.black_rect));
        float targetHeight = $this$setHomeRightMask.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeight / mask.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(mask.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(mask.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return false;
        }
        Bitmap maskScaled = Bitmap.createScaledBitmap(toBitmap(mask), destWidth, destHeight, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{background, new BitmapDrawable($this$setHomeRightMask.getResources(), maskScaled)});
        // A left inset of destWidth leaves the first destWidth pixels to the mask; the background
        // then runs to the right edge.
        finalDrawable.setLayerInset(0, destWidth, 0, 0, 0);
        // The mask's right inset leaves only its leftmost destWidth pixels, clamped at 0 for a
        // view narrower than the mask.
        finalDrawable.setLayerInset(1, 0, 0, Math.max(0, $this$setHomeRightMask.getMeasuredWidth() - destWidth), 0);
        $this$setHomeRightMask.setDrawable(finalDrawable);
        return true;
    }

    /**
     * Turned mask on the left, black rectangle in the middle and unturned mask on the right, with
     * the same insets as buildLeftTriangleBorder. leftTriangle sets the scale here, while
     * scaleSource, the same resource, only supplies the right end.
     */
    public static final boolean setMeasurementCardDouble(ShapeOfView $this$setMeasurementCardDouble) {
        Intrinsics.checkNotNullParameter($this$setMeasurementCardDouble, "<this>");
        Drawable leftTriangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setMeasurementCardDouble.getContext(), R.drawable.measurement_card_right_mask));
        Drawable rectangle = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setMeasurementCardDouble.getContext(), R.drawable.black_rect));
        Drawable scaleSource = (Drawable) Objects.requireNonNull(ContextCompat.getDrawable($this$setMeasurementCardDouble.getContext(), R.drawable.measurement_card_right_mask));
        float targetHeight = $this$setMeasurementCardDouble.getMeasuredHeight() * 1.0f;
        float imageScale = targetHeight / leftTriangle.getIntrinsicHeight();
        int destWidth = MathKt.roundToInt(leftTriangle.getIntrinsicWidth() * imageScale);
        int destHeight = MathKt.roundToInt(leftTriangle.getIntrinsicHeight() * imageScale);
        if (destWidth == 0 || destHeight == 0) {
            return false;
        }
        Bitmap leftTriangleScaled = Bitmap.createScaledBitmap(toBitmap(leftTriangle), destWidth, destHeight, true);
        int width = leftTriangleScaled.getWidth();
        int height = leftTriangleScaled.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, -1.0f);
        Bitmap flippedbitmap = Bitmap.createBitmap(leftTriangleScaled, 0, 0, width, height, matrix, true);
        // The right end is scaled from the second copy to the size computed from the first, so
        // both ends are identical apart from the turn.
        Bitmap rightTriangleScaled = Bitmap.createScaledBitmap(toBitmap(scaleSource), destWidth, destHeight, true);
        LayerDrawable finalDrawable = new LayerDrawable(new Drawable[]{new BitmapDrawable($this$setMeasurementCardDouble.getResources(), flippedbitmap), rectangle, new BitmapDrawable($this$setMeasurementCardDouble.getResources(), rightTriangleScaled)});
        finalDrawable.setLayerInset(0, 0, 0, Math.max(0, $this$setMeasurementCardDouble.getMeasuredWidth() - destWidth), 0);
        finalDrawable.setLayerInset(1, destWidth, 0, destWidth, 0);
        finalDrawable.setLayerInset(2, Math.max(0, $this$setMeasurementCardDouble.getMeasuredWidth() - destWidth), 0, 0, 0);
        $this$setMeasurementCardDouble.setDrawable(finalDrawable);
        return true;
    }

    /**
     * Rasterizes any drawable so it can be resized with Bitmap.createScaledBitmap. A
     * BitmapDrawable hands back its own bitmap without any drawing; any other drawable is drawn
     * onto a new ARGB_8888 bitmap at its intrinsic size.
     */
    public static final Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A BitmapDrawable holding no bitmap fails at this check instead of later during
            // scaling.
            Intrinsics.checkNotNullExpressionValue(bitmap, "drawable.bitmap");
            return bitmap;
        }
        // Drawables that report no positive intrinsic size (getIntrinsicWidth returns -1 when a
        // drawable has none) are drawn into a 1 x 1 bitmap. Scaling later stretches that single
        // pixel to the full end-piece size.
        Bitmap bitmap2 = drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 ? Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        // setBounds changes the drawable's own bounds to fill the canvas. No caller in this class
        // later adds a drawable it passed here as a layer, so those bounds never conflict with
        // layer insets.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "bitmap");
        return bitmap2;
    }

    /** Tile getters and masks under the names the analysis screen's callable references use. */
    public static final Optional<Drawable> getLeftTriangleTileDrawable(View view) {
        // Delegates unchanged; the result is empty under the same unmeasured-view condition.
        return buildLeftTriangleRoundedBig(view);
    }

    public static final Optional<Drawable> getLeftTriangleBorderTileMediumDrawable(View view) {
        // Delegates to the medium rectangle variant of the left-triangle tile.
        return buildLeftTriangleRoundedMedium(view);
    }

    public static final Optional<Drawable> getRightTriangleTileDrawable(View view) {
        // Delegates to the grey two-layer layout with the turned triangle at the left edge.
        return buildRightTriangleRounded(view);
    }

    public static final Optional<Drawable> getRightTriangleBorderTileMediumDrawable(View view) {
        // Delegates to the grey rectangle with the unturned triangle at the right edge.
        return buildGreyRoundedRightTriangle(view);
    }

    public static final boolean setLeftTriangleTileMask(ShapeOfView view) {
        // Passes through the boolean from setRoundedBlackTriangleLeft: true once the drawable is
        // installed, false when the view is unmeasured.
        return setRoundedBlackTriangleLeft(view);
    }

    public static final boolean setRightTriangleTileMask(ShapeOfView view) {
        // Passes through the boolean from setRoundedBlackTriangleRight, with the same true and
        // false meaning.
        return setRoundedBlackTriangleRight(view);
    }
}
