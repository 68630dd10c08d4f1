/*
 * Supplies SignalRController by forwarding to LegacySingletonsModule.provideSignalRController,
 * which returns the class's existing instance, and turns a null result into a
 * NullPointerException. With no dependencies to hold, create returns one shared factory object.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.signalR.SignalRController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideSignalRControllerFactory implements Factory<SignalRController> {
  @Override
  public SignalRController get() {
    return provideSignalRController();
  }

  public static LegacySingletonsModule_ProvideSignalRControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignalRController provideSignalRController() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideSignalRController());
  }

  /**
   * The JVM initialises the holder only on first use, so INSTANCE is created once, on the first
   * create call, and reused after that.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideSignalRControllerFactory INSTANCE = new LegacySingletonsModule_ProvideSignalRControllerFactory();
  }
}
