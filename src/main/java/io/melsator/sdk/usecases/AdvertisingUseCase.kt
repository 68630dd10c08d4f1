/*
 * Serves advertising for overlays. It fetches the ad list through the repo and queues every video
 * file in it for download. Later it picks a sponsor logo or an interstitial video for a given
 * overlay type, scoped to the current event id. Video choice depends on an in-memory count of how
 * often each overlay type has been requested per event, so each getAdvVideo call advances that
 * count. A video is returned only when filesRepo yields a local path for it, so fetchAdvertising
 * should run first.
 */
package io.melsator.sdk.usecases

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import io.melsator.common.session.EventSessionProvider
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.main.AdvVideo
import io.melsator.sdk.main.OverlaySettings
import io.melsator.sdk.main.menu.MenuItem
import io.melsator.sdk.model.advertising.AdvertisingData
import io.melsator.sdk.model.advertising.AdvertisingPlacement
import io.melsator.sdk.model.advertising.AdvertisingType
import io.melsator.sdk.model.advertising.AdvertisingVideo
import io.melsator.sdk.model.sdksettings.SdkOverlayUIType
import io.melsator.sdk.repository.advertising.AdvertisingRepo
import io.melsator.sdk.repository.files.FilesRepo
import kotlin.math.max

class AdvertisingUseCase(
	private val advertisingRepo: AdvertisingRepo,
	private val filesRepo: FilesRepo,
	private val eventSessionProvider: EventSessionProvider,
) {

	/**
	 * Keyed by event id, then overlay type; counts live only in memory for this instance.
	 */
	private val overlayOpenedCount: ArrayMap<Long, ArrayMap<SdkOverlayUIType, Int>> by lazy {
		ArrayMap()
	}

	suspend fun clearCacheForOldFiles() {
		filesRepo.clearCacheForOldFiles()
	}

	suspend fun fetchAdvertising(eventId: Long? = null) {
		val result = advertisingRepo.fetchAdvertising(eventId)

		result.onSuccess { advertisingList ->
			SLRLog.d("AdvertisingUseCase", "fetchAdvertisingData sucess: $advertisingList")

			// toSet collapses URLs shared across ads, so each file is requested once.
			val videos = advertisingList.flatMap { it.videos }.map { it.fileUrl }.toSet()
			filesRepo.downloadVideos(videos)
		}

		result.onFailure { throwable ->
			SLRLog.d("AdvertisingUseCase", "fetchAdvertisingData error: ${throwable.message}")
		}

	}

	suspend fun getAdvLogo(settings: OverlaySettings, overlays: List<MenuItem>?): String? {
		var advertisingList: List<AdvertisingData>?
		val eventId = eventSessionProvider.eventIdUpdates.value

		when (settings.type) {
			SdkOverlayUIType.Twitter -> {
				val twitterAccounts = settings.twitterAccounts
				// Twitter overlays look up ads by the name of the first Twitter menu item sharing
				// at least one account with these settings. With no accounts or no menu items,
				// there is no logo.
				advertisingList = if (twitterAccounts != null && overlays != null) {
					val twitterMenuItem = overlays
						.filter { it.overlay.type == SdkOverlayUIType.Twitter }
						.firstOrNull { menuItem ->
							val accounts = menuItem.overlay.settings?.twitter?.accounts
							!accounts.isNullOrEmpty()
								&& accounts.any { twitterAccounts.contains(it) }
						}

					twitterMenuItem?.let { advertisingRepo.getAdvertisingByName(it.overlay.name, eventId) }
				} else {
					null
				}
			}

			else -> advertisingList = advertisingRepo.getAdvertising(settings.type, eventId)
		}

		advertisingList?.let { advList ->
			val sponsors = advList.firstOrNull { it.advertisingType == AdvertisingType.SPONSORS }
			sponsors?.let {
				// Only UNSET, NAVBAR or DEFAULT images qualify, and one is picked at random, so
				// repeated calls may return different logos.
				val imageAdvList = it.images.filter { image ->
					image.placement in listOf(AdvertisingPlacement.UNSET, AdvertisingPlacement.NAVBAR, AdvertisingPlacement.DEFAULT)
				}.randomOrNull()

				return imageAdvList?.fileUrl
			}
		}
		return null
	}

	suspend fun getAdvVideo(type: SdkOverlayUIType): AdvVideo? {
		// Without an active event, counts fall into one shared -1001 bucket.
		val eventId = eventSessionProvider.eventIdUpdates.value ?: -1001L
		val advList = advertisingRepo.getAdvertising(type, eventId)
		val advVideo = loadAdvVideo(type, advList, eventId)
		var filePath: String? = null

		advVideo?.let {
			filePath = filesRepo.getDownloadedVideo(it.fileUrl)
		}

		val advVideoData = filePath?.let { AdvVideo(it, advVideo?.backgroundColor) }

		SLRLog.d("AdvertisingUseCase", "getAdvVideo $advVideoData")

		return advVideoData
	}

	suspend fun getAdvertising(type: SdkOverlayUIType): List<AdvertisingData> {
		return advertisingRepo.getAdvertising(type, eventSessionProvider.eventIdUpdates.value)
	}

	private fun loadAdvVideo(type: SdkOverlayUIType, advList: List<AdvertisingData>, eventId: Long): AdvertisingVideo? {
		// A new per-event map starts this type at 0. For example, with frequency 3, calls one and
		// two get no video, and call three does.
		val menuItemData = overlayOpenedCount[eventId] ?: arrayMapOf(type to 0)

		val count = (menuItemData[type] ?: 0) + 1
		menuItemData[type] = count
		overlayOpenedCount[eventId] = menuItemData

		return getAdVideoAda(advList, count)
	}

	private fun getAdVideoAda(advList: List<AdvertisingData>, count: Int): AdvertisingVideo? {
		val interstitialAdv = advList.firstOrNull {
			it.advertisingType == AdvertisingType.INTERSTITIALS && it.frequency > 0
		}

		return interstitialAdv?.let {
			if (shouldShowInterstitial(count, it.frequency)) {
				it.videos.randomOrNull()
			} else {
				null
			}
		}
	}

	private fun shouldShowInterstitial(count: Int, frequency: Int): Boolean {
		// For example, count 4 with frequency 2 gives remainder 0, so the interstitial shows; max
		// keeps the divisor at least 1.
		return count % max(1, frequency) == 0
	}

}
