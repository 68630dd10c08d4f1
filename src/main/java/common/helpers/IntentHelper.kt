/*
 * Wraps Intent construction and chooser creation in instance methods, and formats an intent with
 * its extras as text. intentToString gives null for a null intent. bundleToString walks each
 * Bundle key, printing arrays element by element and recursing into nested bundles.
 */
package common.helpers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import common.constants.OpenClassTesting
import java.util.Arrays

@OpenClassTesting
class IntentHelper {

    fun createIntent(action: String): Intent = Intent(action)

    fun createIntent(action: String, uri: Uri): Intent = Intent(action, uri)

    fun createChooser(intent: Intent, title: String?): Intent = Intent.createChooser(intent, title)

    /**
     * Applies intent.toString() on the supplied intent + its extras
     */
    fun intentToString(intent: Intent?): String? = intent?.run { "$intent ${bundleToString(extras)}" }

    /**
     * Formats the bundle's keys and values, recursing into nested bundles
     */
    fun bundleToString(bundle: Bundle?): String = StringBuilder("Bundle[").apply {
        // A null bundle gives "Bundle[null]" and an empty one gives "Bundle[]". A bundle {a=[1,
        // 2], b={c=true}} gives "Bundle[a=[1, 2], b=Bundle[c=true]]", with keys in keySet order.
        if (bundle == null) {
            append("null")
        } else {
            var first = true
            for (key in bundle.keySet()) {
                if (!first) {
                    append(", ")
                }
                first = false
                append(key).append('=')
                when {
                    // Arrays go through Arrays.toString because their own toString prints only
                    // type and hash. Array types not listed here, such as CharArray, fall to else.
                    bundle[key] is IntArray -> append(Arrays.toString(bundle[key] as IntArray?))
                    bundle[key] is ByteArray -> append(Arrays.toString(bundle[key] as ByteArray?))
                    bundle[key] is BooleanArray -> append(Arrays.toString(bundle[key] as BooleanArray?))
                    bundle[key] is ShortArray -> append(Arrays.toString(bundle[key] as ShortArray?))
                    bundle[key] is LongArray -> append(Arrays.toString(bundle[key] as LongArray?))
                    bundle[key] is FloatArray -> append(Arrays.toString(bundle[key] as FloatArray?))
                    bundle[key] is DoubleArray -> append(Arrays.toString(bundle[key] as DoubleArray?))
                    bundle[key] is Array<*> -> append(Arrays.toString(bundle[key] as Array<*>?))
                    bundle[key] is Bundle -> append(bundleToString(bundle[key] as Bundle?))
                    else -> append(bundle[key])
                }
            }
        }
        append("]")
    }.toString()
}
