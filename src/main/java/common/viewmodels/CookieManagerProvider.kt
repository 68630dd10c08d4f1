package common.viewmodels

import android.webkit.CookieManager
import java.net.CookieHandler
import java.net.CookieStore

/**
 * Provider for the WebView CookieManager and the default java.net CookieStore
 */
object CookieManagerProvider {
    
    /**
     * Get the WebView CookieManager instance
     */
    @JvmStatic
    fun getCookieManagerInstance(): CookieManager {
        return CookieManager.getInstance()
    }
    
    /**
     * Get CookieStore instance from default CookieHandler
     */
    @JvmStatic
    fun getCookieStoreInstance(): CookieStore {
        // Throws if no default CookieHandler is set or if it is not a java.net.CookieManager.
        return (CookieHandler.getDefault() as java.net.CookieManager).cookieStore
    }
}
