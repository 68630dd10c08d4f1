/*
 * Supplies a new Handler on the main looper for each call.
 */
package gr.valdelor.sportsbook.homepage

import android.os.Handler
import android.os.Looper

private val TimerHandlerProvider: () -> Handler = { Handler(Looper.getMainLooper()) }
