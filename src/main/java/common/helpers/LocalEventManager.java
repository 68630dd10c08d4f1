/*
 * Tracks whether the app is in the foreground and relays lifecycle, logout and connectivity events
 * to listeners registered under string keys. One eagerly created instance holds three listener
 * maps and a stored Context; callers report transitions through appOnForeground, appOnBackground,
 * userLoggedOut and networkConnectivityChanged, and the manager fans each event out to the
 * matching map. setContext must be called before isNetworkAvailable or getConnectionType, which
 * read system services through that context.
 */
package common.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

public class LocalEventManager {

    public interface OnLocalEventListener {
        void appOnForeground();
        void appOnBackground();
    }

    /**
     * Created at class load, so getInstance never returns null and needs no synchronisation of its
     * own.
     */
    private static LocalEventManager ourInstance = new LocalEventManager();

    /**
     * Stays null until setContext runs; the connectivity queries dereference it and throw
     * NullPointerException if it is unset.
     */
    private Context mContext;
    /**
     * Starts false, so an appOnBackground call before any appOnForeground does nothing.
     */
    private boolean isForeground;
    
    /**
     * Keyed by caller-chosen strings: registering again under the same key replaces the earlier
     * listener, and callback order follows HashMap iteration and is not defined.
     */
    private Map<String, OnUserEventListener> mUserEventListenerList = new HashMap<>();
    private Map<String, OnLocalEventListener> mLocalEventListenerList = new HashMap<>();
    private Map<String, OnNetworkConnectivityListener> mNetworkConnectivityListenerList = new HashMap<>();
	
    public boolean isForeground() {
		return isForeground;
	}

    public static LocalEventManager getInstance() {
        return ourInstance;
    }

    private LocalEventManager() {}

    public void setContext(Context context) {
    	mContext = context;
    }
    
    /**
     * No removal method is offered, so a registered listener stays referenced by this singleton
     * until another is put under the same key.
     */
    public void addLocalEventListener(String key, OnLocalEventListener eventListener) {
    	mLocalEventListenerList.put(key, eventListener);
    }

    public void addUserEventListener(String key, OnUserEventListener eventListener) {
        mUserEventListenerList.put(key, eventListener);
    }

    public void addNetworkConnectivityListener(String key, OnNetworkConnectivityListener eventListener) {
        mNetworkConnectivityListenerList.put(key, eventListener);
    }

    public void userLoggedOut() {
        if(mLocalEventListenerList == null) return;
        for (Map.Entry<String, OnUserEventListener> entry : mUserEventListenerList.entrySet()) {
            OnUserEventListener listener = entry.getValue();
            listener.userLoggedOut();
        }
    }

    public void networkConnectivityChanged(boolean connected) {
        if(mLocalEventListenerList == null) return;
        for (Map.Entry<String, OnNetworkConnectivityListener> entry : mNetworkConnectivityListenerList.entrySet()) {
            OnNetworkConnectivityListener listener = entry.getValue();
            listener.connectiviytChanged(connected);
        }
    }

    /**
     * Reports false when no network is active, true only when the active network is connected.
     */
    public boolean isNetworkAvailable() {
    	  ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
          
          NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
          return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    
    public void appOnBackground() {
    	// Only a real foreground-to-background transition notifies listeners, so repeated
    	// background calls send one notification.
    	if(!isForeground)
    		return;
    	
        isForeground = false;
        
        if(mLocalEventListenerList == null) return;

        for (Map.Entry<String, OnLocalEventListener> entry : mLocalEventListenerList.entrySet()) {
            OnLocalEventListener listener = entry.getValue();
            listener.appOnBackground();
        }
    }

    public void appOnForeground(Runnable runAfter) {
    	// Already in the foreground means an early return: neither the listeners nor runAfter run.
    	if(isForeground) return;

        isForeground = true;
        
        if(mLocalEventListenerList != null) {
            for (Map.Entry<String, OnLocalEventListener> entry : mLocalEventListenerList.entrySet()) {
                OnLocalEventListener listener = entry.getValue();
                listener.appOnForeground();
            }
        }
        
        // runAfter runs only after every foreground listener has been notified, and only on an
        // actual transition.
        if(runAfter != null)
        	runAfter.run();
    }

    /**
     * Returns the active network's type constant, or -1 when there is no active network.
     */
    public int getConnectionType() {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            return activeNetwork.getType(); // WiFi is of type 1
        }
        return -1;
    }
    
    public interface OnNetworkConnectivityListener {
        void connectiviytChanged(boolean connected);
    }

    public interface OnUserEventListener {
        void userLoggedOut();
    }
}
