/*
 * Builds GetBlogArticlesUseCase objects from three providers: the article mapper, the network
 * service controller and the local configuration. create() stores the providers. get() reads each
 * provider and hands the values, in that order, to newInstance, which calls the use case
 * constructor directly. Nothing is cached, so every get() builds a new use case with whatever
 * mapper the mapper provider returns at that moment.
 */
package gr.valdelor.sportsbook.blog.usecase;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBlogArticlesUseCase_Factory implements Factory<GetBlogArticlesUseCase> {
  private final Provider<BlogArticlesMapper> articleMapperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public GetBlogArticlesUseCase_Factory(Provider<BlogArticlesMapper> articleMapperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.articleMapperProvider = articleMapperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public GetBlogArticlesUseCase get() {
    return newInstance(articleMapperProvider.get(), networkServiceControllerProvider.get(), localConfigurationProvider.get());
  }

  public static GetBlogArticlesUseCase_Factory create(
      Provider<BlogArticlesMapper> articleMapperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new GetBlogArticlesUseCase_Factory(articleMapperProvider, networkServiceControllerProvider, localConfigurationProvider);
  }

  /**
   * Builds the use case from ready values without going through providers. The argument order must
   * match the use case constructor, because all three are passed positionally.
   */
  public static GetBlogArticlesUseCase newInstance(BlogArticlesMapper articleMapper,
      NetworkServiceControllerIf networkServiceController, LocalConfiguration localConfiguration) {
    return new GetBlogArticlesUseCase(articleMapper, networkServiceController, localConfiguration);
  }
}
