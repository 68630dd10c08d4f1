/*
 * Builds the activity-scoped ViewFactory by resolving a LayoutInflater and a UnifiedChatHelperIf
 * from their Providers and passing them to the static ViewsModule.providesViewFactory. The
 * constructor and create() take the providers positionally, inflater first, matching the module
 * parameters. Nothing is cached here, and the ActivityScope appears only as metadata.
 */
package common.di.modules;

import android.view.LayoutInflater;

import common.dependencyinjection.ViewFactory;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("common.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewsModule_ProvidesViewFactoryFactory implements Factory<ViewFactory> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperProvider;

  public ViewsModule_ProvidesViewFactoryFactory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<UnifiedChatHelperIf> chatHelperProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  @Override
  public ViewFactory get() {
    // Left-to-right argument evaluation means the inflater is resolved before the chat helper on
    // each call.
    return providesViewFactory(layoutInflaterProvider.get(), chatHelperProvider.get());
  }

  public static ViewsModule_ProvidesViewFactoryFactory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<UnifiedChatHelperIf> chatHelperProvider) {
    return new ViewsModule_ProvidesViewFactoryFactory(layoutInflaterProvider, chatHelperProvider);
  }

  /**
   * This static form takes already resolved dependencies and still rejects a null module result
   * with NullPointerException.
   */
  public static ViewFactory providesViewFactory(LayoutInflater layoutInflater,
      UnifiedChatHelperIf chatHelperIf) {
    return Preconditions.checkNotNullFromProvides(ViewsModule.providesViewFactory(layoutInflater, chatHelperIf));
  }
}
