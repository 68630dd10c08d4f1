/*
 * Supplies a new Handler bound to the main thread's looper on each call.
 */
package gr.valdelor.sportsbook.homepage

import android.os.Handler
import android.os.Looper

private val FooterHandlerProvider: () -> Handler = { Handler(Looper.getMainLooper()) }
