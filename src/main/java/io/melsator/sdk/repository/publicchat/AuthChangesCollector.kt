package io.melsator.sdk.repository.publicchat

import io.melsator.sdk.model.auth.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to changes of the auth user and token. With a user and a non-empty token it builds the
 * chat user and connects or updates the connection; otherwise it disconnects.
 */
internal class AuthChangesCollector(private val impl: GetStreamImpl) :
    FlowCollector<Pair<User?, String?>> {
    override suspend fun emit(value: Pair<User?, String?>) {
        val (authUser, token) = value
        // An empty token counts as absent, so a user with an empty token disconnects rather than
        // connecting.
        if (authUser != null && !token.isNullOrEmpty()) {
            // The name prefers publicName over name; a missing name or avatar becomes an empty
            // string.
            impl.getStreamUser = io.getstream.chat.android.models.User(
                id = authUser.id,
                name = authUser.publicName ?: authUser.name ?: "",
                image = authUser.avatar ?: "",
            )
            impl.getStreamToken = token
            impl.connectOrUpdate()
        } else {
            impl.disconnect()
        }
    }
}
