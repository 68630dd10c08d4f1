/*
 * Carries the public chat screen's one required argument, a GetStreamChannel under the key
 * "channel", to and from a Bundle or a SavedStateHandle for navigation. The writers decide at
 * runtime how to store the channel by checking which interface GetStreamChannel's class
 * implements, and they check Parcelable before Serializable. The readers accept either form. They
 * throw IllegalArgumentException when the key is missing or holds null, so a built instance always
 * has a non-null channel.
 */
package io.melsator.sdk.publicchat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.melsator.sdk.model.sdksettings.GetStreamChannel
import java.io.Serializable

data class PublicChatFragmentArgs(
    val channel: GetStreamChannel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch; a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GetStreamChannel::class.java)) {
            result.putParcelable("channel", this.channel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetStreamChannel::class.java)) {
            result.putSerializable("channel", this.channel as Serializable)
        } else {
            // Reached only when GetStreamChannel implements neither interface, so the failure
            // comes when the arguments are written, not when they are read back.
            throw UnsupportedOperationException(GetStreamChannel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GetStreamChannel::class.java)) {
            result.set("channel", this.channel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetStreamChannel::class.java)) {
            result.set("channel", this.channel as Serializable)
        } else {
            throw UnsupportedOperationException(GetStreamChannel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublicChatFragmentArgs {
            // Lets the bundle load the channel's class when it unparcels the value; without it,
            // reading a parcelled custom type can fail to find the class.
            bundle.setClassLoader(PublicChatFragmentArgs::class.java.classLoader)
            val __channel : GetStreamChannel?
            if (bundle.containsKey("channel")) {
                if (Parcelable::class.java.isAssignableFrom(GetStreamChannel::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetStreamChannel::class.java)) {
                    // bundle.get returns an untyped value; if something other than a
                    // GetStreamChannel was stored under "channel", this cast throws
                    // ClassCastException.
                    __channel = bundle.get("channel") as GetStreamChannel?
                } else {
                    throw UnsupportedOperationException(GetStreamChannel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing one,
                // because the argument has no nullable form.
                if (__channel == null) {
                    throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
            }
            return PublicChatFragmentArgs(__channel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PublicChatFragmentArgs {
            val __channel : GetStreamChannel?
            if (savedStateHandle.contains("channel")) {
                if (Parcelable::class.java.isAssignableFrom(GetStreamChannel::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetStreamChannel::class.java)) {
                    // SavedStateHandle stores the object as given, so no class loader setup is
                    // needed here, unlike fromBundle.
                    __channel = savedStateHandle.get<GetStreamChannel?>("channel")
                } else {
                    throw UnsupportedOperationException(GetStreamChannel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__channel == null) {
                    throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
            }
            return PublicChatFragmentArgs(__channel)
        }
    }
}
