package com.syvavia.ekosdk.internal.api

/**
 * The chat REST service that EkoApi.chat() serves; chat calls go over the socket, so no call of
 * the files reaches it yet.
 */
internal interface EkoChatApi
