/*
 * Looks up a flag image URL for a region and reports the result through a FlagListener.
 */
package common.interfaces

interface FlagInterface {
    fun getFlagUrl(regionId: String, flagListener: FlagListener)
}
