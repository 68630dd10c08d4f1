/*
 * Implements StoryFragmentPresenterFactory by forwarding each create call, with its eight
 * arguments unchanged, to a StoryFragmentPresenter_Factory that adds the remaining three
 * dependencies.
 */
package stories.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import stories.contract.StoryContract;
import stories.data.response.StoryGroup;

@DaggerGenerated
public final class StoryFragmentPresenter_StoryFragmentPresenterFactory_Impl implements StoryFragmentPresenter.StoryFragmentPresenterFactory {
  private final StoryFragmentPresenter_Factory delegateFactory;

  StoryFragmentPresenter_StoryFragmentPresenterFactory_Impl(StoryFragmentPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoryFragmentPresenter create(StoryContract.View view, StoryGroup storyData,
      int adapterIndex, int storyIdx, String btsId, String storyClass, String storyName,
      String storyCTA) {
    return delegateFactory.get(view, storyData, adapterIndex, storyIdx, btsId, storyClass, storyName, storyCTA);
  }

  /**
   * Wraps one new implementation in InstanceFactory, so every get on the returned Provider yields
   * that same object. The constructor is package-private, so code outside this package obtains the
   * factory through this method.
   */
  public static Provider<StoryFragmentPresenter.StoryFragmentPresenterFactory> create(
      StoryFragmentPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new StoryFragmentPresenter_StoryFragmentPresenterFactory_Impl(delegateFactory));
  }
}
