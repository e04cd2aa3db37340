/*
 * Verifies and completes a chunked transfer when invoked. Each chunk's data is Base64-decoded, the
 * bytes are joined in chunk order and hex-encoded, and the output goes to the completion callback
 * only when that hex equals its crc. Otherwise a mismatch is logged.
 */
package unnamed

import android.util.Base64

class GetDataProcedure(
        private val procedure: ChunkedDataTransfer,
        private val actualCrc32: String,
        private val expectedCrc32: String
) : () -> Unit by {
    procedure
            .mOutputData
            .let {
                // reduce throws on an empty chunk list, so at least one chunk must be present.
                it.chunks
                        .map { it.data }
                        .map { it.toByteArray().let { Base64.decode(it, 0) } }
                        .reduce { acc, bytes -> acc + bytes }.toHex()
            }
            .let {
                val outputData = procedure.mOutputData
                // The mismatch log prints the constructor's two CRC strings, not the hex computed
                // above.
                when (outputData.crc) {
                    it -> procedure.mTransferCompleteCallback.invoke(procedure.mOutputData)
                    else -> procedure.logger.logNonProd("GetDataProcedure", "final CRC32 mismatch:[$actualCrc32] but expected:[$expectedCrc32], retrying!")
                }
            }
}
