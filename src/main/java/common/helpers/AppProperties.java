/*
 * Holds two pieces of process-wide state, a blocked flag and the current top activity, in one
 * instance built when the class loads; the private constructor leaves getInstance as the only way
 * to reach it.
 */
package common.helpers;

import common.activities.BaseCommonActivity;

public class AppProperties {
    private boolean mIsAppBlocked;
    private BaseCommonActivity mTopActivity;

    private static AppProperties ourInstance = new AppProperties();

    private AppProperties() {
    }

    public static AppProperties getInstance() {
        return ourInstance;
    }

    public boolean isAppBlocked() {
        return mIsAppBlocked;
    }

    public void setAppBlocked(boolean pIsAppBlocked) {
        this.mIsAppBlocked = pIsAppBlocked;
    }

    public BaseCommonActivity getTopActivity() {
        return mTopActivity;
    }

    public void setTopActivity(BaseCommonActivity pTopActivity) {
        this.mTopActivity = pTopActivity;
    }
}
