/*
 * Receives the result of a flag lookup: a URL on success, or a call with no data on failure.
 */
package common.interfaces

interface FlagListener {
    fun onFlagSuccess(flagUrl: String)
    fun onFlagFail()
}
