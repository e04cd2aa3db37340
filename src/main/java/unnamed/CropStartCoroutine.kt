/*
 * Runs one crop request for CropRequest, starting either from a uri or from an in-memory bitmap,
 * and reports the outcome through deliverResult. After decoding and cropping with BitmapLoader, it
 * applies the flips and rotation with transformBitmap. Without an output uri, the transformed
 * bitmap itself is delivered. With an output uri, the bitmap is saved and the uri is delivered
 * instead. Exceptions in the synchronous part become error results rather than escaping the
 * function.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CropRequest.cropStart(scope: CoroutineScope) {
    try {
        // A cancelled scope ends the work before any decoding and delivers nothing.
        if (!scope.isActive) {
            return
        }

        // When both are set, the uri wins over bitmap. Only the uri path receives context, the
        // requested size and the flip flags.
        val decodeResult = if (uri != null) {
            BitmapLoader.loadAndCrop(
                context,
                uri,
                cropPoints,
                orientation,
                reqWidth,
                reqHeight,
                fixAspectRatio,
                aspectRatioX,
                aspectRatioY,
                flipHorizontally,
                flipVertically,
                maxWidth,
                maxHeight
            )
        } else if (bitmap != null) {
            BitmapLoader.cropBitmap(
                bitmap!!,
                cropPoints,
                orientation,
                fixAspectRatio,
                aspectRatioX,
                aspectRatioY,
                maxWidth,
                maxHeight
            )
        } else {
            // With neither source there is nothing to crop, so a result with a null bitmap and 1
            // is delivered and the transform step is skipped.
            deliverResult(CropResult(null as Bitmap?, 1))
            return
        }

        val result =
            BitmapLoader.transformBitmap(decodeResult.bitmap, flipHorizontally, flipVertically, rotationDegrees)

        if (outputUri == null) {
            deliverResult(CropResult(result, decodeResult.sampleSize))
        } else {
            // Saving runs in a child coroutine and this function returns before it ends.
            // Exceptions thrown there are caught and delivered inside it.
            scope.launch(ra4.b) {
                try {
                    BitmapLoader.saveBitmap(
                        context,
                        result,
                        outputUri,
                        compressFormat ?: Bitmap.CompressFormat.JPEG,
                        compressQuality
                    )
                    // The bitmap is recycled only after a successful save, since on this path
                    // callers receive the uri, not the bitmap.
                    result.recycle()
                    deliverResult(CropResult(outputUri, decodeResult.sampleSize))
                } catch (e: Exception) {
                    deliverResult(CropResult(e, outputUri != null))
                }
            }
        }
    } catch (e: Exception) {
        deliverResult(CropResult(e, outputUri != null))
    }
}
