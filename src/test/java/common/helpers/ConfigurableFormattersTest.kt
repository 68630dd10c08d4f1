package common.helpers

import common.helpers.serializers.SerializerHelper
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.helpers.UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Odds and amounts as BetApplication sets the formatters up: the formatters hold the app's server
 * configuration, which LocalConfiguration updates in place when the server answers, and the odds
 * format the user stored, read back when the app starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class ConfigurableFormattersTest {

    /** What LocalConfiguration does with the server's answer: parse it and merge it into the configuration in use. */
    private fun serverConfigurationArrives(json: String) =
        LocalConfiguration.getInstance().serverConfiguration.replaceValues(
            SerializerHelper.getInstance().deserialize<CommonSbCasinoConfiguration>(json, CommonSbCasinoConfiguration::class.java)
        )

    /** The settings' odds dialog stores the choice and restarts the app, whose start reads it back. */
    private fun userChoosesOddsFormatAndAppRestarts(format: String) {
        UserPreferences.setOddsFormat(format)
        BetApplication::class.java.getDeclaredMethod("setupOddsFormatter")
            .apply { isAccessible = true }.invoke(RuntimeEnvironment.getApplication())
    }

    private fun odds(price: Double) = ConfigurableOddFormatter.getFormattedOddOrDash(price)

    @Test
    fun oddsFollowTheServerDefaultUntilTheUserPicksAFormat() {
        // Before any server configuration: decimal.
        assertEquals("2.50", odds(2.5))
        serverConfigurationArrives("""{"ofc":{"d":"american","a":["decimal","american"],"e":true}}""")
        assertEquals("+150", odds(2.5))
        assertEquals("-333", odds(1.3))
        assertEquals("-", odds(1.0))

        userChoosesOddsFormatAndAppRestarts("decimal")
        assertEquals("2.50", odds(2.5))
        assertEquals("1.30", odds(1.3))
        assertEquals("1.005", odds(1.005)) // below 1.01 three places are kept
        assertEquals("-", odds(0.5))
    }

    @Test
    fun amountsCarryTheConfiguredCurrencyAndRounding() {
        // Before any server configuration: "." groups, "," decimals, two digits, no symbol.
        assertEquals("1.234,50", ConfigurableCurrencyFormatter.getFormattedAmount(1234.5))

        serverConfigurationArrives("""{"cfc":{"cs":"€","psp":true,"ss":true,"cgs":",","cds":".","cdd":2}}""")
        assertEquals("€", ConfigurableCurrencyFormatter.currencySymbol)
        assertEquals("€ 1,234.57", ConfigurableCurrencyFormatter.getFormattedAmount(1234.567))
        assertEquals("€ 5", ConfigurableCurrencyFormatter.getFormattedAmount(5.001, true))
        assertEquals("€ 5.50", ConfigurableCurrencyFormatter.getFormattedAmount(5.5, true))
        assertEquals("12.30", ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(12.3))

        serverConfigurationArrives("""{"cfc":{"cs":"kr","psp":false,"ss":true,"cgs":"","cds":",","cdd":0}}""")
        assertEquals("1235 kr", ConfigurableCurrencyFormatter.getFormattedAmount(1234.5))
    }
}
