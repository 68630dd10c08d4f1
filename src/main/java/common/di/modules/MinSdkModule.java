/*
 * Binds the min-SDK pieces as singletons in a chain. SharedPreferences feed a MinSdkDataHelper
 * that is exposed only as MinSdkDataInterface, and that interface in turn feeds MinSdkHelper.
 */
package common.di.modules;

import android.content.SharedPreferences;

import common.views.minsdk.helpers.MinSdkDataHelper;
import common.views.minsdk.helpers.MinSdkHelper;
import common.views.minsdk.interfaces.MinSdkDataInterface;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MinSdkModule {

    @Provides
    @Singleton
    static MinSdkHelper provideMinSdkHelper(MinSdkDataInterface msdi) {
        return new MinSdkHelper(msdi);
    }

    /**
     * MinSdkHelper receives the interface rather than MinSdkDataHelper, so changing the
     * implementation needs a change only in this method.
     */
    @Provides
    @Singleton
    static MinSdkDataInterface provideMinSdkDataInterface(SharedPreferences preferences) {
        return new MinSdkDataHelper(preferences);
    }

}
