/*
 * Hosts the Compose TelroTec chat UI inside a classic FrameLayout so it can be placed from XML or
 * code. The constructor only adds an empty ComposeView, and init must be called afterwards to set
 * its content from the token, channel, settings and host callbacks. The composable hands back a
 * logout action through a setter lambda, which the view stores and runs when destroy is called.
 * Until that action has been registered, destroy does nothing.
 */
package ag.obraria.virtualstadium.uisdk.views

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.composables.TelroTec
import ag.obraria.virtualstadium.uisdk.model.Market
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import ag.obraria.virtualstadium.uisdk.settings.UISettings
import ag.obraria.virtualstadium.uisdk.settings.defaultUISettings
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class TelroTecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled in by the composable through initializeLogout; it stays null until then, so logout
     * and destroy are no-ops before that point.
     */
    private var logout: (() -> Unit)? = null
    private var composeView: ComposeView

    init {
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.ChatMessagesView,
                0,
                0,
            ).recycle()
        composeView = ComposeView(context)
        addView(composeView)
    }

    /**
     * Returns a setter rather than the action itself, so TelroTec decides when to supply its
     * logout callback.
     */
    private fun initializeLogout(): (() -> Unit) -> Unit = { logout = it }

    private fun logout() {
        logout?.invoke()
    }

    fun destroy() {
        logout()
    }

    fun init(
        jwtToken: String,
        channelId: String,
        oddsType: OddsType = OddsType.EU,
        eventShareTimer: Int = 10,
        onEventShareCallback: (suspend (event: MessageEvent) -> Market?)? = null,
        onBetShareClicked: (suspend () -> List<BetPayload>?)? = null,
        onCopyToBetSlipClicked: ((BetPayload) -> Unit)? = null,
        onInvalidChannel: (() -> Unit)? = null,
        uiSettings: UISettings = defaultUISettings(),
        analyticsProvider: AnalyticsProvider = AnalyticsProvider(),
        onContactSupportClicked: ((InfractionReason?) -> Unit)? = null,
        onBetSlipClicked: (() -> Unit)? = null,
    ) {
        composeView.apply {
            // Disposes the composition when the lifecycle owner of the view tree is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // eventShareTimer is passed as messageLimit, and onBetShareClicked is wrapped so
                // that a null result becomes an empty list.
                TelroTec.TelroTec(
                    jwtToken = jwtToken,
                    channelId = channelId,
                    messageLimit = eventShareTimer,
                    oddsType = oddsType,
                    fetchMarket = onEventShareCallback,
                    fetchBets = onBetShareClicked?.let { fetch -> { fetch().orEmpty() } },
                    onBetClick = onCopyToBetSlipClicked,
                    onClose = onInvalidChannel,
                    settings = uiSettings,
                    provider = analyticsProvider,
                    onInfraction = onContactSupportClicked,
                    initializeLogout = initializeLogout(),
                    onReset = onBetSlipClicked,
                )
            }
        }
    }
}
