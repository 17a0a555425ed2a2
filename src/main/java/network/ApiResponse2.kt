/*
 * Subclasses map their own fields onto these four accessors, so any answer is read the same way.
 */
package network

/** Base of the server answers: the code, data and message, and whether the call succeeded. */
abstract class ApiResponse2 {
    abstract fun getResponseCode(): Int
    abstract fun getResponseData(): Any?
    abstract fun getResponseMsg(): String
    abstract fun isSuccess(): Boolean
}
