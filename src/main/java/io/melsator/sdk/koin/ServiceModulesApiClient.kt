/*
 * Koin definition that creates a new OkHttpClient with FullStory's OkHttp interceptors registered
 * on the builder before build. Scope and parameters are unused.
 */
package io.melsator.sdk.koin

import com.fullstory.FS
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceModulesApiClient : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        FS.okhttp_addInterceptors(okHttpClientBuilder)
        return okHttpClientBuilder.build()
    }
}
