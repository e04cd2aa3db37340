/*
 * Outcome of a parse: a Success with offset, crc and data, or a Failure with a code.
 */
package unnamed

sealed class ParseResult {

    data class Success(val offset: Int, val crc: String, val data: String) : ParseResult()

    data class Failure(val code: Int) : ParseResult()
}
