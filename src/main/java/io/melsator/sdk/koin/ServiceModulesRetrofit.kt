/*
 * Koin definition that builds a Retrofit instance on the scoped OkHttpClient, with a fixed base
 * URL and kotlinx.serialization JSON conversion.
 */
package io.melsator.sdk.koin

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ServiceModulesRetrofit : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        // scope.get() infers OkHttpClient from the client parameter. Retrofit rejects a base URL
        // whose path lacks a trailing slash, so the slash must stay.
        return Retrofit.Builder()
            .client(scope.get())
            .baseUrl("https://www.vendor.example/")
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()
    }
}
