/*
 * Holds one process-wide CookieManager whose cookies live in a PersistentCookieStore and are
 * accepted only from the original server. clearCookies removes stored cookies except ones exempted
 * by name.
 */
package common.helpers;

import common.helpers.cookies.PersistentCookieStore;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

public class MyCookieHandler {
    /**
     * Built eagerly at class load, which also builds the cookie manager and its persistent store.
     */
    private static MyCookieHandler mInstance = new MyCookieHandler();

    // Backed by a PersistentCookieStore
    private CookieManager mCookieManager = new MyCookieManager(CookiePolicy.ACCEPT_ORIGINAL_SERVER);

    /**
     * The put override only delegates to CookieManager, so cookie handling stays unchanged.
     */
    class MyCookieManager extends CookieManager {
        MyCookieManager(CookiePolicy policy) {
            super(new PersistentCookieStore(H.getContext()), policy);
        }

        @Override
        public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
            super.put(uri, responseHeaders);
        }
    }

    private MyCookieHandler() {}
    public CookieManager getCookieManager() {
        return mCookieManager;
    }
    public static MyCookieHandler getInstance() {
        return mInstance;
    }

    public void clearCookies() {
        // The cast holds because the manager is always constructed with a PersistentCookieStore.
        PersistentCookieStore store = (PersistentCookieStore)mCookieManager.getCookieStore();
        List<HttpCookie> list = store.getCookies();
        for (HttpCookie httpCookie : list) {
            // A cookie named exactly "kaizen", or any name containing "_trusteddevice" such as
            // "x_trusteddevice", is kept; every other cookie is removed.
            if(httpCookie.getName().equals("kaizen") || httpCookie.getName().contains("_trusteddevice"))
                continue;

            store.remove(null, httpCookie);
        }

    }
}
