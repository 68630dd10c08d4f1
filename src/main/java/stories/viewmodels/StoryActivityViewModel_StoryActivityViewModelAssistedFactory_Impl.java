/*
 * Implements the assisted-factory interface by forwarding each create call to a
 * StoryActivityViewModel_Factory, which adds the injected analytics engine. The static create
 * wraps one instance in an InstanceFactory, so the graph can hand out that single object as a
 * Provider.
 */
package stories.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import stories.data.response.StoryGroup;

@DaggerGenerated
public final class StoryActivityViewModel_StoryActivityViewModelAssistedFactory_Impl implements StoryActivityViewModel.StoryActivityViewModelAssistedFactory {
  private final StoryActivityViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside the package can obtain an instance only through the static
   * create.
   */
  StoryActivityViewModel_StoryActivityViewModelAssistedFactory_Impl(
      StoryActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Arguments are matched by position: status becomes the delegate's showAnimation and title
   * becomes vertical.
   */
  @Override
  public StoryActivityViewModel create(boolean status, List<StoryGroup> stories,
      int currentStoryGroupPosition, String title) {
    return delegateFactory.get(status, stories, currentStoryGroupPosition, title);
  }

  public static Provider<StoryActivityViewModel.StoryActivityViewModelAssistedFactory> create(
      StoryActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoryActivityViewModel_StoryActivityViewModelAssistedFactory_Impl(delegateFactory));
  }
}
