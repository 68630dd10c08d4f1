/*
 * Carries the one required argument of the public chats screen, an array of channels, in a
 * `Bundle` or a `SavedStateHandle` under the key "channels" and reads it back. The companion
 * readers undo `toBundle` and `toSavedStateHandle`. Each reader checks that the key is present,
 * rebuilds a typed array by casting each element, and throws `IllegalArgumentException` when the
 * key is missing or its value is null. So an instance built by either reader always holds a
 * non-null array.
 */
package io.melsator.sdk.publicchat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.melsator.sdk.model.sdksettings.GetStreamChannel

/**
 * Because `channels` is an `Array`, the data class `equals` and `hashCode` compare it by
 * reference, not by contents.
 */
data class PublicChatsFragmentArgs(
    val channels: Array<GetStreamChannel>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array is stored as a `Parcelable` array because that is the shape `fromBundle` reads
        // back with `getParcelableArray`.
        result.putParcelableArray("channels", this.channels as Array<out Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("channels", this.channels as Array<out Parcelable>)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublicChatsFragmentArgs {
            // The class loader is set before reading so that the bundle can unparcel the channel
            // class when it reads the array.
            bundle.classLoader = PublicChatsFragmentArgs::class.java.classLoader
            val __channels : Array<GetStreamChannel>?
            if (bundle.containsKey("channels")) {
                val __parcelableArray = bundle.getParcelableArray("channels")
                __channels = if (__parcelableArray != null) {
                    Array(__parcelableArray.size) {
                        // Elements are cast one by one because the array that comes back is typed
                        // as `Parcelable`. An element of any other class throws
                        // `ClassCastException` here.
                        __parcelableArray[it] as GetStreamChannel
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"channels\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // A present key mapped to null gets past the first check and ends up here, with its
            // own message.
            if (__channels == null) {
                throw IllegalArgumentException("Argument \"channels\" is marked as non-null but " +
                        "was passed a null value.")
            }
            return PublicChatsFragmentArgs(__channels)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PublicChatsFragmentArgs {
            val __channels : Array<GetStreamChannel>?
            if (savedStateHandle.contains("channels")) {
                @Suppress("UNCHECKED_CAST")
                val __parcelableArray = savedStateHandle.get<Array<Parcelable>?>("channels")
                __channels = if (__parcelableArray != null) {
                    Array(__parcelableArray.size) {
                        __parcelableArray[it] as GetStreamChannel
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"channels\" is missing and does " +
                        "not have an android:defaultValue")
            }
            if (__channels == null) {
                throw IllegalArgumentException("Argument \"channels\" is marked as non-null but " +
                        "was passed a null value")
            }
            return PublicChatsFragmentArgs(__channels)
        }
    }
}
