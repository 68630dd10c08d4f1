/*
 * Koin definition that resolves Retrofit from the scope and has it generate the FileService
 * implementation. Calls therefore use that Retrofit's base URL, client and converters.
 */
package io.melsator.sdk.koin

import io.melsator.common.data.retrofit.FileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ServiceModulesFileService : (Scope, ParametersHolder) -> FileService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileService {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(FileService::class.java)
    }
}
