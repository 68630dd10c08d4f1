/*
 * Supplies AntiDebuggingDetectionMechanism by taking a Context from its provider and passing it to
 * SingletonsModule.provideAntiDebuggingDetectionMechanism. It throws if that method returns null.
 * The qualifier metadata records that the Context is the @ApplicationContext binding. Keeping a
 * single instance is left to the component through the Singleton scope metadata.
 */
package common.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.AntiDebuggingDetectionMechanism;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingletonsModule_ProvideAntiDebuggingDetectionMechanismFactory implements Factory<AntiDebuggingDetectionMechanism> {
  private final Provider<Context> contextProvider;

  public SingletonsModule_ProvideAntiDebuggingDetectionMechanismFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AntiDebuggingDetectionMechanism get() {
    // The Context is resolved on each call and a new mechanism is built each time. Only the
    // component's scoping keeps this to one object.
    return provideAntiDebuggingDetectionMechanism(contextProvider.get());
  }

  public static SingletonsModule_ProvideAntiDebuggingDetectionMechanismFactory create(
      Provider<Context> contextProvider) {
    return new SingletonsModule_ProvideAntiDebuggingDetectionMechanismFactory(contextProvider);
  }

  public static AntiDebuggingDetectionMechanism provideAntiDebuggingDetectionMechanism(
      Context context) {
    // A null return from the module raises NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideAntiDebuggingDetectionMechanism(context));
  }
}
