package common.helpers

import common.helpers.extensions.hasDecimals
import common.helpers.extensions.round
import common.models.CurrencyConfigurationDto
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.max

/**
 * Streamlines currency formatting by utilizing the server side configuration.
 * Without a server side configuration, the currency symbol comes from the SbCasinoUserHelper
 * and the decimal symbol from the default locale.
 */
object ConfigurableCurrencyFormatter {

    /**
     * Both setters must run before first use, or reading these throws. Every path needs
     * `localConfiguration`, and `currencySymbol` also needs `sbCasinoUserHelper` when there is no
     * server config.
     */
    private lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    private lateinit var localConfiguration: LocalConfiguration

    fun setLocalConfiguration(localConfiguration: LocalConfiguration) {
        this.localConfiguration = localConfiguration
    }

    fun setSbCasinoUserHelper(sbCasinoUserHelper: SbCasinoUserHelper) {
        this.sbCasinoUserHelper = sbCasinoUserHelper
    }

    val currencySymbol: String get() =
        if (hasServerSideConfig()) getCurrencyFormattingConfig().currencySymbol
        else sbCasinoUserHelper.getCurrencySymbol()


    val decimalSymbol: String get() =
        if (hasServerSideConfig()) getCurrencyFormattingConfig().currencyDecimalSeparator
        else DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator.toString()

    /**
     * Without server config this is empty, while `getFormattedAmount` still groups using the
     * default config's separator.
     */
    val currencyGroupingSeparator: String get() =
        if (hasServerSideConfig()) getCurrencyFormattingConfig().currencyGroupSeparator
        else ""

    /**
     *  Appends the currency prefix (if defined) and the currency suffix (if defined).
     *  Examples do not have localised currency format.
     *
     * e.g. 5 Euro & currency symbol = €
     *
     * PREFIX --> "€5"
     * SUFFIX --> "5€"
     * PREFIX (with space between symbol and amount) --> "€ 5"
     * SUFFIX (with space between symbol and amount) --> "5 €"
     *
     */
    fun addCurrencySymbolToStringAmount(amount: String): String =
        getCurrencyPrefix() + amount + getCurrencySuffix()


    /**
     *  Appends the currency prefix (if defined) and the currency suffix (if defined).
     *  Examples do not have localised currency format.
     *
     * e.g. 5 Euro & currency symbol = €
     *
     * PREFIX --> "€5"
     * SUFFIX --> "5€"
     * PREFIX (with space between symbol and amount) --> "€ 5"
     * SUFFIX (with space between symbol and amount) --> "5 €"
     *
     */
    @JvmOverloads
    fun getFormattedAmount(amount: Double, removeTrailingZeroDecimals: Boolean = false): String {
        // The decimals check runs on the amount rounded to `currencyDecimalDigits`, so the
        // trailing-zero decision matches what is printed. With 2 digits, 5.001 prints as "5.00",
        // or as "5" with `removeTrailingZeroDecimals`.
        val formatter = getDecimalFormat(
            amount.round(getCurrencyFormattingConfig().currencyDecimalDigits).hasDecimals(),
            removeTrailingZeroDecimals
        )
        return getCurrencyPrefix() + formatter.format(amount) + getCurrencySuffix()
    }


    /**
     *  Appends the currency prefix (if defined) and the currency suffix (if defined).
     *  Examples do not have localised currency format.
     *
     * e.g. 5 Euro & currency symbol = €
     *
     * PREFIX --> "€5"
     * SUFFIX --> "5€"
     * PREFIX (with space between symbol and amount) --> "€ 5"
     * SUFFIX (with space between symbol and amount) --> "5 €"
     *
     */
    @JvmOverloads
    fun getFormattedAmount(amount: Float, removeTrailingZeroDecimals: Boolean = false): String {
        return getFormattedAmount(amount.toDouble(), removeTrailingZeroDecimals)
    }


    /**
     *  Formats the amount without the currency prefix or suffix.
     *  Examples do not have localised currency format.
     *
     * e.g. 5 Euro & currency symbol = €
     *
     * Without prefix or suffix --> "5"
     */
    @JvmOverloads
    fun getFormattedAmountNoCurrencySymbol(
        amount: Double,
        removeTrailingZeroDecimals: Boolean = false
    ): String {
        val formatter =
            getDecimalFormat(
                amount.round(getCurrencyFormattingConfig().currencyDecimalDigits).hasDecimals(),
                removeTrailingZeroDecimals
            )
        return formatter.format(amount)

    }


    /**
     *  Formats the amount without the currency prefix or suffix.
     *  Examples do not have localised currency format.
     *
     * e.g. 5 Euro & currency symbol = €
     *
     * Without prefix or suffix --> "5"
     */
    @JvmOverloads
    fun getFormattedAmountNoCurrencySymbol(
        amount: Float,
        removeTrailingZeroDecimals: Boolean = false
    ): String {
        return getFormattedAmountNoCurrencySymbol(amount.toDouble(),removeTrailingZeroDecimals)
    }

    /**
     * Returns decimal formatter.
     *
     */
    private fun getDecimalFormat(
        hasDecimals: Boolean,
        removeTrailingZeroDecimals: Boolean
    ): DecimalFormat {
        return getCurrencyFormattingConfig().run {
            val formatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
                // These fallbacks only fill the fields. An empty group separator also turns
                // grouping off below.
                this.groupingSeparator = this@run.currencyGroupSeparator.firstOrNull() ?: ' '
                this.decimalSeparator = this@run.currencyDecimalSeparator.firstOrNull() ?: ','
            }
            // The fraction digits of the pattern are overridden below. With 2 digits, "." grouping
            // and "," decimals, 1234.5 gives "1.234,50".
            DecimalFormat("###,###.###", formatSymbols).apply {
                // The maximum is clamped so a negative configured digit count cannot be applied to
                // it.
                this.maximumFractionDigits = max(0, this@run.currencyDecimalDigits)
                // Halves round away from zero, so 2.005 can print as "2.01" where HALF_EVEN would
                // give "2.00" (binary doubles may shift edge cases).
                this.roundingMode = RoundingMode.HALF_UP
                this.minimumFractionDigits = if (removeTrailingZeroDecimals && !hasDecimals)
                    0
                else
                    this@run.currencyDecimalDigits

                if (this@run.currencyGroupSeparator.isEmpty()) {
                    this.isGroupingUsed = false
                } else {
                    this.groupingSize = 3
                }

            }
        }
    }

    private fun hasServerSideConfig() =
        localConfiguration.serverConfiguration?.currencyFormattingConfiguration != null

    private fun getCurrencyFormattingConfig() =
        localConfiguration.serverConfiguration?.currencyFormattingConfiguration ?: CurrencyConfigurationDto()


    /**
     * Without server config this uses a default `CurrencyConfigurationDto` for the position and
     * spacing, and the symbol of `currencySymbol`.
     */
    private fun getCurrencyPrefix(): String {
        return getCurrencyFormattingConfig().let {
            val currencySymbol = this.currencySymbol

            // if the currency prefix is disabled, return nothing
            if (!it.prefixedSymbolPosition) {
                return@let ""
            }

            // if space between currency symbol and amount is enabled, return symbol + space
            // otherwise return simple symbol with no space
            if (it.spaceBetweenCurrencySymbolAndAmount) {
                "$currencySymbol "
            } else {
                currencySymbol
            }
        }
    }

    /**
     * This mirrors `getCurrencyPrefix`, so `prefixedSymbolPosition` makes exactly one of prefix
     * and suffix non-empty.
     */
    private fun getCurrencySuffix(): String {
        return getCurrencyFormattingConfig().let {
            val currencySymbol = this.currencySymbol

            // if the suffix is disabled, return nothing
            if (it.prefixedSymbolPosition) {
                return@let ""
            }

            // if space between currency symbol and amount is enabled, return space + symbol
            // otherwise return simple symbol with no space
            if (it.spaceBetweenCurrencySymbolAndAmount) {
                " $currencySymbol"
            } else {
                currencySymbol

            }
        }
    }

}
