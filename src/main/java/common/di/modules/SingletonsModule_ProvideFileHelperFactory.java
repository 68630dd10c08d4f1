/*
 * Assembles FileHelper from a TimeWrapper and a FileHelperInstanceProvider. Both are taken from
 * providers at each get() and passed to SingletonsModule.provideFileHelper through the
 * null-checking static provideFileHelper. The FileHelperInstanceProvider type is bound by
 * SingletonsModule_ProvideFileHelperInstanceProviderFactory in this package, which takes no
 * dependencies.
 */
package common.di.modules;

import common.helpers.FileHelper;
import common.helpers.FileHelperInstanceProvider;
import common.helpers.TimeWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideFileHelperFactory implements Factory<FileHelper> {
  private final Provider<TimeWrapper> timeWrapperProvider;

  /**
   * Despite its name, this field is a Provider of FileHelperInstanceProvider, not the instance
   * provider itself. Calling get() on it yields the value that is passed on.
   */
  private final Provider<FileHelperInstanceProvider> fileHelperInstanceProvider;

  public SingletonsModule_ProvideFileHelperFactory(Provider<TimeWrapper> timeWrapperProvider,
      Provider<FileHelperInstanceProvider> fileHelperInstanceProvider) {
    this.timeWrapperProvider = timeWrapperProvider;
    this.fileHelperInstanceProvider = fileHelperInstanceProvider;
  }

  @Override
  public FileHelper get() {
    // The time wrapper is resolved before the instance provider, following the left-to-right order
    // of the arguments.
    return provideFileHelper(timeWrapperProvider.get(), fileHelperInstanceProvider.get());
  }

  public static SingletonsModule_ProvideFileHelperFactory create(
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<FileHelperInstanceProvider> fileHelperInstanceProvider) {
    return new SingletonsModule_ProvideFileHelperFactory(timeWrapperProvider, fileHelperInstanceProvider);
  }

  public static FileHelper provideFileHelper(TimeWrapper timeWrapper,
      FileHelperInstanceProvider fileHelperInstanceProvider) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideFileHelper(timeWrapper, fileHelperInstanceProvider));
  }
}
