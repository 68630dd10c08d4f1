package gr.valdelor.sportsbook.helpers

import android.content.Context
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.SportsTreeDto

object JalriDexHelper {
  const val SECTION_SPECIALS = "specials"
  const val SECTION_OFFERS = "offers"
  const val SECTION_PLAYERS = "players"
  const val SECTION_HOT = "hot"
  const val SECTION_GUIDE = "guide"
  const val SECTION_TEAMS = "teams"
  const val SECTION_MATCHES = "matches"
  const val SECTION_GROUPA = "group-a"
  const val SECTION_GROUPB = "group-b"
  const val SECTION_GROUPC = "group-c"
  const val SECTION_GROUPD = "group-d"
  const val SECTION_GROUPE = "group-e"
  const val SECTION_GROUPF = "group-f"
  const val SECTION_GROUPG = "group-g"
  const val SECTION_GROUPH = "group-h"
  /**
   * Filters a list of SportsTreeDto and returns those whose sportId is a handled tab
   */
  fun getArrayOfHandledTabs(wholeList: List<SportsTreeDto>): List<SportsTreeDto> {
    return try {
      val handledSports: MutableList<SportsTreeDto> = mutableListOf()

      for (sport: SportsTreeDto in wholeList) {
        // There is no else branch, so unlisted sportIds are dropped, while list order and
        // duplicates are kept.
        when (sport.sportId) {
          SECTION_SPECIALS,
          SECTION_OFFERS,
          SECTION_PLAYERS,
          SECTION_HOT,
          SECTION_GUIDE,
          SECTION_TEAMS,
          SECTION_MATCHES,
          SECTION_GROUPA,
          SECTION_GROUPB,
          SECTION_GROUPC,
          SECTION_GROUPD,
          SECTION_GROUPE,
          SECTION_GROUPF,
          SECTION_GROUPG,
          SECTION_GROUPH,
          ->
            handledSports.add(sport)
        }
      }
      handledSports
    } catch (e: Exception) {
      emptyList()
    }
  }

  /**
   * Returns the VectorDrawable of the icon specified by the teamId for specified type (FLAG | JERSEY), or null if none found
   */
  fun getIconForTeamId(context: Context, teamId: String?, type: Int?, isRhombus: Boolean = false): VectorDrawableCompat? {
    return try {
      val identifier = getIconIdForTeamId(context, teamId, type, isRhombus)
      // -1 means only a blank teamId, because unknown ids already resolved to a default icon.
      if (identifier == -1) return null
      VectorDrawableCompat.create(context.resources, identifier, context.theme)
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Returns the drawable id of the icon for the teamId, a default icon if none is found, or -1 for a blank teamId
   */
  fun getIconIdForTeamId(
    context: Context,
    teamId: String?,
    type: Int?,
    isRhombus: Boolean = false
  ): Int {
    if (teamId.isNullOrBlank()) {
      return -1
    }
    // Android resource names may not contain '-', so "group-a" becomes "group_a" before building
    // the drawable name.
    val sanitizedTeamId = teamId.replace("-", "_")
    val iconName = if (type == FLAG) {
      if (isRhombus)
        "ic_special_competition_flag_romvos_%s".format(sanitizedTeamId)
      else
        "ic_special_competition_flag_%s".format(sanitizedTeamId)
    } else {
      "ic_special_competition_jersey_romvos_%s".format(sanitizedTeamId)
    }
    val id = context.resources.getIdentifier(iconName, "drawable", context.packageName)
    // getIdentifier returns 0 when no drawable has that name, so an unknown non-blank teamId falls
    // back to a default icon and never returns -1.
    return if (id > 0) id else {
      when {
        type == FLAG && isRhombus -> {
          R.drawable.ic_special_competition_flag_romvos_default
        }
        type == FLAG -> {
          R.drawable.ic_special_competition_flag_default
        }
        else -> {
          R.drawable.ic_special_competition_jersey_romvos_default
        }
      }
    }
  }

  /**
   * Returns the VectorDrawable of the tab icon specified by the tab id, or null if none found
   */
  fun getTabIconForTabId(context: Context, teamId: String?): VectorDrawableCompat? {
    return try {
      if (teamId.isNullOrBlank()) return null
      val sportsTreeTabId = teamId.replace("-", "_")
      val identifier: Int = context.resources.getIdentifier(
        "special_tab___%s".format(sportsTreeTabId), "drawable", context.packageName
      )
      // An unknown tab id gives identifier 0, which fails inside create, and the catch turns any
      // such failure into null.
      VectorDrawableCompat.create(context.resources, identifier, context.theme)
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Returns the type of the first enabled special competition, or -1 if there is none
   */
  @JvmStatic
  fun getActiveJalriDexType(serverConfigurationIf: ServerConfigurationIf): Int {
    val jalriDexConfig = serverConfigurationIf.jalriDexConfig
    // With a null config or no enabled entry the result is -1, and otherwise the first enabled
    // entry in list order wins.
    return jalriDexConfig
      ?.firstOrNull { it.enabled }
      ?.type
      ?: -1
  }

  const val FLAG = 1
  const val JERSEY = 2
}
