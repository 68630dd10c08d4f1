/*
 * Two-call contract for showing or hiding a black overlay around speed bet content.
 */
package common.views.speedbet

interface SpeedBetBackgroundOverlayInterface {
    fun showBlackForeground()
    fun hideBlackForeground()
}
