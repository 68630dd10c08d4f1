package io.melsator.auth.repository.country

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import java.util.Locale
import kotlinx.coroutines.withContext

/**
 * The countries a phone number can be entered for: ISO regions with their names in the device
 * language and their calling codes (libphonenumber).
 */
internal class CountryRepoImpl(
    private val context: Context,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider,
) : CountryRepo {
    private val phoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }

    override suspend fun getCountries(query: String): Result<List<Country>> = runCatching {
        withContext(dispatcherProvider.default) {
            phoneNumberUtil.supportedRegions
                .map { it.toCountry() }
                .filter { query.isBlank() || it.name.contains(query, ignoreCase = true) || it.dialCode.contains(query) }
                .sortedBy { it.name }
        }
    }

    /** The SIM's country, else the device locale's. */
    override suspend fun getDefaultCountry(): Result<Country> = runCatching {
        val simCountry = context.getSystemService(TelephonyManager::class.java)?.simCountryIso
        val code = simCountry?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country
        code.uppercase(Locale.ROOT).toCountry()
    }

    private fun String.toCountry() = Country(
        name = Locale("", this).displayCountry,
        dialCode = "+" + phoneNumberUtil.getCountryCodeForRegion(this),
        code = this
    )
}
