/*
 * Renders and configures the bet builder row of an event list and decides when its old or new form
 * is shown. The default bind fills a RowEventBetBuilderBinding from the implementer's isVisible
 * and switchIsChecked, sends switch toggles and title taps to callbacks, and may start a tutorial.
 * The companion helpers derive those flags from the server configuration's matchComboConfiguration
 * and betBuilderConfiguration, the event and the BetSlip. Titles prefer server-supplied names and
 * fall back to string resources. Theming is applied separately through setTheming, using colours
 * from the theme.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.extensions.setSafeOnClickListener
import common.models.ServerConfigurationIf
import common.models.sportsbook.MatchComboDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowEventBetBuilderBinding
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.models.TutorialWrapperModel
import gr.valdelor.sportsbook.models.events.EventDto

interface BetBuilderUIModel {
    val isVisible: Boolean
    val switchIsChecked: Boolean

    fun bind(
        binding: RowEventBetBuilderBinding,
        localConfiguration: LocalConfiguration,
        hasSpotlightTutorial: Boolean,
        onMatchComboChangedCallback: (Boolean) -> Unit,
        onInfoIconClick: () -> Unit,
        onStartTutorial: ((TutorialWrapperModel) -> Unit)? = null,
    ) {
        binding.root.isVisible = isVisible
        binding.betBuilderTv.text = getBetBuilderTitle(
            localConfiguration,
            binding.root.resources
        )
        binding.betBuilderTv.setSafeOnClickListener {
            onInfoIconClick()
        }

        // The listener is removed before isChecked is restored, so setting the bound state on a
        // reused row does not fire onMatchComboChangedCallback as if the user had toggled it.
        binding.betBuilderSwitch.setOnCheckedChangeListener(null)
        binding.betBuilderSwitch.isChecked = switchIsChecked
        binding.betBuilderSwitch.setOnCheckedChangeListener { _, isChecked ->
            onMatchComboChangedCallback.invoke(isChecked)
        }

        // No tutorial starts when resources or server configuration is missing, because
        // getLeagueTutorialModel then returns null. When the tutorial's action runs, the switch is
        // reported as turned on.
        if (hasSpotlightTutorial) {
            val tutorialWrapper = getLeagueTutorialModel(
                binding.root.resources,
                localConfiguration.serverConfiguration
            ) {
                onMatchComboChangedCallback.invoke(true)
            }
            tutorialWrapper?.also { onStartTutorial?.invoke(it) }
        }
    }

    companion object {
        fun oldBetBuilderViewIsVisible(
            switchIsChecked: Boolean,
            eventDto: EventDto?,
            serverConfigurationIf: ServerConfigurationIf?
        ): Boolean {
            // Only an explicit true hides the old view, so a null flag falls through. For example,
            // with the flag null, the switch unchecked and match combo enabled for the event, the
            // result is true.
            val isSameGameParlayEnabled: Boolean? = isSameGameParlayEnabled(serverConfigurationIf)
            if (isSameGameParlayEnabled == true) {
                return false
            }
            return switchIsChecked || eventDto.isMatchComboEnabled(serverConfigurationIf)
        }

        fun getNewBetBuilderIsVisible(
            switchIsChecked: Boolean,
            eventDto: EventDto?,
            serverConfigurationIf: ServerConfigurationIf?
        ): Boolean {
            val isSameGameParlayEnabled: Boolean? = isSameGameParlayEnabled(serverConfigurationIf)
            // Only an explicit false hides the new view. When the flag is null, this method and
            // oldBetBuilderViewIsVisible can both return true for the same inputs.
            if (isSameGameParlayEnabled == false) {
                return false
            }
            return switchIsChecked || eventDto.isMatchComboEnabled(serverConfigurationIf)
        }

        fun EventDto?.isMatchComboEnabled(
            serverConfigurationIf: ServerConfigurationIf?
        ): Boolean {
            val matchComboConfig: MatchComboDto? = serverConfigurationIf?.matchComboConfiguration
            // All three must hold: the config is present, it is enabled, and the event reports
            // hasMatchCombo. A null event gives false.
            return matchComboConfig != null && matchComboConfig.isMatchComboEnabled && (this?.hasMatchCombo
                ?: false)
        }

        private fun isSameGameParlayEnabled(serverConfigurationIf: ServerConfigurationIf?): Boolean? {
            return serverConfigurationIf?.betBuilderConfiguration?.sameGameParlayEnabled
        }

        fun betBuilderSwitchIsChecked(
            eventDto: EventDto?,
            switchIsChecked: Boolean,
            betSlip: BetSlip
        ): Boolean {
            // The switch stays checked once the user turned it on, or when the bet slip already
            // marks this event through isEventMc. A null event relies only on switchIsChecked.
            return switchIsChecked || (eventDto != null && betSlip.isEventMc(eventDto.eventId))
        }

        fun setTheming(binding: RowEventBetBuilderBinding, theme: SportsbookThemeInterface) {
            binding.cvContainer.setCardBackgroundColor(
                H.getColor(
                    theme.getBetBuilderBackgroundColorId()
                )
            )
            binding.betBuilderTv.setTextColor(H.getColor(theme.getBetBuilderTextColorId()))
        }

        @DrawableRes
        fun getBetBuilderDrawableRes(serverConfiguration: ServerConfigurationIf?): Int {
            // Comparing with == true makes a missing configuration or flag select the plain bet
            // builder drawable.
            val sameGameParlayEnabled =
                serverConfiguration?.betBuilderConfiguration?.sameGameParlayEnabled == true
            return if (sameGameParlayEnabled) R.drawable.same_game_parlay else R.drawable.bet_builder
        }

        fun getBetBuilderShortTitle(
            localConfiguration: LocalConfiguration,
            resources: Resources
        ): String {
            // Any non-null server shortName is returned as is, even an empty one. The resource
            // string is used only when a link in the chain is null.
            localConfiguration.serverConfiguration?.betBuilderConfiguration?.shortName?.let {
                return it
            }
            return resources.getString(R.string.bet_builder___short_bubble_title)
        }

        fun getBetBuilderTitle(localConfiguration: LocalConfiguration, resources: Resources): String {
            localConfiguration.serverConfiguration?.betBuilderConfiguration?.name?.let { return it }
            return resources.getString(R.string.bet_builder___title)
        }

        fun getLeagueTutorialModel(
            resources: Resources?,
            serverConfigurationIf: ServerConfigurationIf?,
            onSwitchChecked: (Boolean) -> Unit
        ): TutorialWrapperModel? {
            // Returning null here is what keeps bind from starting a tutorial.
            if (resources == null || serverConfigurationIf == null) return null
            return TutorialWrapperModel(
                "match_combo_combo_tutorial_league",
                resources.getString(
                    R.string.bet_builder__league_tutorial_title,
                    getBetBuilderTitle(LocalConfiguration.getInstance(), resources)
                ),
                resources.getString(R.string.bet_builder__league_tutorial_message)
            ) {
                onSwitchChecked(true)
            }
        }
    }
}
