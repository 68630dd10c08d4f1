/*
 * Logs the intent's message extra on every resume. When hasOpenedBlocking returns true, it
 * finishes all activities in the task affinity and kills the app's own process. It ignores account
 * navigation and supplies no flow.
 */
package common.activities;

import androidx.annotation.Nullable;

import common.helpers.H;
import common.navigation.CommonFlow;

public class FinishActivity extends BaseCommonActivity {

	public static final String MESSAGE = "message";

	@Override
    protected void onResume() {
        setName("Finish");
        super.onResume();
		H.logException("", getIntent().getStringExtra(MESSAGE));
	    if (hasOpenedBlocking()) {
		    finishAffinity();
		    android.os.Process.killProcess(android.os.Process.myPid());
	    }
	}

	@Override
	public void navigateToMyAccount(String type, boolean loadForResult, boolean needsLogin) {
	}

	@Nullable
	@Override
	public CommonFlow getCommonFlow() {
		return null;
	}
}
