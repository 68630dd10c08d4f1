/*
 * Supplies SbMissionBetsExpandHelper instances through one shared factory object: create always
 * hands out the same holder-held factory, while get and newInstance build a new helper on every
 * call, since the helper takes no constructor arguments.
 */
package gr.valdelor.sportsbook.adapters.missions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SbMissionBetsExpandHelper_Factory implements Factory<SbMissionBetsExpandHelper> {
  @Override
  public SbMissionBetsExpandHelper get() {
    return newInstance();
  }

  public static SbMissionBetsExpandHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbMissionBetsExpandHelper newInstance() {
    return new SbMissionBetsExpandHelper();
  }

  // The nested holder class delays building INSTANCE until create first reads it.
  private static final class InstanceHolder {
    private static final SbMissionBetsExpandHelper_Factory INSTANCE = new SbMissionBetsExpandHelper_Factory();
  }
}
