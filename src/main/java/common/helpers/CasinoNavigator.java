/*
 * Chooses whether a casino launch runs natively or in a browser, and for the browser route
 * resolves the URL and reports back through CasinoNavigatorActions. The server configuration
 * decides the route. The browser route first needs a one-time user consent kept in preferences. It
 * then either turns the parcel's relative web URL into a full one through the network service
 * controller, or fetches a full URL from the casino network service controller. Results and
 * failures arrive asynchronously on the actions object, which the network callbacks hold only
 * weakly.
 */
package common.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import com.android.volley.VolleyError;

import common.models.CasinoLaunchParcel;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class CasinoNavigator {
    private final NetworkServiceControllerIf networkServiceController;
    private final CasinoNetworkServiceControllerIf casinoNetworkServiceController;
    private final LocalConfiguration localConfiguration;

    @Inject
    CasinoNavigator(NetworkServiceControllerIf pNetworkServiceController,
                    CasinoNetworkServiceControllerIf pCasinoNetworkServiceController,
                    LocalConfiguration pLocalConfiguration) {
        this.networkServiceController = pNetworkServiceController;
        this.casinoNetworkServiceController = pCasinoNetworkServiceController;
        this.localConfiguration = pLocalConfiguration;
    }

    public void launchCasino(@NonNull CasinoLaunchParcel pLaunchParcel, Context pContext, CasinoNavigatorActions pCasinoNavigatorActions) {
        if (mustLaunchCasinoInBrowser()) {
            launchCasinoNonNatively(pLaunchParcel.getWebUrl(), pContext, pCasinoNavigatorActions);
        } else {
            pCasinoNavigatorActions.launchCasinoNatively(pLaunchParcel);
        }
    }

    /**
     * Example: with the casino available and not set to open in a browser this gives false, so the
     * parcel goes straight to launchCasinoNatively. Either flag flipping sends the launch down the
     * browser path.
     */
    private boolean mustLaunchCasinoInBrowser() {
        return localConfiguration.getServerConfiguration().isCasinoInBrowser() || !localConfiguration.getServerConfiguration().isCasinoAvailable();
    }

    private void launchCasinoNonNatively(String pRelativeCasinoWebUrl,
                                         Context pContext,
                                         CasinoNavigatorActions pCasinoNavigatorActions) {
        WeakReference<CasinoNavigatorActions> casinoNavigatorActionsWeakReference = new WeakReference<>(pCasinoNavigatorActions);
        // The stored consent flag defaults to false, so the first browser launch shows the dialog;
        // once it is saved as true, later launches go straight to URL resolution.
        if (UserPreferences.getFromPrefs("ASKED_FOR_CASINO_IN_BROWSER", false)) {
            // A parcel with a web URL is resolved relative to the server; without one, a full URL
            // is fetched instead.
            if (H.hasString(pRelativeCasinoWebUrl)) {
                launchCasinoWithRelativeUrl(pRelativeCasinoWebUrl, casinoNavigatorActionsWeakReference);
            } else {
                launchCasinoWithFullUrl(casinoNavigatorActionsWeakReference);
            }
        } else {
            // Only the confirming button gets an action, and that lambda captures
            // pCasinoNavigatorActions itself, not the weak reference.
            H.showDialog(pContext,
                    null,
                    H.getString(R.string.casino___casino_in_browser_message),
                    H.getString(R.string.generic___ok_caps),
                    H.getString(R.string.generic___cancel_caps),
                    () -> {
                        // Consent must be saved before re-entering, so that the recursive call
                        // takes the first branch instead of showing the dialog again.
                        UserPreferences.saveToPrefs("ASKED_FOR_CASINO_IN_BROWSER", true);
                        launchCasinoNonNatively(pRelativeCasinoWebUrl, pContext, pCasinoNavigatorActions);
                    },
                    null,
                    true);
        }
    }

    /**
     * Returns nothing to the caller; the outcome arrives later through launchCasinoInBrowser or
     * failedToLaunchCasinoInBrowser. Each lambda returns null as its callback type requires.
     */
    private void launchCasinoWithRelativeUrl(String pRelativePath, WeakReference<CasinoNavigatorActions> pActionsWeakReference) {
        // Dereferenced in each callback. If it is null by then, that callback does nothing.
        networkServiceController.getCasinoWebUrlFromRelativePath(
                pRelativePath,
                url -> {
                    CasinoNavigatorActions casinoNavigatorActions = pActionsWeakReference.get();
                    if (casinoNavigatorActions != null) {
                        casinoNavigatorActions.launchCasinoInBrowser(url);
                    }
                    return null;
                },
                volleyError -> {
                    CasinoNavigatorActions casinoNavigatorActions = pActionsWeakReference.get();
                    if (casinoNavigatorActions != null) {
                        casinoNavigatorActions.failedToLaunchCasinoInBrowser(volleyError);
                    }
                    return null;
                }
        );
    }

    private void launchCasinoWithFullUrl(WeakReference<CasinoNavigatorActions> pActionsWeakReference) {
        casinoNetworkServiceController.fetchCasinoInBrowserUrl(
                casinoInBrowserDto -> {
                    CasinoNavigatorActions casinoNavigatorActions = pActionsWeakReference.get();
                    // A null response is dropped without calling failedToLaunchCasinoInBrowser, so
                    // the caller hears nothing in that case.
                    if (casinoInBrowserDto != null && casinoNavigatorActions != null) {
                        casinoNavigatorActions.launchCasinoInBrowser(casinoInBrowserDto.getUrl());
                    }
                    return null;
                },
                volleyError -> {
                    CasinoNavigatorActions casinoNavigatorActions = pActionsWeakReference.get();
                    if (casinoNavigatorActions != null) {
                        casinoNavigatorActions.failedToLaunchCasinoInBrowser(volleyError);
                    }
                    return null;
                }
        );
    }

    public interface CasinoNavigatorActions {
        void launchCasinoInBrowser(String pWebUrl);
        void launchCasinoNatively(CasinoLaunchParcel pCasinoLaunchParcel);
        void failedToLaunchCasinoInBrowser(VolleyError pError);
    }
}
