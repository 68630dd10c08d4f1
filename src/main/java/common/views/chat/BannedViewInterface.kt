/*
 * Declares the ban view's single data setter and the listener called when its close button is
 * clicked.
 */
package common.views.chat

import common.views.common.BaseObservableViewInterface

interface BannedViewInterface :
		BaseObservableViewInterface<BannedViewInterface.OnBannedViewListener, Void?> {
		
		fun setData(isPermanent: Boolean, banUntil: Long, tempBanCount: Int)
		
		interface OnBannedViewListener {
				
				fun onCloseButtonClicked()
		}
}
