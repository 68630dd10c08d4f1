/*
 * Supplies the account JSON helper with no inputs. The factory holds no state, so create() returns
 * one shared instance and get() delegates to the static provide method.
 */
package common.di.modules;

import common.helpers.myaccount.MyAccountJSONObjectHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideMyAccountJSONObjectHelperFactory implements Factory<MyAccountJSONObjectHelper> {
  @Override
  public MyAccountJSONObjectHelper get() {
    return provideMyAccountJSONObjectHelper();
  }

  public static SingletonsModule_ProvideMyAccountJSONObjectHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static MyAccountJSONObjectHelper provideMyAccountJSONObjectHelper() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideMyAccountJSONObjectHelper());
  }

  /**
   * The JVM initialises this holder only when create() first touches it, which delays building the
   * instance and gives every caller the same object.
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvideMyAccountJSONObjectHelperFactory INSTANCE = new SingletonsModule_ProvideMyAccountJSONObjectHelperFactory();
  }
}
