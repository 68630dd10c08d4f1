package io.melsator.auth.repository.country

interface CountryRepo {

    /**
     * The countries whose name or dial code matches query; all of them for an empty query.
     */
    suspend fun getCountries(query: String): Result<List<Country>>

    /** The country of the device's region. */
    suspend fun getDefaultCountry(): Result<Country>
}
