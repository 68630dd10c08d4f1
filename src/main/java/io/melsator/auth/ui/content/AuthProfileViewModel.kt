/*
 * Keeps profile screen state for a demo auth user and carries out name, public name, avatar and
 * logout changes through the repository. Each action changes ProfileState through updateState, and
 * results or failures go out as view events. The user field is also kept in step with the
 * repository's change listener, which starts when the object is built. The name setters check
 * isLoading so only one name save runs at a time. An avatar file is decoded into the tempAvatar
 * preview off the main thread, and the preview is cleared when an avatar is submitted.
 */
package io.melsator.auth.ui.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.viewModelScope
import coil.request.ImageRequest
import io.melsator.auth.repository.auth.DemoAuthRepo
import io.melsator.auth.repository.auth.hasName
import io.melsator.auth.repository.auth.hasPublicName
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.extensions.imageLoader
import io.melsator.common.extensions.toErrorMessage
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.mvi.SLRViewModel
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.MelsaTorDemo
import io.melsator.sdk.model.auth.UpdateUserException
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AuthProfileViewModel(
    private val authRepo: DemoAuthRepo,
    private val context: Context,
    private val coroutineDispatcherProvider: SLRCoroutineDispatcherProvider
) : SLRViewModel<ProfileState>(
    ProfileState(),
    coroutineDispatcherProvider
) {

    val user: Flow<MelsaTorDemo.User?> = stateSlice { user }
    /**
     * Nulls are filtered out, so collectors only ever get decoded bitmaps; clearing the preview to
     * null emits nothing here.
     */
    val tempAvatar: Flow<Bitmap> = stateSlice { tempAvatar }.filterNotNull()

    init {
        subToUserUpdates()
    }

    /**
     * Null or empty names are ignored, as are calls while a save is running. isLoading is set
     * before the coroutine starts, so a second call right after is rejected. On failure setName
     * has already sent the error event, so only loading is cleared here.
     */
    fun setUserName(name: String?) = with(currentState) {
        if (!name.isNullOrEmpty() && !isLoading) {
            updateState(checkEquality = true) { copy(isLoading = true) }
            viewModelScope.launch {
                val savedUser = setName(name)
                if (savedUser != null) {
                    updateState { copy(user = savedUser, isLoading = false) }
                    _viewEvents.trySend(OnNameSaved)
                } else {
                    updateState(checkEquality = true) { copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Follows the same flow as setUserName, but for the public name and ending in
     * OnPublicNameSaved.
     */
    fun setPublicUserName(name: String?) = with(currentState) {
        if (!name.isNullOrEmpty() && !isLoading) {
            updateState(checkEquality = true) { copy(isLoading = true) }
            viewModelScope.launch {
                val savedUser = setPublicName(name)
                if (savedUser != null) {
                    updateState { copy(user = savedUser, isLoading = false) }
                    _viewEvents.trySend(OnPublicNameSaved)
                } else {
                    updateState(checkEquality = true) { copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Both names are required, and they are compared with the user in state when the coroutine
     * runs. Example: with name "Ann" and public name "ann1", setNames("Ann", "bob") calls only
     * setPublicName. No success event is sent, and the returned users are not written into state
     * here.
     */
    fun setNames(name: String?, publicName: String?) = with(currentState) {
        if (!name.isNullOrEmpty() && !publicName.isNullOrEmpty() && !isLoading) {
            updateState(checkEquality = true) { copy(isLoading = true) }
            viewModelScope.launch {
                // only names that differ from the current user are sent
                if (currentState.user?.name != name) {
                    // If the name save fails, the public name is not attempted.
                    if (setName(name) == null) {
                        updateState(checkEquality = true) { copy(isLoading = false) }
                        return@launch
                    }
                }
                if (currentState.user?.publicName != publicName) {
                    if (setPublicName(publicName) == null) {
                        updateState(checkEquality = true) { copy(isLoading = false) }
                        return@launch
                    }
                }
                updateState(checkEquality = true) { copy(isLoading = false) }
            }
        }
    }

    /**
     * An UpdateUserException becomes a name-specific error whose message is resolved with the
     * context; any other failure shows a generic error. Returns null on failure so callers can
     * branch.
     */
    private suspend fun setName(name: String): MelsaTorDemo.User? {
        return authRepo.updateUserName(name)
            .onFailure {
                _viewEvents.trySend(
                    when (it) {
                        is UpdateUserException ->
                            OnUpdateNameError(it.getMessage(context))
                        else ->
                            SLRShowError(it.toErrorMessage())
                    }
                )
            }.getOrNull()
    }

    private suspend fun setPublicName(name: String): MelsaTorDemo.User? {
        return authRepo.updatePublicUserName(name)
            .onFailure {
                _viewEvents.trySend(
                    when (it) {
                        is UpdateUserException ->
                            OnUpdatePublicNameError(it.getMessage(context))
                        else ->
                            SLRShowError(it.toErrorMessage())
                    }
                )
            }.getOrNull()
    }

    fun setUserAvatar(avatar: Bitmap?) = viewModelScope.launch {
        // The preview is cleared before the upload, so it stays cleared even if the upload fails.
        updateState { copy(tempAvatar = null) }
        authRepo.updateUserImage(avatar)
            .onFailure { _viewEvents.trySend(SLRShowError(it.toErrorMessage())) }
            .onSuccess { savedUser -> updateState { copy(user = savedUser) } }
    }

    /**
     * The file is decoded with Coil at a requested size of 1080x1080 in ARGB_8888 on the io
     * dispatcher. Any failure, including a drawable that is not a BitmapDrawable, becomes null and
     * clears the preview.
     */
    fun loadTempAvatar(file: File) {
        viewModelScope.launch {
            runCatching {
                withContext(coroutineDispatcherProvider.io) {
                    val loader = context.imageLoader()
                    val request = ImageRequest.Builder(context)
                        .data(file)
                        .bitmapConfig(Bitmap.Config.ARGB_8888)
                        .size(1080, 1080)
                        .build()
                    loader.execute(request).drawable as BitmapDrawable
                }
            }.getOrNull()
                .also { drawable -> updateState { copy(tempAvatar = drawable?.bitmap) } }
        }
    }

    fun isLoggedIn() = MelsaTor.isUserAuthorized()

    fun hasName(user: MelsaTorDemo.User? = currentState.user) = user.hasName()

    fun hasPublicName(user: MelsaTorDemo.User? = currentState.user) = user.hasPublicName()

    /**
     * Null counts as length 0. Example: "Al" gives 2, which fails; "Ann" gives 3, which passes.
     */
    fun isMinNameLengthValid(name: String?) = (name?.length ?: 0) >= 3

    /**
     * On success, also clears the user before onSuccess sends LogoutEvent. Unlike the other
     * events, LogoutEvent goes out with a suspending send. On failure only the error event goes
     * out.
     */
    fun logout() = viewModelScope.launch {
        authRepo.logout()
            .onFailure { _viewEvents.trySend(SLRShowError(it.toErrorMessage())) }
            .also { if (it.isSuccess) updateState { copy(user = null) } }
            .onSuccess { _viewEvents.send(LogoutEvent) }
    }

    /**
     * Collects for as long as viewModelScope lives, writing each user emitted, including null,
     * into state.
     */
    private fun subToUserUpdates() {
        viewModelScope.launch {
            authRepo.userChangeListener.collect { newUser ->
                updateState(checkEquality = true) { copy(user = newUser) }
            }
        }
    }

}
