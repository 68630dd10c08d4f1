package io.melsator.sdk.base

import io.melsator.sdk.SLRAppHost
import io.melsator.sdk.main.DuckingRequest

/** The SDK fragment that hosts the overlay; SDK screens reach it through findSdkHost. */
interface SdkHost : SLRAppHost {
    val navigator: OverlayNavigator?

    /** The icon of the overlay that is open now, shown in the screens' toolbars. */
    val currentOverlayIconUrl: String?

    /** Told when SDK media starts or stops playing, so the host can lower its own audio. */
    val duckingRequestHandler: ((isPlaying: Boolean, request: DuckingRequest) -> Unit)?

    fun predictionsOverlayOpened(isOpened: Boolean)
}
