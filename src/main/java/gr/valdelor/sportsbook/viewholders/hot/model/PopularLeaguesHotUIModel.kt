/*
 * Wraps the leagues of one hot row and builds it from a DTO list, choosing a theme per league.
 */
package gr.valdelor.sportsbook.viewholders.hot.model

import common.enums.EntryPointLeagueType
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.PopularLeagueHotDto

data class PopularLeaguesHotUIModel(
    val popularLeagues: List<PopularLeagueUIModel>
) : DiffUtilModel {

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is PopularLeaguesHotUIModel) {
            return false
        }

        return this.popularLeagues == obj.popularLeagues
    }

    /**
     * Identity also compares the full list, so any league change makes the row a different item
     * rather than an updated one.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        if (obj !is PopularLeaguesHotUIModel) {
            return false
        }

        return this.popularLeagues == obj.popularLeagues
    }

    companion object {
        fun List<PopularLeagueHotDto?>?.toPopularLeaguesHotUIModel(
            theme: PopularLeagueTheme = PopularLeagueTheme.LIGHT
        ): PopularLeaguesHotUIModel? {
            // A null list yields null, while an empty list yields a model with no leagues.
            if (this == null) {
                return null
            }

            return PopularLeaguesHotUIModel(popularLeagues = this
                .mapNotNull {
                    // Null entries are dropped, and each other entry uses its type's theme, or the
                    // theme argument when that is null.
                    it?.let {
                        val currentTheme = EntryPointLeagueType.fromString(it.getType())
                            .popularLeagueTheme
                            ?: theme

                        PopularLeagueUIModel(it, currentTheme)
                    }
                })
        }
    }
}
