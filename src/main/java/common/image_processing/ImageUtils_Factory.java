/*
 * Supplies ImageUtils objects for Dagger, built around an Android Handler: create stores the
 * handler provider, and get fetches a handler from it on each call and passes it to newInstance,
 * the single place that calls the ImageUtils constructor.
 */
package common.image_processing;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageUtils_Factory implements Factory<ImageUtils> {
  private final Provider<Handler> mainThreadHandlerProvider;

  public ImageUtils_Factory(Provider<Handler> mainThreadHandlerProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  @Override
  public ImageUtils get() {
    return newInstance(mainThreadHandlerProvider.get());
  }

  public static ImageUtils_Factory create(Provider<Handler> mainThreadHandlerProvider) {
    return new ImageUtils_Factory(mainThreadHandlerProvider);
  }

  // Being static, it builds ImageUtils from a Handler already in hand, with no provider involved.
  public static ImageUtils newInstance(Handler mainThreadHandler) {
    return new ImageUtils(mainThreadHandler);
  }
}
