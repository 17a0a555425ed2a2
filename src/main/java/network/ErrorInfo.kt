/*
 * Pairs an error's numeric code with its message text.
 */
package network

/** An error's code and message. */
interface ErrorInfo {
    fun getKey(): Int
    fun getValue(): String
}
