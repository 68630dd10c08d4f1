/*
 * Extension mappers turn casino mission DTOs into CasinoMissionModel and turn its progress model
 * into the shared ProgressBarModel. toCasinoMissionModel replaces null ids, titles and subtitles
 * with empty strings and uses a default progress model when progressDto is null. The progress DTO
 * mapping always starts the bar at 0.
 */
package gr.valdelor.sportsbook.models.casinoMissions

import common.mappers.rewards.RewardMapper

import gr.valdelor.sportsbook.models.missions.ProgressBarModel

fun CasinoMissionProgressBarModel.toProgressBarModel(): ProgressBarModel {
    return ProgressBarModel(
        progressCompleted = progressCompleted,
        startingValue = startingValue,
        endingValue = endingValue,
        type = type,
        optinStatus = optinStatus
    )
}

fun CasinoMissionDto.toCasinoMissionModel(): CasinoMissionModel {
    return CasinoMissionModel(
        missionId ?: "",
        title ?: "",
        subtitle ?: "",
        howToPlayHtml = howToPlay,
        tncHtml = termsAndConditions,
        missionImage = missionImage,
        rewards = RewardMapper.from(rewardDto),
        startingDate = startingDate,
        endingDate = endingDate,
        progress = progressDto?.toCasinoMissionProgressBarModel() ?: CasinoMissionProgressBarModel(),
        optInStartingDate = optInStartingDate,
        optInEndingDate = optInEndingDate,
    )
}

fun CasinoMissionProgressDto.toCasinoMissionProgressBarModel(): CasinoMissionProgressBarModel {
    return CasinoMissionProgressBarModel(
        progressCompleted = missionProgress.missionProgress,
        startingValue = 0.0f,
        endingValue = missionProgress.missionTarget,
        type = missionProgress.missionFormat,
        optinStatus = missionStatus
    )
}
