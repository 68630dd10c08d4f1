/*
 * Builds StoryFragmentPresenter objects from two kinds of input: eight values the caller supplies
 * for each presenter (the view, the story group, two indexes and four strings) and three
 * dependencies taken from Providers stored at construction. It does not implement Dagger's
 * Factory, because get needs those caller arguments.
 * StoryFragmentPresenter_StoryFragmentPresenterFactory_Impl delegates its create calls to it.
 */
package stories.presenter;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import stories.contract.StoryContract;
import stories.data.response.StoryGroup;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryFragmentPresenter_Factory {
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public StoryFragmentPresenter_Factory(Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  /**
   * Calls each of the three providers once per call and appends their values after the caller's
   * eight arguments. This matches the parameter order of newInstance and of the presenter
   * constructor.
   */
  public StoryFragmentPresenter get(StoryContract.View view, StoryGroup storyData, int adapterIndex,
      int storyIdx, String btsId, String storyClass, String storyName, String storyCTA) {
    return newInstance(view, storyData, adapterIndex, storyIdx, btsId, storyClass, storyName, storyCTA, analyticsEngineProvider.get(), dateFormatHelperProvider.get(), localConfigurationProvider.get());
  }

  public static StoryFragmentPresenter_Factory create(
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new StoryFragmentPresenter_Factory(analyticsEngineProvider, dateFormatHelperProvider, localConfigurationProvider);
  }

  /**
   * Passes all eleven arguments straight to the presenter constructor in the same order. Callers
   * that already hold the three dependencies can use it without any Provider.
   */
  public static StoryFragmentPresenter newInstance(StoryContract.View view, StoryGroup storyData,
      int adapterIndex, int storyIdx, String btsId, String storyClass, String storyName,
      String storyCTA, AnalyticsEngine analyticsEngine, DateFormatHelper dateFormatHelper,
      LocalConfiguration localConfiguration) {
    return new StoryFragmentPresenter(view, storyData, adapterIndex, storyIdx, btsId, storyClass, storyName, storyCTA, analyticsEngine, dateFormatHelper, localConfiguration);
  }
}
