package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.repository.user.UserUpdateOption
import com.syvavia.ekosdk.internal.usecase.user.UpdateUserUseCase
import com.google.gson.JsonObject

import io.reactivex.Single

/**
 * Holds a finished option. Each update() call creates a new UpdateUserUseCase with the same userId
 * and option.
 */
class AmityUserUpdate internal constructor(
    private val userId: String,
    private val option: UserUpdateOption
) {

    fun update(): Single<AmityUser> {
        return updateUser()
    }

    private fun updateUser(): Single<AmityUser> {
        return UpdateUserUseCase().execute(userId, option)
    }

    @Suppress("unused")
    class Builder internal constructor(
        private val userId: String
    ) {

        /**
         * Every field starts null, and build() passes null for anything never set.
         */
        private var displayName: String? = null
        private var roles: AmityRoles? = null
        private var permissions: AmityPermissions? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        /**
         * avatarCustomUrl and avatarFileId are separate fields; setting one never clears the
         * other.
         */
        private var avatarCustomUrl: String? = null
        private var description: String? = null

        /**
         * Set display name of the user
         *
         * @param displayName
         * @return a [Builder]
         */
        fun displayName(displayName: String) = apply { this.displayName = displayName }

        /**
         * Set roles of the user
         *
         * @param roles
         * @return a [Builder]
         */
        private fun roles(roles: AmityRoles?) = apply { this.roles = roles }

        /**
         * Set permissions of the user
         *
         * @param permissions
         * @return a [Builder]
         */
        private fun permissions(permissions: AmityPermissions?) =
            apply { this.permissions = permissions }

        /**
         * Set metadata of the user
         *
         * @param metadata
         * @return a [Builder]
         */
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }

        /**
         * Set avatar fileId of the user
         *
         * @param avatar
         * @return a [Builder]
         */
        fun avatar(avatar: AmityImage) = apply {
            // Only the file id is kept from the image.
            this.avatarFileId = avatar.fileId
        }

        /**
         * Set avatar custom url of the user
         *
         * @param avatarCustomUrl
         * @return a [Builder]
         */
        fun avatarCustomUrl(avatarCustomUrl: String) =
            apply { this.avatarCustomUrl = avatarCustomUrl }

        /**
         * Set description of the user
         *
         * @param description
         * @return a [Builder]
         */
        fun description(description: String) = apply { this.description = description }

        /**
         * Build user update object
         *
         * @return a [AmityUserUpdate]
         */
        fun build(): AmityUserUpdate {
            // The arguments are positional and must follow UserUpdateOption's parameter order.
            // Swapping two of the String fields would still compile but send values to the wrong
            // fields.
            val option = UserUpdateOption(
                displayName,
                this.roles,
                this.permissions,
                metadata,
                avatarFileId,
                avatarCustomUrl,
                description
            )
            // build() can be called repeatedly, and each call copies the current builder values
            // into a new option.
            return AmityUserUpdate(
                userId,
                option
            )
        }
    }
}
