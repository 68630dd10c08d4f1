/*
 * Groups every section of a mission screen into one immutable data value that can be changed field
 * by field with copy.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class SbMissionUiModel(
    val banner: SbMissionBanner = SbMissionBanner(),
    val rewards: List<SbMissionReward> = emptyList(),
    val chainedMission: ChainedMission? = null,
    val progress: SbMissionProgressUiModel = SbMissionProgressUiModel(),
    val howToPlay: SbMissionHowToPlay = SbMissionHowToPlay(),
    val terms: SbMissionTerms = SbMissionTerms(),
    val footerUiState: FooterUiState = FooterUiState(),
    val type: MissionType = MissionType.SETTLEMENT
)
