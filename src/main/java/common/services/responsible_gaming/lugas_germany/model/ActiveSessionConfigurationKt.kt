/*
 * Maps a DePlayerStatusInfoConfig onto ActiveSessionConfiguration, copying its messages and
 * polling interval field by field.
 */
@file:JvmName("ActiveSessionConfigurationKt")

package common.services.responsible_gaming.lugas_germany.model

import common.models.DePlayerStatusInfoConfig

fun DePlayerStatusInfoConfig.toActiveSessionConfiguration(): ActiveSessionConfiguration = ActiveSessionConfiguration(
  textDescription = infoMsg,
  buttonText = actionMsg,
  errorText = deactivationErrorMessage,
  inactivePollingIntervalInSeconds = pollingInterval,
)
