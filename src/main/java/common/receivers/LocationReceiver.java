/*
 * Forwards location broadcasts to LocationHelper: when an intent's action equals the string
 * H.getString returns for R.string.location_broadcast_intent, its countryCode extra and the
 * activity given at construction go to updateTerritoryOnNewLocation.
 */
package common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.activities.BaseCommonActivity;
import common.helpers.H;
import common.helpers.LocationHelper;

import gr.valdelor.sportsbook.R;

public class LocationReceiver extends BroadcastReceiver {
	private BaseCommonActivity mActivity;
	private LocationHelper locationHelper;
	
	public LocationReceiver(BaseCommonActivity activity, LocationHelper locationHelper){
		mActivity = activity;
		this.locationHelper = locationHelper;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		String countryCode = intent.getStringExtra("countryCode");
		
		// Because equals is called on the resource string, a null action does not match and the
		// intent is ignored; a missing countryCode extra is passed on as null.
		if(H.getString(R.string.location_broadcast_intent).equals(action)) 
			locationHelper.updateTerritoryOnNewLocation(mActivity, countryCode);

	}

}
