/*
 * Shrinks an image file in place to fit a size limit. The image is decoded twice: first only its
 * bounds are read to pick a sample size for maxWidth by maxHeight, then it is fully decoded at
 * that reduced size. The rotated bitmap is then written back over the same file. tryDelete uses
 * the same bounds-only read to report whether the image needs downsampling at all.
 */
package unnamed;

import id.zelory.compressor.UtilKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public final class BitmapFileCompressor implements FileHandler {
    public final int maxWidth;
    public final int maxHeight;

    @Override
    public File prepareFile(File file) throws IOException {
        // First pass reads only the image bounds to choose the sample size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Android decodes only one of every inSampleSize pixels per side, so a value of 4 turns a
        // 4000 by 3000 image into about 1000 by 750.
        options.inSampleSize = UtilKt.calculateInSampleSize(options, this.maxWidth, this.maxHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "BitmapFactory.decodeFile\u2026eFile.absolutePath, this)");
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "BitmapFactory.Options().\u2026absolutePath, this)\n    }");
        // The result is written over the original file at quality 100, in a format chosen from the
        // file.
        return UtilKt.overWrite(file, UtilKt.determineImageRotation(file, bitmap), UtilKt.compressFormat(file), 100);
    }

    @Override
    public boolean tryDelete(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Returns true when no downsampling is needed, that is, when the sample size is 1 or less.
        return UtilKt.calculateInSampleSize(options, this.maxWidth, this.maxHeight) <= 1;
    }

    public BitmapFileCompressor(int i, int i2) {
        this.maxWidth = i;
        this.maxHeight = i2;
    }
}
