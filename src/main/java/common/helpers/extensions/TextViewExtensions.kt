/*
 * Extension helpers for TextView: a Flow of the text after each edit, copying another view's text
 * size once the source's queued work has run, and style and typeface setters that hand off to
 * TextUtils.
 */
package common.helpers.extensions

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.TextView

import common.helpers.TextUtils

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

fun TextView.textWatcherFlow(debounceTimeout: Long = 0L, trimText: Boolean = false): Flow<String> {
    // The watcher is registered when the flow is collected and removed by awaitClose once
    // collection stops, so each collector gets its own listener.
    return callbackFlow<String> {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString() ?: ""
                // The conflated buffer fuses into this callback channel, so a send replaces any
                // unread value instead of blocking the UI thread; debounce then waits
                // debounceTimeout ms, and with the default 0 passes each value straight on.
                trySendBlocking(if (trimText) text.trim() else text)
            }
        }
        addTextChangedListener(textWatcher)
        awaitClose { removeTextChangedListener(textWatcher) }
    }.buffer(Channel.CONFLATED).debounce(debounceTimeout)
}

/*
Copies the source's text size in pixels once the source has processed its pending work.
 */
fun TextView.copyTextSize(source: TextView, onPost: () -> Unit = {}) {
    source.post {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, source.textSize)
        onPost()
    }
}

fun TextView.setTextStyle(textStyle: TextUtils.TextStyle) {
    TextUtils.setTextStyle(this, textStyle)
}

fun TextView.setTypeFace(typeface: TextUtils.CustomTypeFace) {
    TextUtils.setTypeFace(this, typeface)
}
