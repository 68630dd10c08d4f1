/*
 * Builds NetworkResponseReader objects for dependency injection: get() asks both stored providers
 * for a gzip helper and an LZ4 helper and hands them to newInstance, so each call returns a new
 * reader.
 */
package common.network;

import common.helpers.GzipHelperIf;
import common.helpers.LZ4HelperIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkResponseReader_Factory implements Factory<NetworkResponseReader> {
  private final Provider<GzipHelperIf> gzipHelperProvider;

  private final Provider<LZ4HelperIf> lz4HelperIfProvider;

  public NetworkResponseReader_Factory(Provider<GzipHelperIf> gzipHelperProvider,
      Provider<LZ4HelperIf> lz4HelperIfProvider) {
    this.gzipHelperProvider = gzipHelperProvider;
    this.lz4HelperIfProvider = lz4HelperIfProvider;
  }

  /**
   * Both providers are queried again on every call; whether the helpers are shared between readers
   * depends on how those providers are bound.
   */
  @Override
  public NetworkResponseReader get() {
    return newInstance(gzipHelperProvider.get(), lz4HelperIfProvider.get());
  }

  public static NetworkResponseReader_Factory create(Provider<GzipHelperIf> gzipHelperProvider,
      Provider<LZ4HelperIf> lz4HelperIfProvider) {
    return new NetworkResponseReader_Factory(gzipHelperProvider, lz4HelperIfProvider);
  }

  /**
   * Lets callers that already hold both helpers build a reader without going through providers.
   */
  public static NetworkResponseReader newInstance(GzipHelperIf gzipHelper, LZ4HelperIf lz4Helper) {
    return new NetworkResponseReader(gzipHelper, lz4Helper);
  }
}
