package com.syvavia.ekosdk.internal.api

import com.elvivik.socialcloud.sdk.core.data.auth.AmityTokenApi

/**
 * The session API that EkoApi.auth() serves: the same service as the token API.
 */
internal typealias EkoAuthApi = AmityTokenApi
