package com.syvavia.ekosdk

import android.content.Context
import android.net.ConnectivityManager
import com.syvavia.ekosdk.internal.util.AppContext

/**
 * Network state as the SDK sees it, read through the application context kept at initialization.
 */
object AmityNetworkUtils {

    /** True when the device has an active, connected network. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }
}
