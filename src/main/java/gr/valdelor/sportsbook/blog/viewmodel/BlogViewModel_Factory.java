/*
 * Supplies BlogViewModel instances whose only dependency is the blog articles use case. get()
 * reads the provider once per call and passes the value to newInstance, so each call builds a new
 * view model.
 */
package gr.valdelor.sportsbook.blog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.blog.usecase.GetBlogArticlesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlogViewModel_Factory implements Factory<BlogViewModel> {
  private final Provider<GetBlogArticlesUseCase> articlesUseCaseProvider;

  public BlogViewModel_Factory(Provider<GetBlogArticlesUseCase> articlesUseCaseProvider) {
    this.articlesUseCaseProvider = articlesUseCaseProvider;
  }

  @Override
  public BlogViewModel get() {
    return newInstance(articlesUseCaseProvider.get());
  }

  public static BlogViewModel_Factory create(
      Provider<GetBlogArticlesUseCase> articlesUseCaseProvider) {
    return new BlogViewModel_Factory(articlesUseCaseProvider);
  }

  /**
   * Builds directly from an existing use case; get() uses it, and it also works without a
   * provider.
   */
  public static BlogViewModel newInstance(GetBlogArticlesUseCase articlesUseCase) {
    return new BlogViewModel(articlesUseCase);
  }
}
