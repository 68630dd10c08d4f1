/*
 * Builds TwoFactorAuthPresenter objects from a view and a user helper that the caller supplies on
 * each call. The class holds no state, so get, create and newInstance differ only in whether an
 * instance of this class is needed.
 */
package common.twofactorauth;

import common.interfaces.UserHelperIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoFactorAuthPresenter_Factory {
  public TwoFactorAuthPresenter get(TwoFactorAuthContract.View view, UserHelperIf uhi) {
    return newInstance(view, uhi);
  }

  public static TwoFactorAuthPresenter_Factory create() {
    return new TwoFactorAuthPresenter_Factory();
  }

  public static TwoFactorAuthPresenter newInstance(TwoFactorAuthContract.View view, UserHelperIf uhi) {
    return new TwoFactorAuthPresenter(view, uhi);
  }
}
