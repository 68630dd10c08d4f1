/*
 * Builds the tiles shown in the hub, pairing each caller-supplied id with a title and an image.
 * OtherGame tiles also get a background color and a false flag. Resources are looked up through
 * the imported getString, getColor and getDrawable functions. getSportsCaller picks its image from
 * the saved territory. getSeri builds its tile from a SeriConfigurationDto, with an image URL in
 * place of a drawable. Every function returns a new object and keeps no state.
 */
package common.helpers

import common.helperModels.OtherGame
import common.helpers.H.getColor
import common.helpers.H.getDrawable
import common.helpers.H.getString
import common.helperModels.SpecialGame
import common.models.SeriConfigurationDto
import gr.valdelor.sportsbook.R

object HubHelper {
    fun getVirtuals(id: Int): OtherGame {
        val title = getString(R.string.app_sections___virtuals)
        val background = getColor(R.color.hermes)
        val imagePrimary = getDrawable(R.drawable.virtuals)
        return OtherGame(title, imagePrimary, background, id, false)
    }

    fun getFantasy(id: Int): OtherGame {
        val title = getString(R.string.drawer___fantasy)
        val background = getColor(R.color.hub_fantasy_banner_bg)
        val imagePrimary = getDrawable(R.drawable.fantasy)
        return OtherGame(title, imagePrimary, background, id, false)
    }

    fun getSportsCaller(id: Int): OtherGame {
        val territory = LocalConfiguration.getInstance().lastSavedTerritory

        val title = getString(R.string.drawer___sports_caller)
        val background = getColor(R.color.hub_master_banner_bg)
        // The country code is compared ignoring case, so "BR" and "br" both select masterbr; any
        // other country gets master.
        val imagePrimary = if (territory.country.equals("BR", ignoreCase = true)) {
            getDrawable(R.drawable.masterbr)
        } else {
            getDrawable(R.drawable.master)
        }
        return OtherGame(title, imagePrimary, background, id, false)
    }

    fun getPlayerBets(id: Int): OtherGame {
        val title = getString(R.string.drawer___player_bets)
        val background = getColor(R.color.hub_player_bets_banner_bg)
        val imagePrimary = getDrawable(R.drawable.fantasy_jersey)
        return OtherGame(title, imagePrimary, background, id, false)
    }

    fun getSeri(id: Int, seriConfigurationDto: SeriConfigurationDto): OtherGame {
        val title: String? = seriConfigurationDto.productName
        // Only an empty string falls back to primaryDarkColor. A blank or any other value is
        // passed as given to the string overload of getColor.
        val background =
            if (seriConfigurationDto.backgroundColor.isEmpty()) {
                getColor(R.color.primaryDarkColor)
            } else {
                getColor(seriConfigurationDto.backgroundColor)
            }
        // This OtherGame constructor takes no drawable and puts the image URL last; the title may
        // be null because productName is read as String?.
        return OtherGame(title, background, id, false, seriConfigurationDto.imageUrl)
    }

    fun getLotto(id: Int): OtherGame {
        val title = getString(R.string.app_sections___lotto)
        val background = getColor(R.color.moon)
        val imagePrimary = getDrawable(R.drawable.ic_lotto)
        return OtherGame(title, imagePrimary, background, id, false)
    }

    fun getCoupons(id: Int): SpecialGame {
        val title = getString(R.string.hub___coupon)
        val image = getDrawable(R.drawable.ic_hub_coupon)
        // SpecialGame takes the id first, unlike OtherGame, and carries no background color.
        return SpecialGame(id, title, image)
    }

    fun getCompetitionWinners(id: Int): SpecialGame {
        val title = getString(R.string.hub___winners)
        val image = getDrawable(R.drawable.ic_winners_title)
        return SpecialGame(id, title, image)
    }

    fun getSpecialCompetitions(id: Int): SpecialGame {
        val title = getString(R.string.hub___specials)
        val image = getDrawable(R.drawable.ic_specials_title)
        return SpecialGame(id, title, image)
    }

    fun getMissions(id: Int): SpecialGame {
        val title = getString(R.string.hub___missions)
        val image = getDrawable(R.drawable.ic_mission_target_centered)
        return SpecialGame(id, title, image)
    }
}
