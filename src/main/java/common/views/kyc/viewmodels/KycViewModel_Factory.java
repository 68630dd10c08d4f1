/*
 * Supplies KycViewModel instances to Dagger: create() returns one shared factory held in a lazily
 * initialised holder class, and each get() call builds a fresh view model through the no-argument
 * newInstance().
 */
package common.views.kyc.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KycViewModel_Factory implements Factory<KycViewModel> {
  @Override
  public KycViewModel get() {
    return newInstance();
  }

  public static KycViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycViewModel newInstance() {
    return new KycViewModel();
  }

  private static final class InstanceHolder {
    private static final KycViewModel_Factory INSTANCE = new KycViewModel_Factory();
  }
}
