/*
 * Dagger factory that creates TutorialHelper from an Activity supplied by the graph. get()
 * resolves the Activity Provider at call time and hands it to newInstance(). The binding is
 * unscoped, so each call yields a new helper tied to whichever Activity the provider returns at
 * that moment.
 */
package gr.valdelor.sportsbook.helpers;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialHelper_Factory implements Factory<TutorialHelper> {
  private final Provider<Activity> activityProvider;

  public TutorialHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TutorialHelper get() {
    return newInstance(activityProvider.get());
  }

  public static TutorialHelper_Factory create(Provider<Activity> activityProvider) {
    return new TutorialHelper_Factory(activityProvider);
  }

  public static TutorialHelper newInstance(Activity activity) {
    return new TutorialHelper(activity);
  }
}
