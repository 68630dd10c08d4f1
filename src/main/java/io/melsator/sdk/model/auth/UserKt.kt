/*
 * Maps backend user and auth responses onto the domain User, with both auth mappings sharing one
 * positional result shape.
 */
@file:JvmName("UserKt")

package io.melsator.sdk.model.auth

import com.melsator.users.AuthResponse
import com.melsator.users.BypassAuthResponse

public fun com.melsator.users.User.toDomain(): User =
    User(
        id = id,
        username = attributes.username,
        name = attributes.name,
        publicName = attributes.publicName,
        avatar = attributes.avatar
    )

/**
 * Order is user, jwt, getstream value; both strings share a type, so swapping them would still
 * compile.
 */
public fun AuthResponse.toDomain(): Triple<User, String, String> =
    Triple(
        data.toDomain(),
        meta.jwt,
        meta.getstream
    )

public fun BypassAuthResponse.toDomain(): Triple<User, String, String> =
    Triple(
        data.toDomain(),
        meta.jwt,
        meta.getstream
    )
