/*
 * Supplies the core SDK client by returning AmityCoreClient.INSTANCE through AmityModule, with a
 * null check on the result.
 */
package common.di.modules;

import com.elvivik.socialcloud.sdk.AmityCoreClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AmityModule_ProvideAmityCoreClientFactory implements Factory<AmityCoreClient> {
  @Override
  public AmityCoreClient get() {
    return provideAmityCoreClient();
  }

  /**
   * The factory has no fields, so the single instance in InstanceHolder serves every caller. The
   * nested class delays constructing it until create first runs.
   */
  public static AmityModule_ProvideAmityCoreClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmityCoreClient provideAmityCoreClient() {
    return Preconditions.checkNotNullFromProvides(AmityModule.provideAmityCoreClient());
  }

  private static final class InstanceHolder {
    private static final AmityModule_ProvideAmityCoreClientFactory INSTANCE = new AmityModule_ProvideAmityCoreClientFactory();
  }
}
