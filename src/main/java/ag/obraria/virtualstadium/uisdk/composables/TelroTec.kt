package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.uisdk.model.Market
import ag.obraria.virtualstadium.uisdk.settings.AnalyticsProvider
import ag.obraria.virtualstadium.uisdk.settings.UISettings
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import ag.obraria.virtualstadium.uisdk.settings.defaultUISettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A composable function that renders the Chat component.
 *
 * This is the main entry point for integrating the chat feature into your application's UI.
 * The chat is wrapped in [VirtualStadiumTheme] using the font family and color scheme
 * from [UISettings].
 */
object TelroTec {
  /**
   * The function shares the object's name, so calls read
   * TelroTec.TelroTec(...). initializeLogout has no default and is handed a ()
   * -> Unit rather than being invoked itself.
   */
  @Composable
  fun TelroTec(
    jwtToken: String,
    channelId: String,
    modifier: Modifier = Modifier,
    oddsType: OddsType = OddsType.EU,
    messageLimit: Int = 10,
    fetchMarket: (suspend (MessageEvent) -> Market?)? = null,
    fetchBets: (suspend () -> List<BetPayload>)? = null,
    onBetClick: ((BetPayload) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    settings: UISettings = defaultUISettings(),
    provider: AnalyticsProvider = AnalyticsProvider(),
    onInfraction: ((InfractionReason?) -> Unit)? = null,
    initializeLogout: (() -> Unit) -> Unit,
    onLoadingChanged: ((Boolean) -> Unit)? = null,
    onReset: (() -> Unit)? = null,
  ) {
    // This wrapper gives ChatComponent the font and colors taken from settings.
    VirtualStadiumTheme(settings.fontFamily, settings.themeSettings.colorScheme) {
      // Every argument is forwarded unchanged, so defaults such as messageLimit 10 and OddsType.EU
      // take effect here.
      ChatComponent(
        modifier = modifier,
        jwtToken = jwtToken,
        channelId = channelId,
        oddsType = oddsType,
        page = messageLimit,
        onLoadBets = fetchMarket,
        onLoadBetPayloads = fetchBets,
        onBetPayloadSelected = onBetClick,
        onLoginRequired = onClose,
        uiSettings = settings,
        analyticsProvider = provider,
        onInfractionReason = onInfraction,
        initializeLogout = initializeLogout,
        onLoggedInChanged = onLoadingChanged,
        onLogout = onReset,
      )
    }
  }
}
