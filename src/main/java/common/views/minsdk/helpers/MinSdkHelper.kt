/*
 * Decides whether to show a one-time info message and whether the app is unusable for given
 * version numbers. The first check that finds the stored flag unset marks it seen and returns
 * true, so every later call returns false.
 */
package common.views.minsdk.helpers

import common.views.minsdk.interfaces.MinSdkDataInterface
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MinSdkHelper @Inject constructor(private val dataInterface: MinSdkDataInterface) {

    fun checkIfUserShouldSeeInfoMessage(): Boolean {
        if (hasUserSeenInfoMessage()) {
            return false
        } else {
            setInSharedPrefs()
            return true
        }
    }

    private fun setInSharedPrefs() {
        dataInterface.setHasSeenInfoMessage()
    }

    private fun hasUserSeenInfoMessage(): Boolean {
        return dataInterface.getHasSeenInfoMessage()
    }

    fun isCurrentBuildVersionLowerThanMin(
        currentBuildVersion: Int,
        currentMinSupported: Int
    ): Boolean {
        // The comparison is strict, so a build equal to the minimum counts as supported.
        return currentBuildVersion < currentMinSupported
    }

    fun isAppNotUsable(
        currentBuildVersion: Int,
        currentAppVersion: Int,
        minAppVersion: Int,
        currentMinSupported: Int
    ): Boolean {
        // Both must hold: build 21, min 23, app 5, min app 6 gives true; with app 6 it gives
        // false.
        return isCurrentBuildVersionLowerThanMin(
            currentBuildVersion,
            currentMinSupported
        )
                && currentAppVersion < minAppVersion
    }
}
