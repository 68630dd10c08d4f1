/*
 * Creates SSEServiceImpl objects by pulling an SSEClient from its provider and passing it to the
 * service constructor through newInstance. Each get() yields a new service. Whether several
 * services share one client depends on how the SSEClient binding is scoped.
 */
package copilot.data.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SSEServiceImpl_Factory implements Factory<SSEServiceImpl> {
  private final Provider<SSEClient> sseClientProvider;

  public SSEServiceImpl_Factory(Provider<SSEClient> sseClientProvider) {
    this.sseClientProvider = sseClientProvider;
  }

  @Override
  public SSEServiceImpl get() {
    return newInstance(sseClientProvider.get());
  }

  public static SSEServiceImpl_Factory create(Provider<SSEClient> sseClientProvider) {
    return new SSEServiceImpl_Factory(sseClientProvider);
  }

  public static SSEServiceImpl newInstance(SSEClient sseClient) {
    return new SSEServiceImpl(sseClient);
  }
}
