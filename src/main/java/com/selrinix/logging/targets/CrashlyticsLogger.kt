/*
 * Forwards log messages, exceptions, custom keys and ids to Firebase Crashlytics. Each level
 * method reads the current LogLevel and passes the matching flag to log. log drops the message
 * when the flag is off, the tag is DEBUG or the message is null. Long messages are compressed and,
 * if still too long, split into numbered parts.
 */
package com.selrinix.logging.targets

import android.annotation.SuppressLint
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selrinix.logging.attributes.Metadata
import com.selrinix.logging.attributes.Tag.DEBUG
import com.selrinix.logging.utils.compressToString
import com.selrinix.logging.utils.getMaxUncompressedLogSize
import java.io.IOException
import java.util.concurrent.ThreadLocalRandom

object CrashlyticsLogger : Logger() {

    /**
     * One builder is kept for the object's lifetime and never reset here, so entries from earlier
     * apply calls are sent again with every later set of keys.
     */
    private val firebaseKeysAndValues = CustomKeysAndValues.Builder()

    override fun i(tag: String, message: String?) {
        activeLogLevel.get()
            .run {
                log(info, tag, message)
            }
    }

    override fun d(tag: String, message: String?) {
        activeLogLevel.get()
            .run {
                log(debug, tag, message)
            }
    }

    override fun w(tag: String, message: String?) {
        activeLogLevel.get()
            .run {
                log(warning, tag, message)
            }
    }

    override fun v(tag: String, message: String?) {
        activeLogLevel.get()
            .run {
                log(verbose, tag, message)
            }
    }

    override fun e(tag: String, error: Throwable?) {
        activeLogLevel.get()
            .run {
                // Because run is inline, this returns from e itself; a null error is ignored.
                if (!this.error) {
                    return
                }

                error?.run {
                    FirebaseCrashlytics.getInstance()
                        .recordException(this)
                }
            }
    }

    override fun e(tag: String, message: String?) {
        activeLogLevel.get()
            .run {
                log(error, tag, message)
            }
    }

    override fun apply(extras: Metadata) {
        extras.keysWithValues.forEach { firebaseKeysAndValues.putString(it.key, it.value) }

        FirebaseCrashlytics.getInstance().setCustomKeys(firebaseKeysAndValues.build())
    }

    override fun identifyDevice(id: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("DID", id)
    }

    override fun identifyUser(id: String) {
        FirebaseCrashlytics.getInstance().setUserId(id)
    }

    @SuppressLint("LogNotTimber")
    private fun log(
        isLogDumpEnabled: Boolean,
        tag: String,
        message: String?
    ) = if (isLogDumpEnabled && tag != DEBUG && message != null) {
        // The limit depends on the tag, and messages at or under it are logged as they are.
        val maxUncompressedLength = getMaxUncompressedLogSize(tag)

        val compressedString = if (message.length > maxUncompressedLength) {
            try {
                compressToString(message)
            } catch (e: IOException) {
                // On failure the compressed value is null, so the plain message is logged instead.
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        // One random number per call links the split parts of the same message in the Crashlytics
        // log.
        val randomInt = ThreadLocalRandom.current().nextInt()

        if (compressedString.isNotNullOrEmptyOrBlank() && compressedString != null && compressedString.length > MAX_LOGGABLE_STRING_SIZE) {
            // A 32000-character compressed string yields parts 0, 1 and 2 of 15000, 15000 and 2000
            // characters, each logged as tag:(#n_SplitPart:i) followed by the part.
            compressedString
                .chunked(MAX_LOGGABLE_STRING_SIZE)
                .forEachIndexed { index, part ->
                    "%s:(#%s_SplitPart:%s)%s".format(tag, randomInt, index, part)
                        .run {
                            FirebaseCrashlytics.getInstance()
                                .log(this)
                        }
                }
        } else {
            "%s:%s".format(tag, if (compressedString.isNotNullOrEmptyOrBlank()) compressedString else message)
                .run {
                    FirebaseCrashlytics.getInstance()
                        .log(this)
                }
        }
    } else {
        // if is not enabled do nothing
        Unit
    }

    private fun String?.isNotNullOrEmptyOrBlank(): Boolean =
        !this.isNullOrEmpty() && !this.isBlank()

    private const val MAX_LOGGABLE_STRING_SIZE = 15000
}
