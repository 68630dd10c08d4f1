package io.melsator.common.data.retrofit

/** The SDK's REST file endpoints, made by Retrofit from the SDK's client (ServiceModulesFileService). */
interface FileService
