package gr.valdelor.sportsbook.seri.presentation.ui.challenges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ChallengesViewModel, which takes no dependencies. Each get() builds a new
 * view model; one factory instance is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  @Override
  public ChallengesViewModel get() {
    return newInstance();
  }

  public static ChallengesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengesViewModel newInstance() {
    return new ChallengesViewModel();
  }

  private static final class InstanceHolder {
    private static final ChallengesViewModel_Factory INSTANCE = new ChallengesViewModel_Factory();
  }
}
