/*
 * Keeps the list of special-league bet ads and passes it to one listener, preferring ads pushed
 * over SignalR to ads fetched from the network service. A SignalR push replaces the pushed list,
 * notifies the listener and empties the API list. Registering a listener replays any ads already
 * held, and only when none are held does it start a fetch. The fetched ads reach the listener only
 * while the pushed list is empty.
 */
package gr.valdelor.sportsbook.factories

import common.helpers.H
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import gr.valdelor.sportsbook.signalR.SignalRController

class SpecialEventBetOfDayFactory(private val networkServiceControllerIf: NetworkServiceControllerIf) {
    /**
     * Overwritten by each push and by each getBetAds call, so it mirrors the latest LiveDataHelper
     * value.
     */
    private var mSignalRBetAds: List<BetAdDto> = mutableListOf()
    /**
     * Filled only by a fetch that succeeds, and emptied by a failed fetch or by any SignalR push.
     */
    private var mApiBetAds: MutableList<BetAdDto> = mutableListOf()
    private val mSportsMap: HashMap<String, ArrayList<LiveEventDto>> = HashMap()
    private var mOnLiveBetAdsListener: OnLiveBetAdsListener? = null

    init {
        val liveDataHelper = SignalRController.getInstance().liveDataHelper
        liveDataHelper.setSpecialLeagueOnBetsOfDayListener { betAds ->
            mSignalRBetAds = betAds
            notifyBetAdsChanged(betAds)
            mApiBetAds.clear()
        }
    }

    // SignalR bet ads take precedence over the ones fetched from the API
    private fun getBetAds(): List<BetAdDto>? = LiveDataHelper.getInstance().specialLeagueBetsOfDay.run {
        mSignalRBetAds = this
        when {
            mSignalRBetAds.isNotEmpty() -> mSignalRBetAds
            mApiBetAds.isNotEmpty() -> mApiBetAds
            else -> null
        }
    }

    /**
     * Null or empty lists are dropped, so the listener never gets an empty update from this path.
     */
    private fun notifyBetAdsChanged(betAd: List<BetAdDto>?) {
        if (!betAd.isNullOrEmpty()) {
            mOnLiveBetAdsListener?.onLiveBetAdsChanged(betAd)
        }
    }

    fun setOnLiveBetAdsListener(onLiveBetAdsListener: OnLiveBetAdsListener) {
        mOnLiveBetAdsListener = onLiveBetAdsListener

        // When ads are already held, they go to the new listener and no network request is made.
        if (H.hasObjects(getBetAds())) {
            notifyBetAdsChanged(getBetAds())
            return
        }

        networkServiceControllerIf.fetchSpecialLeagueLiveBetOfDay(
            { it: SignalRBaseResponse<BetOfDaysHolderDto> ->
                with(it.r!!) {
                    // A missing or empty bod leaves both the list and the listener untouched.
                    bod?.takeIf { betOfDays -> betOfDays.isNotEmpty() }?.also { betOfDays ->
                        mApiBetAds.addAll(betOfDays)
                        if (mSignalRBetAds.isEmpty()) {
                            mOnLiveBetAdsListener?.onLiveBetAdsChanged(mApiBetAds)
                        }
                    }
                }
            },
            { mApiBetAds.clear() }
        )
    }

    fun removeOnLiveBetAdsListener() {
        mOnLiveBetAdsListener = null
    }

    interface OnLiveBetAdsListener {
        fun onLiveBetAdsChanged(betAd: List<BetAdDto>?)
    }
}
