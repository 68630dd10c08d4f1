/*
 * Reports whether virtuals and instant games are each enabled.
 */
package common.interfaces

interface VirtualConfigurationInterface {
    fun isVirtualsEnabled(): Boolean
    fun isInstantGamesEnabled(): Boolean
}
