/*
 * Re-encodes an image file in one fixed Bitmap format. tryDelete reports whether the file already
 * has that format. prepareFile decodes the file, applies the rotation step and overwrites it at
 * quality 100.
 */
package unnamed;

import id.zelory.compressor.UtilKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public final class BitmapCompressor implements FileHandler {
    public final Bitmap.CompressFormat format;

    public BitmapCompressor(Bitmap.CompressFormat compressFormat) {
        this.format = compressFormat;
    }

    @Override
    public boolean tryDelete(File file) {
        return format == UtilKt.compressFormat(file);
    }

    @Override
    public File prepareFile(File file) throws IOException {
        return UtilKt.overWrite(file, UtilKt.determineImageRotation(file, BitmapFactory.decodeFile(file.getAbsolutePath())), format, 100);
    }
}
