/*
 * Lets a host show or hide a black foreground overlay by taking an Int visibility value.
 */
package common.interfaces

interface BlackBackgroundOverlayInterface {

    fun showBlackForeground(visibility: Int)
}
