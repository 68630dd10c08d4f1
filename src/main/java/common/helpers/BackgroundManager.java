/*
 * Tracks whether the app is in the foreground by listening to every activity's lifecycle, and
 * toggles the window's secure flag as activities resume, pause and stop. A resume marks the app
 * foreground at once and notifies listeners if it was in the background. A pause instead schedules
 * a check after CHECK_DELAY, and the app becomes background only if no resume cancels that check.
 * One shared instance is registered with the Application the first time init runs.
 */
package common.helpers;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackgroundManager implements Application.ActivityLifecycleCallbacks {
  public interface BackgroundListener {
    void onBecameForeground();

    void onBecameBackground();
  }

  /**
   * Delay in milliseconds, as postDelayed expects, between a pause and the background check.
   */
  public static final long CHECK_DELAY = 500;

  private static BackgroundManager instance;

  /**
   * Registers the callbacks only on the first call; later calls, even with another Application,
   * just return the existing instance.
   */
  public static BackgroundManager init(Application app) {
    if (instance == null) {
      instance = new BackgroundManager();
      app.registerActivityLifecycleCallbacks(instance);
    }
    return instance;
  }

  public static BackgroundManager get(Application app) {
    if (instance == null) {
      init(app);
    }
    return instance;
  }

  public static BackgroundManager get(Context ctx) {
    if (instance == null) {
      Context appContext = ctx.getApplicationContext();
      if (appContext instanceof Application) {
        return init((Application) appContext);
      }
      throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
    }
    return instance;
  }

  /**
   * Cannot initialise by itself, so it throws until one of the parameterised init or get methods
   * has run.
   */
  public static BackgroundManager get() {
    if (instance == null) {
      throw new IllegalStateException("Foreground is not initialised - invoke "
          + "at least once with parameterised init/get");
    }
    return instance;
  }

  public static boolean isInitialized() {
    return instance != null;
  }

  private boolean foreground = false, paused = true;
  private Handler handler = new Handler();
  /**
   * Copy-on-write, so a listener may add or remove listeners while being notified without breaking
   * the loop.
   */
  private List<BackgroundListener> listeners = new CopyOnWriteArrayList<BackgroundListener>();
  private Runnable check;

  public boolean isForeground() {
    return foreground;
  }

  public boolean isBackground() {
    return !foreground;
  }

  public void addListener(BackgroundListener listener) {
    listeners.add(listener);
  }

  public void removeListener(BackgroundListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void onActivityStarted(Activity activity) {

  }

  @Override
  public void onActivityResumed(Activity activity) {
    setFlagSecure(activity, Boolean.FALSE);
    paused = false;
    boolean wasBackground = !foreground;
    foreground = true;

    // Cancelling the pending check is what keeps a pause followed quickly by a resume from ever
    // reporting background.
    if (check != null) {
      handler.removeCallbacks(check);
    }

    if (wasBackground) {
      H.Log("Life", "App coming back to foreground");
      for (BackgroundListener l : listeners) {
        try {
          l.onBecameForeground();
        } catch (Exception e) {
          H.Log("Error", "BackgroundListener threw exception");
          H.handleEx(e);
        }
      }
    } else {
      H.Log("Debug", "App still in background");
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    paused = true;
    setFlagSecure(activity, Boolean.TRUE);
    if (check != null) {
      handler.removeCallbacks(check);
    }

    // Example: activity A pauses at 0 ms and schedules a check for 500 ms. Activity B resumes at
    // 100 ms, which sets paused to false and removes the check, so no background event fires. If
    // nothing resumes by 500 ms, foreground and paused are both true and listeners get
    // onBecameBackground.
    handler.postDelayed(check = new Runnable() {
      @Override
      public void run() {
        if (foreground && paused) {
          foreground = false;
          H.Log("Life", "App went to background");
          for (BackgroundListener l : listeners) {
            try {
              l.onBecameBackground();
            } catch (Exception e) {
              H.Log("Error", "BackgroundListener threw exception");
              H.handleEx(e);
            }
          }
        } else {
          H.Log("Debug", "App still in foreground");
        }
      }
    }, CHECK_DELAY);

  }

  @Override
  public void onActivityStopped(Activity activity) {
    setFlagSecure(activity, Boolean.TRUE);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }

  /**
   * Asks ActivityManager for the running processes and returns true only if one named after this
   * package has visible or foreground importance. A null list or any exception yields false.
   */
  public boolean isVisible(Context context) {
    try {
      ActivityManager am = (ActivityManager) context
              .getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningAppProcessInfo> services = am
              .getRunningAppProcesses();
      if (services == null) {
        return false;
      }
      String packageName = context.getPackageName();
      for (ActivityManager.RunningAppProcessInfo info : services) {
        if ((info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE || 
            info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) 
            && info.processName.equals(packageName)) {
          return true;
        }
      }
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  // Hides the window contents from screenshots and the recents screen below Android 13
  private void setFlagSecure(Activity pActivity, Boolean pShouldHide) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return;
    }
    
    if (pShouldHide) {
      // Skips setting the flag while the activity is being recreated for a configuration change.
      if (!pActivity.isChangingConfigurations()) {
        pActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      }
    } else {
      pActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
  }
}
