/*
 * Produces StoryActivityViewModel.Factory objects for injection by resolving five providers: the
 * assisted factory, a show-animation flag, the story group list, the current group position and a
 * vertical string. Each get() pulls every provider once, in that order, and passes the results to
 * newInstance, which calls the Factory constructor. In this route all four view model values come
 * from the graph, not from a caller.
 */
package stories.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import stories.data.response.StoryGroup;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryActivityViewModel_Factory_Factory implements Factory<StoryActivityViewModel.Factory> {
  /**
   * Gives the assisted factory that the built Factory receives first among its constructor
   * arguments.
   */
  private final Provider<StoryActivityViewModel.StoryActivityViewModelAssistedFactory> assistedFactoryProvider;

  /**
   * Boxed Boolean; get() unboxes it into newInstance's boolean parameter.
   */
  private final Provider<Boolean> showAnimationProvider;

  private final Provider<List<StoryGroup>> storiesProvider;

  /**
   * Boxed Integer; get() unboxes it into an int position.
   */
  private final Provider<Integer> currentStoryGroupPositionProvider;

  private final Provider<String> verticalProvider;

  public StoryActivityViewModel_Factory_Factory(
      Provider<StoryActivityViewModel.StoryActivityViewModelAssistedFactory> assistedFactoryProvider,
      Provider<Boolean> showAnimationProvider, Provider<List<StoryGroup>> storiesProvider,
      Provider<Integer> currentStoryGroupPositionProvider, Provider<String> verticalProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.showAnimationProvider = showAnimationProvider;
    this.storiesProvider = storiesProvider;
    this.currentStoryGroupPositionProvider = currentStoryGroupPositionProvider;
    this.verticalProvider = verticalProvider;
  }

  /**
   * Calls all five providers on each call; if the Boolean or Integer provider returns null,
   * unboxing throws NullPointerException before the Factory is built.
   */
  @Override
  public StoryActivityViewModel.Factory get() {
    return newInstance(assistedFactoryProvider.get(), showAnimationProvider.get(),
        storiesProvider.get(), currentStoryGroupPositionProvider.get(), verticalProvider.get());
  }

  /**
   * Static counterpart of the constructor; no provider is called until get() runs.
   */
  public static StoryActivityViewModel_Factory_Factory create(
      Provider<StoryActivityViewModel.StoryActivityViewModelAssistedFactory> assistedFactoryProvider,
      Provider<Boolean> showAnimationProvider, Provider<List<StoryGroup>> storiesProvider,
      Provider<Integer> currentStoryGroupPositionProvider, Provider<String> verticalProvider) {
    return new StoryActivityViewModel_Factory_Factory(assistedFactoryProvider, showAnimationProvider,
        storiesProvider, currentStoryGroupPositionProvider, verticalProvider);
  }

  /**
   * Static route for callers that already hold resolved values; it passes them straight to the
   * Factory constructor in this order.
   */
  public static StoryActivityViewModel.Factory newInstance(
      StoryActivityViewModel.StoryActivityViewModelAssistedFactory assistedFactory,
      boolean showAnimation, List<StoryGroup> stories, int currentStoryGroupPosition,
      String vertical) {
    return new StoryActivityViewModel.Factory(assistedFactory, showAnimation, stories,
        currentStoryGroupPosition, vertical);
  }
}
