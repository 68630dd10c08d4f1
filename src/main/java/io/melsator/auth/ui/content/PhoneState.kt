/*
 * Immutable phone screen state: number, secondsLeft (default 20), a country list and the selected
 * country.
 */
package io.melsator.auth.ui.content

import io.melsator.auth.repository.country.Country

internal data class PhoneState(
    val phoneNumber: String? = null,
    val secondsLeft: Int = 20,
    val countries: List<Country> = emptyList(),
    val selectedCountry: Country? = null
)
