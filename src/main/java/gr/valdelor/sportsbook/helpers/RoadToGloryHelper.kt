/*
 * Fetches Road to Glory info from the network and holds the latest result, exposing availability,
 * opt-in state, a full URL and a points count. Until a refresh succeeds, isAvailable and
 * hasOptedIn are false, the URL is empty and points are 0.
 */
package gr.valdelor.sportsbook.helpers

import common.constants.OpenClassTesting
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.RoadToGloryInfoHolderDto

@OpenClassTesting
class RoadToGloryHelper(
    private val networkServiceControllerIf: NetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration,
) {
    private var mRoadToGloryInfoDto: RoadToGloryInfoHolderDto.RoadToGloryInfoDto? = null

    var isAvailable: Boolean = false
        private set

    private var mIsOptedIn: Boolean = false

    fun hasOptedIn(): Boolean = mIsOptedIn

    /**
     * The runnable runs only when a response with data arrives, and only after state is updated. A
     * null response or null data clears both flags but keeps previously stored info, so the URL
     * and points still come from it.
     */
    fun refresh(runnable: Runnable?) {
        networkServiceControllerIf.getRoadToGloryInfo({ roadToGloryInfoHolderDtoBaseResponse ->
            if (roadToGloryInfoHolderDtoBaseResponse?.data != null) {
                val data = roadToGloryInfoHolderDtoBaseResponse.data
                mRoadToGloryInfoDto = data.info
                isAvailable = data.info.isAvailable
                mIsOptedIn = data.info.isHasOptedIn
                runnable?.run()
            } else {
                isAvailable = false
                mIsOptedIn = false
            }
        }, {
            // On a failed request only availability is cleared, and opt-in state and stored info
            // stay as they were.
            isAvailable = false
        })
    }

    fun getRoadToGloryUrl(): String {
        return when (mRoadToGloryInfoDto) {
            null -> ""
            else -> localConfiguration.baseURL + mRoadToGloryInfoDto?.url
        }
    }

    fun getRoadToGloryPoints(): Int {
        // This gives 0 until info has been stored.
        return mRoadToGloryInfoDto?.points ?: 0
    }
}
