/*
 * Declares setup with an Activity, a token-based identification start and a result callback.
 */
package common.interfaces;

import android.app.Activity;

public interface IDnowHelperIf {

	void initializeIdNow(Activity activity);
	void startIdent(String identToken, IDnowHelperListener listener);

	interface IDnowHelperListener {
		void onIdentResult();
	}

}
