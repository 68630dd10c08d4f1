/*
 * Holds a user profile for kotlinx serialization, where username is read and written as the JSON
 * key phoneNumber.
 */
package io.melsator.sdk.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class User(
    val id: String,
    @SerialName("phoneNumber") val username: String,
    val name: String? = null,
    val publicName: String? = null,
    val avatar: String? = null
) {
    /**
     * Set once from the prefix at construction; as a body property it is left out of equals,
     * hashCode and copy.
     */
    val isAnonymous: Boolean = username.startsWith("sla/")
}
