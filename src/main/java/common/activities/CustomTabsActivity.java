/*
 * Handles two kinds of launch. If started with a data URI, it returns the URI's first path segment
 * to the caller as a redirection URL and finishes. Otherwise it collects a PayPal client metadata
 * id through the Magnes SDK and builds a Custom Tabs intent. It then reads a paypalattrs JSON
 * extra and posts globalref, email and that id to a payment-creation endpoint. The approval URL in
 * the response opens in a custom tab.
 */
package common.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.interfaces.DiActivityComponent;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import java.util.List;

import javax.inject.Inject;

import lib.android.paypal.com.magnessdk.Environment;
import lib.android.paypal.com.magnessdk.MagnesSDK;
import lib.android.paypal.com.magnessdk.MagnesSettings;
import lib.android.paypal.com.magnessdk.MagnesSource;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomTabsActivity extends AppCompatActivity implements DiActivityComponent {

	private String urlAfterResponse;
	private CustomTabsIntent customTabsIntent;
	/**
	 * Set by initMagnes before getApproveUrl runs; if it is empty, the request body leaves out
	 * sessionid.
	 */
	private String paypalID;
	@Inject
	NetworkServiceControllerIf networkServiceController;
	protected ActivitySubcomponent activityDiComponent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection happens before super.onCreate, so networkServiceController is set before any
		// lifecycle work that might read it.
		this.activityDiComponent = ((BetApplication) getApplication()).getAppComponent().activityComponent().create(this);
		this.activityDiComponent.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custom_tabs);

		if (getIntent().getData() != null) {
			List<String> intentData = getIntent().getData().getPathSegments();
			if (intentData != null && !intentData.isEmpty()) {

				// Only the first segment is used: a path of /abc/def yields "abc".
				urlAfterResponse = intentData.get(0);

				// An empty first segment sets no result and leaves the activity open.
				if (H.hasString(urlAfterResponse)) {
					Intent resultIntent = new Intent();
					Bundle b = new Bundle();
					b.putString("redirectionURL", urlAfterResponse);
					resultIntent.putExtras(b);
					// The caller must check result code 2 and read the redirectionURL extra.
					setResult(2, resultIntent);
					finish();
				}
			}
		} else {
			// Runs first so paypalID is ready when the request body is built.
			initMagnes();

			final String paypalattrs = getIntent().getExtras().getString("paypalattrs");

			// Initialize tabBuilder.
			CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
			customTabsIntentBuilder.setStartAnimations(this, R.anim.fade_in, R.anim.slide_hold);
			customTabsIntentBuilder.setExitAnimations(this, R.anim.fade_out, R.anim.slide_hold);
			// Built before the paypalattrs check because the asynchronous success callback
			// launches it later.
			customTabsIntent = customTabsIntentBuilder.build();

			if (!H.hasString(paypalattrs)) {
				return;
			}

			getApproveUrl(paypalattrs);
		}
	}

	@Override
	public ActivitySubcomponent getActivityDiComponent() {
		return activityDiComponent;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void openChromeTabs(String uri) {
		if (!H.hasString(uri))
			return;

		customTabsIntent.launchUrl(this, Uri.parse(uri));
	}

	private void getApproveUrl(String paypalattrs) {
		// parse json
		try {
			JSONObject paypalattrsJsonObject = new JSONObject(paypalattrs);
			String globalref = paypalattrsJsonObject.getString("globalref");
			String email = paypalattrsJsonObject.getString("email");
			// A missing key throws JSONException, which is caught below, so no request is sent.
			String createpaymenturl = paypalattrsJsonObject.getString("nativescreatepaymenturl");


			if (H.hasString(createpaymenturl)) {

				JSONObject paypalattrs2JsonObject = new JSONObject();
				paypalattrs2JsonObject.put("globalref", globalref);
				paypalattrs2JsonObject.put("email", email);
				if (H.hasString(paypalID)) {
					paypalattrs2JsonObject.put("sessionid", paypalID);
				}

				String approvalUrl = LocalConfiguration.getInstance().getBaseURL() + createpaymenturl;
				// A base URL ending in a slash plus a path starting /myaccount gives //myaccount,
				// which this collapses to one slash.
				approvalUrl = approvalUrl.replace("//myaccount", "/myaccount");


				networkServiceController.getPaymentApprovalUrl(approvalUrl, paypalattrs2JsonObject.toString(),

						res -> {

							openChromeTabs(res.getApprovalUrl());

							return null;
						}
						, () -> {
							H.Log("ERROR");
							return null;
						}

				);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Logs the raw input whether or not parsing succeeded.
		H.Log(paypalattrs);
	}

	private void initMagnes() {

		MagnesSource magnesSource = MagnesSource.PAYPAL;

		MagnesSettings magnesSettings = new MagnesSettings.Builder(this)
				.setMagnesSource(magnesSource)
				.setMagnesEnvironment(Environment.SANDBOX)
				.build();

		MagnesSDK.getInstance().setUp(magnesSettings);

		paypalID = MagnesSDK.getInstance().collect(this).getPaypalClientMetaDataId();
	}
}
