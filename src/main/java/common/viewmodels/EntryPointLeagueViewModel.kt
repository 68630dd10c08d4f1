/*
 * Pairs an entry-point league's type with its league and sport IDs, and converts a nullable config
 * into a list of these. The drawable lookup is passed on to the type, so the dark-theme flag picks
 * the image.
 */
package common.viewmodels

import androidx.annotation.DrawableRes
import common.enums.EntryPointLeagueType
import common.models.EntryPointLeagueDataConfigDto

data class EntryPointLeagueViewModel(
    val type: EntryPointLeagueType,
    val leagueId: String,
    val sportId: String
) {
    @DrawableRes
    fun getDrawableRes(isDarkTheme: Boolean): Int {
        return type.getDrawableRes(isDarkTheme)
    }

    companion object {
        /**
         * A null config or a null league list yields an empty list, never null.
         */
        fun EntryPointLeagueDataConfigDto?.toEntryPointLeagueViewModelsList(): List<EntryPointLeagueViewModel> {
            return this?.getEntryPointLeaguesList()?.map {
                EntryPointLeagueViewModel(
                    type = EntryPointLeagueType.fromString(it.entryPointLeagueType),
                    leagueId = it.id,
                    sportId = it.sportId
                )
            } ?: emptyList()
        }
    }
}
