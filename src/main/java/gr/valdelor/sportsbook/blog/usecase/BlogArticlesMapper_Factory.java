/*
 * Builds BlogArticlesMapper objects for Dagger from two stored providers. On every get() call each
 * provider is read and its value is passed to newInstance, which calls the mapper constructor: the
 * dispatcher provider first, then the date-format helper. Nothing is cached here, so each get()
 * returns a new mapper.
 */
package gr.valdelor.sportsbook.blog.usecase;

import common.helpers.DateFormatHelper;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlogArticlesMapper_Factory implements Factory<BlogArticlesMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public BlogArticlesMapper_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  /**
   * Both providers are asked again on each call, so any reuse of the mapper's inputs comes from
   * those providers, not from this factory.
   */
  @Override
  public BlogArticlesMapper get() {
    return newInstance(dispatcherProvider.get(), dateFormatHelperProvider.get());
  }

  public static BlogArticlesMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new BlogArticlesMapper_Factory(dispatcherProvider, dateFormatHelperProvider);
  }

  public static BlogArticlesMapper newInstance(DispatcherProvider dispatcherProvider,
      DateFormatHelper dateFormatHelper) {
    return new BlogArticlesMapper(dispatcherProvider, dateFormatHelper);
  }
}
