/*
 * Starts the UI SDK by passing the context straight to the data SDK's init.
 */
package ag.obraria.virtualstadium.uisdk

import ag.obraria.virtualstadium.datasdk.VirtualStadiumSDK

import android.content.Context

object VirtualStadiumUISDK {
    const val GLOBAL_TAG = "VirtualStadiumUISDK"

    fun init(context: Context) {
        VirtualStadiumSDK.init(context)
    }
}
