/*
 * Supplies a BetCommonApplication with its KeyStoreHelper. It takes one from a Provider and writes
 * it into the application's package-private field. The constructor and create only store the
 * provider. No helper is fetched until injectMembers runs, and that has to happen before onCreate
 * reads the field.
 */
package common;

import common.encryption.KeyStoreHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BetCommonApplication_MembersInjector implements MembersInjector<BetCommonApplication> {
  private final Provider<KeyStoreHelper> keyStoreHelperProvider;

  public BetCommonApplication_MembersInjector(Provider<KeyStoreHelper> keyStoreHelperProvider) {
    this.keyStoreHelperProvider = keyStoreHelperProvider;
  }

  public static MembersInjector<BetCommonApplication> create(
      Provider<KeyStoreHelper> keyStoreHelperProvider) {
    return new BetCommonApplication_MembersInjector(keyStoreHelperProvider);
  }

  @Override
  public void injectMembers(BetCommonApplication instance) {
    // get() is called on each injection, so whether the same helper comes back depends on how the
    // provider is bound.
    injectKeyStoreHelper(instance, keyStoreHelperProvider.get());
  }

  @InjectedFieldSignature("common.BetCommonApplication.keyStoreHelper")
  public static void injectKeyStoreHelper(BetCommonApplication instance,
      KeyStoreHelper keyStoreHelper) {
    // Public and static, so it can be called without an injector instance; it replaces any earlier
    // value, null included.
    instance.keyStoreHelper = keyStoreHelper;
  }
}
