/*
 * Decodes a bitmap, rotates it by its Exif orientation and passes the result built by a_2 to a. A
 * cancelled scope skips the work, and any Exception is reported through a_2(n, e) instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun BitmapLoadingWorkerJob.startCoroutine(scope: CoroutineScope) {
        try {
            if (scope.isActive) {
                val bitmapResult = BitmapLoader.decodeBitmap(m, n, i, j)
                // Rechecked after decoding, so a scope cancelled meanwhile skips rotation and
                // passes nothing to a.
                if (scope.isActive) {
                    val bitmapDescriptor = BitmapLoader.rotateBitmapByExif(bitmapResult.bitmap, m, n)
                    val bitmapLoadingResult = BitmapLoadingWorkerJob.a_2(n, bitmapDescriptor.bitmap, bitmapResult.sampleSize, bitmapDescriptor.degreesRotated)
                    a(bitmapLoadingResult)
                }
            }
        } catch (e: Exception) {
            a(
                BitmapLoadingWorkerJob.a_2(
                    n, e)
            )
        }
    }
