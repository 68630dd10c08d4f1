package com.elvivik.socialcloud.sdk.core.permission

/**
 * A permission the SDK checks for; [value] is the name the server lists in a user's or member's
 * permissions, and equals the constant's name (PermissionRepository resolves it with valueOf).
 * The project's files name no permission, so none is declared yet.
 */
enum class AmityPermission(val value: String);
