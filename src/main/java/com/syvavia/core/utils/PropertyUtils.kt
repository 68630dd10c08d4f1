/*
 * Swaps a missing value for a default: each requiredNonNull overload returns its argument or a
 * fresh default, while requiredNotEmpty does the reverse and turns an empty string into null.
 */
package com.syvavia.core.utils

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * "abc" comes back unchanged, but "" gives null.
 */
fun String.requiredNotEmpty(): String? {
    return if (isNotEmpty()) this else null
}

fun requiredNonNull(value: Int?) = value ?: 0

fun requiredNonNull(value: Boolean?) = value ?: false

fun requiredNonNull(value: AmityRoles?) = value ?: AmityRoles()

fun requiredNonNull(value: AmityPermissions?) = value ?: AmityPermissions()

fun requiredNonNull(value: JsonObject?) = value ?: JsonObject()

/**
 * The default is the clock time of each call, so two null inputs give different values.
 */
fun requiredNonNull(value: DateTime?): DateTime = value ?: DateTime.now()

fun requiredNonNull(value: String?) = value ?: ""
