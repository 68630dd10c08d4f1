/*
 * Runs each campaign and prediction request through the bonus service controller on the injected
 * IO dispatcher. Each method suspends its caller for the length of that call. Results come back
 * through the caller's callbacks rather than return values. Successful responses are turned into
 * domain types such as SeriCampaigns and CampaignPage first. Errors reach onError unchanged as
 * ServerErrorException.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import common.di.modules.IoDispatcher
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.data.campaigns.page.CampaignPageDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SeriCampaigns
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPage
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@OpenClassTesting
class CampaignsUseCase @Inject constructor(
    private val networkServiceController: BonusServiceControllerIf,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getCampaignsList(
        onSuccess: (SeriCampaigns) -> Unit,
        onError: (ServerErrorException) -> Unit
    ): Unit = withContext(ioDispatcher) {
        networkServiceController.getSeriCampaignsList(
            onSuccess = { onSuccess(SeriCampaigns(it)) },
            onError = { onError(it) }
        )
    }

    suspend fun getCampaignDetails(
        campaignId: String,
        onSuccess: (CampaignPage) -> Unit,
        onError: (ServerErrorException) -> Unit
    ): Unit = withContext(ioDispatcher) {
        networkServiceController.getSeriCampaignDetails(
            campaignId = campaignId,
            onSuccess = { onSuccess(CampaignPage(it.campaignPageDto ?: CampaignPageDto())) },
            onError = { onError(it) }
        )
    }

    suspend fun submitPrediction(
        campaignId: String,
        predictionOptions: PredictionOptions,
        onSuccess: () -> Unit,
        onError: (ServerErrorException) -> Unit
    ): Unit = withContext(ioDispatcher) {
        networkServiceController.submitPrediction(
            campaignId = campaignId,
            predictionOptions = predictionOptions,
            onSuccess = { onSuccess() },
            onError = { onError(it) }
        )
    }

    suspend fun removePrediction(
        campaignId: String,
        predictionOptions: PredictionOptions,
        onSuccess: () -> Unit,
        onError: (ServerErrorException) -> Unit
    ): Unit = withContext(ioDispatcher) {
        networkServiceController.removePrediction(
            campaignId = campaignId,
            predictionOptions = predictionOptions,
            onSuccess = { onSuccess() },
            onError = { onError(it) }
        )
    }

    /**
     * Takes no callbacks, so neither success nor failure of the dismissal is reported to the
     * caller.
     */
    suspend fun dismissPrediction(
        campaignId: String
    ): Unit = withContext(ioDispatcher) {
        networkServiceController.dismissPrediction(campaignId = campaignId)
    }
}
