/*
 * Holds the access token returned when a session is created.
 */
package com.elvivik.socialcloud.sdk.core.data.auth

class AmityUserToken(val accessToken: String)
