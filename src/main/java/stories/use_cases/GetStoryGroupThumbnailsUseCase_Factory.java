/*
 * Creates GetStoryGroupThumbnailsUseCase objects for Dagger from one DispatcherProvider, which it
 * reads from a stored Provider.
 */
package stories.use_cases;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStoryGroupThumbnailsUseCase_Factory implements Factory<GetStoryGroupThumbnailsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetStoryGroupThumbnailsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetStoryGroupThumbnailsUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GetStoryGroupThumbnailsUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetStoryGroupThumbnailsUseCase_Factory(dispatcherProvider);
  }

  public static GetStoryGroupThumbnailsUseCase newInstance(DispatcherProvider dispatcherProvider) {
    return new GetStoryGroupThumbnailsUseCase(dispatcherProvider);
  }
}
