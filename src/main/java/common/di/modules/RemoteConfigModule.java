/*
 * Makes the default Firebase Remote Config and Firebase Installations objects injectable as
 * singletons. Both methods return the SDK's getInstance() results, which need the default Firebase
 * app to be initialized first.
 */
package common.di.modules;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RemoteConfigModule {

    @Provides
    @Singleton
    static FirebaseRemoteConfig provideFirebaseRemoteConfigInstance() {
        return FirebaseRemoteConfig.getInstance();
    }

    @Provides
    @Singleton
    static FirebaseInstallations provideFirebaseInstallationsInstance() {
        return FirebaseInstallations.getInstance();
    }

}
