/*
 * Contract for saving and reading whether the info message was seen.
 */
package common.views.minsdk.interfaces

interface MinSdkDataInterface {
    fun setHasSeenInfoMessage()
    fun getHasSeenInfoMessage(): Boolean
}
