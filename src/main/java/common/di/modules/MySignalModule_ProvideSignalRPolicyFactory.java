/*
 * Supplies the SignalRRetryPolicy by calling provideSignalRPolicy on MySignalModule's INSTANCE. It
 * is a stateless factory shared through a lazy holder.
 */
package common.di.modules;

import common.helpers.signalR.SignalRRetryPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped and nothing here keeps a returned policy
 * for reuse.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MySignalModule_ProvideSignalRPolicyFactory implements Factory<SignalRRetryPolicy> {
  @Override
  public SignalRRetryPolicy get() {
    return provideSignalRPolicy();
  }

  public static MySignalModule_ProvideSignalRPolicyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignalRRetryPolicy provideSignalRPolicy() {
    // MySignalModule is reached through its INSTANCE field rather than a static call. A null
    // result throws.
    return Preconditions.checkNotNullFromProvides(MySignalModule.INSTANCE.provideSignalRPolicy());
  }

  private static final class InstanceHolder {
    private static final MySignalModule_ProvideSignalRPolicyFactory INSTANCE = new MySignalModule_ProvideSignalRPolicyFactory();
  }
}
