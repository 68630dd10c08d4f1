/*
 * Helpers that turn a bet slip leg into what the slip screen shows: an id for single bets, copied
 * live data, offer icons, a navigation intent for the event, score rows, participant names, group
 * choices, an error text and a condition note. Three of the extensions accept a nullable receiver
 * and return null or do nothing when it is null.
 */
package gr.valdelor.sportsbook.helpers.dto

import common.helpers.H
import common.models.AccaBonusConfiguration
import common.models.ServerConfigurationIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.BetOfferTypes
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventInfoDto
import gr.valdelor.sportsbook.models.betslip.BetSlipLiveDataDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import gr.valdelor.sportsbook.viewModels.PartCondition

object BetSlipLegDtoHelper {
    /**
     * Builds partTag-SGL-tabId, so partTag p7 on tab 2 gives p7-SGL-2; the result is never null
     * despite the nullable return type.
     */
    fun BetslipLegDto.getIdForBets(betslipTabId: Int): String? {
        return this.getIdForBets("SGL", betslipTabId)
    }

    private fun BetslipLegDto.getIdForBets(betType: String, betslipTabId: Int): String =
        "$partTag-$betType-$betslipTabId"

    /**
     * Returns nothing but replaces the leg's liveData with a fresh copy of the event's live
     * fields; a null leg or null live data leaves the leg untouched.
     */
    fun BetslipLegDto?.getLiveEventInfo(liveEventInfoDto: LiveEventInfoDto?) {
        if (this == null) return

        if (liveEventInfoDto?.liveData != null) {
            val liveEventInfoTransformed = liveEventInfoDto.liveData
            liveData = BetSlipLiveDataDto().apply {
                homeTeamName = liveEventInfoTransformed.homeTeam
                awayTeamName = liveEventInfoTransformed.awayTeam
                clockTime = liveEventInfoTransformed.clockTime
                currentScore = liveEventInfoTransformed.scores
                setsScore = liveEventInfoTransformed.setsScore
                setPeriodName(liveEventInfoTransformed.getPeriodDescription())
                setClock(liveEventInfoTransformed.getClock())
                setExtraTime(liveEventInfoTransformed.getExtraTime())
            }
        }
    }


    private fun BetslipLegDto.isLegAccaBonusElligible(accaBonusConfig : AccaBonusConfiguration?): Boolean {
        accaBonusConfig ?: return false

        // The leg qualifies only when all five checks hold: its market type and league are both in
        // the configured sets, its price is at least minOdds, it is prematch, and its legType is
        // not 1.
        val marketIdElligible = accaBonusConfig.marketTypesSet.contains(marketTypeId)
        val leagueInDenySet = accaBonusConfig.leaguesSet.contains(leagueId)
        val minOddsElligible = selectionPrice >= accaBonusConfig.minOdds
        val isPrematch = !isLive
        val isNotYourBetSelection = this.legType != 1

        return marketIdElligible && leagueInDenySet && minOddsElligible && isPrematch && isNotYourBetSelection
    }


    fun BetslipLegDto.getOfferIcons(accaBonusConfig: AccaBonusConfiguration?): List<BetOfferTypes> {
        // Unknown offer codes and offers without an icon are dropped, while order and duplicates
        // from offerTypes are kept; the acca bonus icon, when the leg is eligible, is appended
        // last.
        val offerIconsList = offerTypes.asSequence().mapNotNull {
            BetOfferTypes.get(it)?.takeIf { offer -> offer.icon != null }
        }.toMutableList()

        if(isLegAccaBonusElligible(accaBonusConfig)){
            BetOfferTypes.ACCABONUS.takeIf{it.icon != null}?.let {
                offerIconsList.add(it)
            }
        }
        return offerIconsList
    }



    /**
     * The ghost flag passed to the intent is true only when partCondition equals the
     * GHOST_SELECTION value.
     */
    fun BetslipLegDto.getEventFragmentIntent(
        zoneId: String? = "",
        leagueId: String? = "",
        isMatchComboEnabled : Boolean,
        isVirtual: Boolean
    ): EventFragmentIntent =
        EventFragmentIntent(
            eventId,
            sportId,
            zoneId,
            leagueId,
            isMatchComboEnabled,
            isLive,
            partCondition != null && partCondition == PartCondition.GHOST_SELECTION.value,
            isVirtual
        )

    /**
     * Returns null when there is no leg or no live data; otherwise set scores come first and the
     * current score last, which gives an empty list when both are missing.
     */
    fun BetslipLegDto?.createScores(): List<HomeAwayDto>? {
        if (this == null) return null

        if (this.liveData == null) return null

        val currentScore = this.liveData.currentScore
        val setScores = this.liveData.setsScore

        val scores = ArrayList<HomeAwayDto>()

        if (setScores?.isNotEmpty() == true) {
            scores.addAll(setScores)
        }

        currentScore?.let {
            scores.add(it)
        }

        return scores
    }

    fun BetslipLegDto.createParticipantsNames(): Pair<String?, String?> {
        // Prematch legs show the whole event name alone; for live legs, team names win over
        // splitting the event name when both are present.
        if (!isLive && eventName != null) {
            return Pair(eventName, null)
        }

        var homeTeamName = liveData?.homeTeamName
        var awayTeamName = liveData?.awayTeamName

        if (!homeTeamName.isNullOrEmpty() && !awayTeamName.isNullOrEmpty()) {
            // Both branches trim the away name; only a reversed leg gets " @" appended to the home
            // name.
            if (isReversed) {
                homeTeamName += " @"
                awayTeamName = awayTeamName.trim()
            } else {
                awayTeamName = awayTeamName.trim()
            }
            return Pair(homeTeamName, awayTeamName)
        }

        if (eventName.isNullOrBlank()) {
            return Pair("", null)
        }

        // Only the first two parts are used, so "A - B - C" yields A and B, while a name without "
        // - " stays whole.
        val namesSplit = eventName.split(" - ").toTypedArray()

        return if (namesSplit.size > 1) {
            Pair(namesSplit[0], namesSplit[1])
        } else {
            Pair(eventName, null)
        }
    }

    fun getAvailableGroupsForGroupName(
        listOfGroups: List<String>?,
        groupName: String?,
        legId: String?,
        isEnabled: (String) -> Boolean
    ): List<BetSlipGroupViewModel> {
        if (listOfGroups == null) return emptyList()
        if (groupName == null) return emptyList()
        if (legId == null) return emptyList()

        return listOfGroups.map { group ->
            val groupDisplayName = H.getString(R.string.betslip___header_superkombi_group, group) ?: group
            BetSlipGroupViewModel(
                group,
                groupDisplayName,
                isEnabled(group),
                group == groupName,
                legId
            )
        }
    }

    fun getErrorText(
        isBelowThresholdPart: Boolean,
        ignoredServerConfiguration: ServerConfigurationIf?
    ): String {

        // Yields the minimum odds message when isBelowThresholdPart is true and an empty string
        // otherwise.
        return StringBuilder()
            .apply {
                if (isBelowThresholdPart) {
                    val text = if (H.hasString(this.toString()))
                        ". %s".format(H.getString(R.string.betslip___minimum_odds))
                    else
                        H.getString(R.string.betslip___minimum_odds)

                    append(text)
                }
            }
            .toString()
    }

    /**
     * Looks up the note keyed by the string form of the leg's partCondition; a missing leg,
     * condition or configuration gives null.
     */
    fun BetslipLegDto?.getBetSlipPartNote(serverConfiguration: ServerConfigurationIf?): String? =
        if (this?.partCondition == null || serverConfiguration == null) {
            null
        } else {
            serverConfiguration.betslipPartNote[this.partCondition.toString()]
        }
}
