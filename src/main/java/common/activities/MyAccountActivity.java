/*
 * Hosts account and mini-site pages in a WebView and connects them to native features: downloads,
 * file and camera uploads, external apps, payments, identity checks and navigation. onCreate
 * injects dependencies, builds the view model, reads the launch extras, then configures the
 * WebView with a download listener, one of two JavaScript bridges and a client before loading the
 * start URL. Page callbacks mostly forward to MyAccountViewModel, which sends back Actions that
 * observeViewModel turns into UI work. Permission and activity results resume work that was parked
 * in fields or in the view model, matched by request code. finish() cleans up and may log the user
 * out.
 */
package common.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import arch.navigation_actions.NavigationAction;
import arch.navigation_actions.utils.common.NavigationHelper;

import com.fullstory.FS;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.selrinix.logging.LoggingManager;
import com.selrinix.logging.targets.LoggerType;

import common.dependencyinjection.ViewFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.ContactMethodsHandler;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.crashlytics.CrashlyticsEngineImpl;
import common.interfaces.IDnowHelperIf;
import common.interfaces.UserHelperIf;
import common.navigation.CommonFlow;
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate;
import common.viewmodels.Actions;
import common.viewmodels.MyAccountViewModel;
import common.widgets.BaseWebViewClient;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.BaseActivity;
import gr.valdelor.sportsbook.activities.SplashActivity;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lib.android.paypal.com.magnessdk.MagnesResult;
import lib.android.paypal.com.magnessdk.MagnesSDK;
import lib.android.paypal.com.magnessdk.MagnesSettings;

/**
 * update() finishes the screen when an SbCasinoUserHelper notification carries a Boolean and the
 * user is no longer logged in.
 */
public class MyAccountActivity extends BaseActivity implements Observer {
    @Inject
    SbCasinoUserHelper sbCasinoUserHelper;
    @Inject
    IDnowHelperIf iDnowHelper;
    /**
     * Read from the "shouldLogout" extra, default false; when true, back press finishes at once
     * and finish() logs out with reason READY.
     */
    boolean shouldLogoutOnDismiss;
    @Inject
    DeepLinkJavascriptImpl deepLinkHelper;
    protected ActivitySubcomponent activityDiComponent;
    @Inject
    NavigationHelper navigationHelper;
    @Inject
    ResponsibleGamingNotificationsDelegate responsibleGamingNotificationsDelegate;
    @Inject
    ViewFactory viewFactory;
    @Inject
    MyAccountViewModel.MyAccountViewModelFactory viewModelFactory;

    private MyAccountViewModel viewModel;
    /**
     * File-chooser callback from the WebView that is still waiting for an answer; it is answered
     * once, with URIs or null, and then cleared.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * "file:" plus the absolute path of the image file made for a camera capture; onActivityResult
     * sends it to the page when the chooser result carries no data.
     */
    private String mCameraPhotoPath;
    /**
     * Download URL held while storage permission request 100 is pending, so
     * onRequestPermissionsResult can finish the JPEG conversion.
     */
    private String mBase64Image;
    private FrameLayout loader;
    /**
     * Last URL that mapped to an ArticleDetails action; handlePherminaDeepLinkAction reads it when
     * navigating.
     */
    private String pherminaUrl;
    private ActivityResultLauncher<Intent> openDocumentLauncher;
    /**
     * Set in onCreate; used as the context when an external app has to be opened by package.
     */
    private Context mContext = null;

    /**
     * Installed only on non-mini-site pages, so only those pages reach this file-chooser handling.
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(
                WebView view, ValueCallback<Uri[]> filePath,
                FileChooserParams fileChooserParams) {
            // Any earlier callback that is still pending is answered with null before it is
            // replaced, so the page that opened it is not left waiting.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePath;
            // With camera permission the chooser offers a camera option at once; without it, a
            // request with code 4 is made and onRequestPermissionsResult builds the chooser with
            // or without the camera, depending on the grant.
            if (viewModel.hasCameraPermission()) {
                createFileChoserIntent(true);
            } else {
                requestCameraPermission();
            }
            // Returning true tells the WebView this activity will answer filePath itself.
            return true;
        }
    }

    private WebView webView;
    /**
     * Defaults to true when extras exist but lack "canClose"; without any extras it keeps the Java
     * default false, so back press then calls finishApp.
     */
    boolean canClose;
    private boolean mIsOtherMiniSite;
    /**
     * Seconds to wait after a page finishes before closing; 0, the default, turns auto-close off.
     */
    int autoCloseDuration;
    /**
     * Posted by onPageFinished and removed in finish(), so a pending timer cannot call finish a
     * second time.
     */
    private final Runnable autoClose = this::finish;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The base URL and urlApi are joined with no separator, so urlApi must carry any needed slash:
     * a base ending in "/" plus "limits" gives base + "limits". "otherMini" is not set, so these
     * popups use the account JavaScript bridge.
     */
    public static Intent launchMyAccountForPopup(Context context, String urlApi, boolean canClose, int autoCloseDuration, boolean shouldLogoutOnDismiss) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.putExtra("url", String.format("%s%s", LocalConfiguration.getInstance().getMyAccountBaseUrl(), urlApi));
        intent.putExtra("canClose", canClose);
        intent.putExtra("autoCloseDuration", autoCloseDuration);
        intent.putExtra("shouldLogout", shouldLogoutOnDismiss);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BetApplication betApplication = (BetApplication) this.getApplication();
        activityDiComponent = betApplication.getAppComponent().activityComponent().create(this);
        activityDiComponent.inject(this);

        super.onCreate(savedInstanceState);

        mContext = this;

        // ViewModelProvider returns the same view model across configuration changes; the Factory
        // wraps the injected viewModelFactory.
        viewModel = new ViewModelProvider(this, new MyAccountViewModel.Factory(viewModelFactory)).get(MyAccountViewModel.class);

        setContentView(R.layout.activity_my_account);

        setLimitsView(findViewById(R.id.incl_limits), viewFactory);
        initializeLimitsViewModel();

        loader = findViewById(R.id.loader);
        // The settings button is wired only when H.isDebuggable() holds and the layout contains
        // it.
        if (H.isDebuggable()) {
            AppCompatButton settingsButton = findViewById(R.id.btn_settings);
            if (settingsButton != null) {
                settingsButton.setOnClickListener(v -> {
                    navigateTo(SettingsActivity.class);
                });
            }
        }

        Bundle extras = getIntent().getExtras();
        // On a deep-link redirection onCreate returns here, so no extras are read and the WebView,
        // observers and document launcher are never set up in this instance.
        if(viewModel.isDeepLinkRedirection(getIntent().getData())) return;
        if (extras != null) {
            viewModel.setUrl(extras.getString("url"));
            ensureLiveChatInitialization(extras.getString("url"));
            // Chooses the JavaScript bridge and chrome client below; missing means false.
            mIsOtherMiniSite = extras.getBoolean("otherMini");
            // By default if extra not exists the it can close
            canClose = extras.getBoolean("canClose", true);
            autoCloseDuration = extras.getInt("autoCloseDuration", 0);
            shouldLogoutOnDismiss = extras.getBoolean("shouldLogout", false);

        }

        // Cookies are set up before any loadUrl below, so the first request already carries them.
        viewModel.setUpCookies();

        webView = findViewById(R.id.wv_article);

        if (webView != null) {
            // Downloads are handled by MIME type; types other than the three cases are ignored.
            webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                switch (mimetype) {
                    case "image/jpeg":
                        // From API 30 (R) no storage permission is checked; below that, a granted
                        // WRITE_EXTERNAL_STORAGE proceeds, and otherwise the URL is parked and
                        // permission request 100 resumes the work.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(MyAccountActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            viewModel.readAndConvertBase64ToFile(url);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mBase64Image = url;
                            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                        }
                        break;
                    case "application/pdf":
                        // A blob URL can't be handed to another app, so only an error toast is
                        // shown.
                        if (H.hasString(url) && url.startsWith("blob")) {
                            H.Log("Error", "Download type was blob. Cannot download file: " + url);
                            H.showToast(H.getString(R.string.generic___error));
                        } else {
                            // Other PDF URLs go to an ACTION_VIEW intent; any failure, such as no
                            // app handling it, ends in an error toast.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                H.handleEx(e);
                                H.showToast(H.getString(R.string.generic___error));
                            }
                        }
                        // After either branch the WebView goes back to the account base URL when
                        // one is configured.
                        if (H.hasString(viewModel.getLocalConfiguration().getMyAccountBaseUrl())) {
                            FS.trackWebView(webView);
                            webView.loadUrl(viewModel.getLocalConfiguration().getMyAccountBaseUrl());
                        }
                        break;
                    case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                        // Same permission pattern as JPEG, but the URL, content disposition and
                        // MIME type are parked in the view model for request code 101.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(MyAccountActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            viewModel.downloadFile(url, contentDisposition, mimetype);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            viewModel.setXlsFileUrl(url);
                            viewModel.setXlsContentDisposition(contentDisposition);
                            viewModel.setXlsMimeType(mimetype);
                            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                        }
                        break;
                }
            });


            viewModel.setUpWebViewSettings(webView.getSettings());
            // Both bridges use the name "Android", so page script calls the same object; which
            // methods exist depends on the mini-site flag. Mini-site pages also get database
            // storage but no chrome client.
            if (mIsOtherMiniSite) {
                webView.addJavascriptInterface(new JSInterfaceMiniSite(), "Android");
                webView.getSettings().setDatabaseEnabled(true);
            } else {
                webView.setWebChromeClient(new ChromeClient());
                webView.addJavascriptInterface(new JSInterfaceMyAccount(), "Android");
            }

            // Client that sends special URLs to external apps or native screens, hides the loader
            // when a page finishes and restarts the auto-close timer.
            FS.setWebViewClient(webView, new BaseWebViewClient() {
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // A failed "tel" request hides the whole WebView.
                    if (request != null
                            && request.getUrl() != null
                            && request.getUrl().getScheme() != null
                            && request.getUrl().getScheme().equals("tel")) {
                        view.setVisibility(View.GONE);
                    }
                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if (request.getUrl() != null) {
                        String url = request.getUrl().toString();

                        // A nonzero code means an external app should handle the URL, and the
                        // result of tryToOpenExternalApp becomes the override decision.
                        int externalAppProtocol = getExternalAppProtocol(url);
                        if (externalAppProtocol != 0) {
                            return tryToOpenExternalApp(url, externalAppProtocol);
                        }

                        // Article deep links open natively through handlePherminaDeepLinkAction
                        // and are never loaded in this WebView.
                        NavigationAction navigationAction = deepLinkHelper.getPherminaActionFromUrl(url);

                        if (navigationAction instanceof NavigationAction.ArticleDetails) {
                            pherminaUrl = url;
                            handlePherminaDeepLinkAction(deepLinkHelper.getPherminaActionFromUrl(pherminaUrl));
                            return true;
                        }

                        // A URL containing "zendesk.com/hc" sets up live chat but still loads
                        // normally through super.
                        if (url.contains("zendesk.com/hc")) {
                            setupLiveChat();
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The loader is hidden only when visible, so pages finishing with it already
                    // hidden cause no extra UI post.
                    if (loader.getVisibility() == View.VISIBLE) {
                        setLoading(false);
                    }

                    H.Log("Webview", "Page finished loading with url: " + (H.hasString(url) ? url : "-"));
                    // The pending close is removed before a new one is posted, so only the latest
                    // finished page counts: with autoCloseDuration 5 the screen closes 5000 ms
                    // after the last page finished.
                    if (autoCloseDuration > 0) {
                        handler.removeCallbacks(autoClose);
                        handler.postDelayed(autoClose, TimeUnit.SECONDS.toMillis(autoCloseDuration));
                    }
                }

                private int getExternalAppProtocol(String url) {
                    int protocol = 0;
                    if (url.startsWith("tel:")) {
                        protocol = 1;
                    }
                    if (url.startsWith("https://m.me")) {
                        protocol = 2;
                    }

                    if (url.matches("viber://.*") || url.matches("https://.*viber.*")) {
                        protocol = 3;
                    }

                    if (url.startsWith("mailto:")) {
                        protocol = 4;
                    }
                    return protocol;
                }

                // Subject and body are URL-decoded as UTF-8; ACTION_SENDTO with data "mailto:"
                // lets only mail apps resolve it, and the recipient goes in EXTRA_EMAIL.
                private void setEmailIntent(Intent intent, String to, String subject, String emailContent) throws UnsupportedEncodingException {
                    intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{to});
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, URLDecoder.decode(subject, "UTF-8"));
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, URLDecoder.decode(emailContent, "UTF-8"));
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                }

                private void setupIntentForEmail(Intent intent, String url) throws UnsupportedEncodingException {
                    String to = getEmailFromUrl(url);
                    String subject = getSubjectFromUrl(url);
                    String emailContent = getBodyFromUrl(url);
                    setEmailIntent(intent, to, subject, emailContent);
                }

                private String getBodyFromUrl(String url) {
                    int bodyIndex = url.contains("body") ? url.indexOf("&body=") : url.length() - 1;
                    String emailContent = "";
                    if (bodyIndex > -1 && url.contains("body")) {
                        emailContent = url.split("body=", -1)[1];
                    }
                    return emailContent;
                }

                // Returns the text from just after "subject=" (8 characters) up to the next "&" or
                // the end; the example URL above gives "Hi", and a URL with no subject gives "".
                private String getSubjectFromUrl(String url) {
                    int subjectIndex = url.indexOf("subject=");
                    int secondIndex = subjectIndex > -1 && url.indexOf("&", subjectIndex) > -1 ? url.indexOf("&", subjectIndex) : url.length();
                    String subject = "";
                    if (subjectIndex > -1) {
                        subject = url.substring(subjectIndex + 8, secondIndex);
                    }
                    return subject;
                }

                private String getEmailFromUrl(String url) {
                    if (url.contains("@")) {
                        int secondIndex = url.contains("?") ? url.indexOf("?") : url.length();
                        return url.substring(url.indexOf("mailto:") + 7, secondIndex);
                    }
                    return "";
                }


                // Flag 1 is Intent.URI_INTENT_SCHEME, so "intent:" URLs are parsed into full
                // intents; a URL that can't be parsed returns false and the WebView loads it
                // itself.
                private boolean tryToOpenExternalApp(String url, int protocol) {
                    Intent intent;
                    try {
                        intent = Intent.parseUri(url, 1);
                    } catch (URISyntaxException e) {
                        return false;
                    }
                    // Component and selector are cleared so the intent resolves only by action,
                    // data and categories, never to a component named in the URL.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (protocol != 4) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    }

                    // If building the mail intent fails, true is still returned, so the WebView
                    // never tries to load the mailto URL.
                    if (protocol == 4) {
                        try {
                            setupIntentForEmail(intent, url);
                        } catch (Exception e) {
                            CrashlyticsEngineImpl.INSTANCE.recordException(e);
                            H.Log("Webview", "Could not handle intent with url: " + (H.hasString(url) ? url : ""));
                            return true;
                        }

                    }

                    // When no activity resolves, an intent that names a package is passed to
                    // navigateToApp; with no package, false lets the WebView handle the URL.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        if (intent.getPackage() == null) {
                            return false;
                        }

                        viewModel.getExternalActionHelper().navigateToApp(mContext, intent.getPackage());
                    }

                    return true;
                }

            });

            // WebView content debugging is turned on only when H.isDebuggable() holds.
            if (H.isDebuggable()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            // Third-party cookies are accepted for this WebView, in addition to the cookies set
            // earlier.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

            H.Log("Webview", "About to load url: " + (H.hasString(viewModel.getUrl()) ? viewModel.getUrl() : "-"));
            // With no URL, from missing extras for example, the WebView stays blank.
            if (viewModel.getUrl() != null) {
                FS.trackWebView(webView);
                webView.loadUrl(viewModel.getUrl());
            }
        }

        // Observers and the document launcher are set up only after the WebView is configured,
        // since actions such as LoadUrl use it.
        observeViewModel();
        observeResponsibleGamingNotifications();
        initOpenDocumentLauncher();
    }

    /**
     * Sets up live chat at launch when mChatHelper reports that the start URL needs it.
     */
    private void ensureLiveChatInitialization(String url) {
        if (mChatHelper.needsLiveChatInitializationForMyAccount(url))
            setupLiveChat();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling starts here and stops in onPause under the same condition, so each start is
        // paired with a cancel.
        if (viewModel.getLocalConfiguration().getServerConfiguration().getResponsibleGamingConfiguration() != null && mIsOtherMiniSite)
            viewModel.startPollingHelper();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel.getLocalConfiguration().getServerConfiguration().getResponsibleGamingConfiguration() != null && mIsOtherMiniSite)
            viewModel.cancelPollingHelper();
    }

    /**
     * Checked in order: the logout flag finishes at once, even when canClose is false; otherwise a
     * screen that can't close ends the app with code "CODE_11".
     */
    @Override
    public void onBackPressed() {
        if (shouldLogoutOnDismiss) {
            finish();
            return;
        }
        if (!canClose) {
            finishApp("CODE_11");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if ((observable instanceof SbCasinoUserHelper) && data instanceof Boolean) {
            if (!viewModel.getSbCasinoUserHelper().isLoggedIn()) {
                finish();
            }
        }
    }

    /**
     * Runs super.finish first, then refreshes the reminder banner, deletes files made by the view
     * model, cancels a pending auto-close, logs out if asked and sets the slide-down transition.
     */
    @Override
    public void finish() {
        super.finish();
        viewModel.getSbCasinoUserHelper().notifyObserversForReminderBanner();
        viewModel.deleteFilesOnExit();
        handler.removeCallbacks(autoClose);
        if (shouldLogoutOnDismiss) {
            sbCasinoUserHelper.logoutWithReason(UserHelperIf.LogoutReason.READY);
        }
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other);
    }

    /**
     * Code 991 carries a Google Pay result; 10000 is the file chooser started by
     * createFileChoserIntent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 991:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // An OK result without PaymentData is ignored.
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        if (paymentData != null) {
                            viewModel.handleGooglePaymentSuccess(paymentData);
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        // Cancel is reported with true and an error with false, so the view model
                        // can handle the two failures differently.
                        viewModel.handleGooglePaymentFailure(true);
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        if (status != null) {
                            LoggingManager.e("Google Pay error:", status.getStatusMessage(), LoggerType.CONSOLE);
                        }
                        viewModel.handleGooglePaymentFailure(false);
                        break;
                }
                break;
            case 10000:
                if (resultCode == RESULT_OK) {
                    // A camera capture writes to the EXTRA_OUTPUT file and returns no data string,
                    // so the saved mCameraPhotoPath is sent to the page 2000 ms later on the main
                    // looper.
                    if (data == null || data.getDataString() == null) {
                        String cameraPhotoPath = mCameraPhotoPath;
                        if (cameraPhotoPath != null) {
                            Uri[] results = {Uri.parse(cameraPhotoPath)};
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (mFilePathCallback != null) {
                                    mFilePathCallback.onReceiveValue(results);
                                }
                                mFilePathCallback = null;
                            }, 2000);
                        }
                    } else {
                        // A picked document comes back as the intent's data string and is sent to
                        // the page at once.
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            Uri[] results = new Uri[]{Uri.parse(dataString)};
                            if (mFilePathCallback != null) {
                                mFilePathCallback.onReceiveValue(results);
                            }
                            mFilePathCallback = null;
                        }
                    }
                } else {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                break;
        }
        // The super call runs after the switch, so every request code still reaches the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults makes the same permission be requested again (API 23+); a denial
        // does nothing.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        viewModel.readAndConvertBase64ToFile(mBase64Image);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
                break;
            case 101:
                if (grantResults.length > 0) {
                    // The XLSX download resumes only if a MIME type was parked by the download
                    // listener.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && viewModel.getXlsMimeType() != null) {
                        viewModel.downloadFile(viewModel.getXlsFileUrl(), viewModel.getXlsContentDisposition(), viewModel.getXlsMimeType());
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                }
                break;
            case 103:
                if (grantResults.length > 0) {
                    // Saves the view model's document from its base64 string to a file named after
                    // the document, then builds an intent to open it.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && viewModel.getDocument().getName() != null
                            && viewModel.getDocument().getType() != null) {
                        File fileToOpen = viewModel.getXlsFile(viewModel.getDocument().getName());
                        viewModel.saveFile(viewModel.getDocument().getBase64String(), fileToOpen);
                        viewModel.getOpenFileIntent(viewModel.getDocument().getType(), fileToOpen, getPackageName());
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 103);
                }
                break;
            case 4:
                // The chooser is built whether or not the camera was granted; a denial only leaves
                // out the camera option.
                if (permissions.length > 0 && permissions[0].equals(android.Manifest.permission.CAMERA)) {
                    createFileChoserIntent(grantResults[0] == PackageManager.PERMISSION_GRANTED);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history; only when there is none does the key reach the
        // default handling, which ends in onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void observeViewModel() {
        // The actions Flow is observed as LiveData bound to this activity, so actions arrive on
        // the main thread only while it is started. Every check is a separate if, so each action
        // type is tested.
        FlowLiveDataConversions.asLiveData(viewModel.getActions()).observe(this, action -> {

            if (action instanceof Actions.FinishActivity) {
                finish();
            }

            if (action instanceof Actions.ShowToast) {
                H.showToast(((Actions.ShowToast) action).getMessage());
            }

            if (action instanceof Actions.NavigateToLogin) {
                navigateTo(LoginActivity.class, R.anim.slide_up_in_over_other, R.anim.slide_hold);
            }

            if (action instanceof Actions.NavigateToHome) {
                navigateToHome();
            }

            if (action instanceof Actions.StartActivity) {
                Intent intent = ((Actions.StartActivity) action).getIntent();
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(Intent.createChooser(intent, null));
                }
            }

            if (action instanceof Actions.IDNowInitAndStart) {
                initializeIdNow(((Actions.IDNowInitAndStart) action).getIdid());
            }

            if (action instanceof Actions.OverridePendingTransition) {
                overridePendingTransition(R.anim.slide_up_in_over_other, R.anim.slide_hold);
            }

            if (action instanceof Actions.InitMagnes) {
                initMagnes();
            }

            if (action instanceof Actions.SetStartExitAnimations) {
                setStartExitAnimations();
            }

            if (action instanceof Actions.InitiatePaypalPayment) {
                // The Custom Tabs intent is built before the approve URL is requested, so a later
                // CustomTabIntentLaunchUrl uses these animations.
                setStartExitAnimations();
                viewModel.getApproveUrl(((Actions.InitiatePaypalPayment) action).getPaypalPaymentData());
            }

            if (action instanceof Actions.CustomTabIntentLaunchUrl) {
                viewModel.customTabsIntent.launchUrl(this, Uri.parse(((Actions.CustomTabIntentLaunchUrl) action).getUrl()));
            }

            if (action instanceof Actions.NavigateToLoginWithBundle) {
                // The bundle also clears cookies, so the login screen starts without the old
                // session.
                navigateToLogin(createMyAccountRedirectBundle());
            }

            if (action instanceof Actions.NavigateToMyAccount) {
                navigateToMyAccount(((Actions.NavigateToMyAccount) action).getRelativeUrl());
            }

            if (action instanceof Actions.ShowLoadingDialog) {
                showLoadingDialog();
            }

            if (action instanceof Actions.CancelLoadingDialog) {
                cancelLoadingDialog();
            }

            if (action instanceof Actions.SetLoading) {
                setLoading(((Actions.SetLoading) action).isLoading());
            }

            if (action instanceof Actions.ChatClicked) {
                handleChatClicked(((Actions.ChatClicked) action).getChatClickedPayload());
            }

            if (action instanceof Actions.RequestPermissions) {
                // Runtime permission requests exist only from API 23 (M), so older versions skip
                // this action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Actions.RequestPermissions request = (Actions.RequestPermissions) action;
                    requestPermissions(request.getPermissions().toArray(new String[0]), request.getRequestCode());
                }
            }

            if (action instanceof Actions.LoadUrl) {
                FS.trackWebView(webView);
                webView.loadUrl(((Actions.LoadUrl) action).getUrl());
            }

            if (action instanceof Actions.DownloadFile) {
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                downloadManager.enqueue(((Actions.DownloadFile) action).getRequest());
            }

            if (action instanceof Actions.OpenNewPdfDocument) {
                // Uses the launcher registered in initOpenDocumentLauncher; the chosen location
                // goes to saveAndShowPdf.
                openDocumentLauncher.launch(((Actions.OpenNewPdfDocument) action).getIntent());
            }

            if (action instanceof Actions.FinishActivityWithResult) {
                // RESULT_FIRST_USER with "pherminaDeepLinkRedirection" set to true tells the
                // caller that this screen closed for a deep-link redirection.
                Intent intentPherminaRedirection = new Intent();
                intentPherminaRedirection.putExtra("pherminaDeepLinkRedirection", true);
                setResult(RESULT_FIRST_USER, intentPherminaRedirection);
                finish();
            }
            if (action instanceof Actions.ShowGooglePayFailureDialog) {
                Actions.ShowGooglePayFailureDialog dialog = (Actions.ShowGooglePayFailureDialog) action;
                showGooglePayFailureDialogAndRedirect(dialog.getMessage(), dialog.getRedirectUrl());
            }
        });
    }

    private void observeResponsibleGamingNotifications() {
        // These callbacks are Kotlin functions, so each lambda returns Unit.INSTANCE.
        responsibleGamingNotificationsDelegate.byReality(this, new ResponsibleGamingNotificationsDelegate.RealityAction(() -> {
            showRealityCheckDialog();
            return kotlin.Unit.INSTANCE;
        }));

        responsibleGamingNotificationsDelegate.bySession(this, new ResponsibleGamingNotificationsDelegate.SessionAction(state -> {
            showSessionTimerDialog(state);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /**
     * Only ArticleDetails actions navigate, and they use pherminaUrl, which must be set before
     * this call.
     */
    public void handlePherminaDeepLinkAction(NavigationAction navigationAction) {
        if(navigationAction instanceof NavigationAction.ArticleDetails){
            navigateToWebView(pherminaUrl, ((NavigationAction.ArticleDetails) navigationAction).getArticleId(), true);
        }
    }

    /**
     * An UnsatisfiedLinkError is caught, so a missing native library in the identity flow doesn't
     * crash the screen.
     */
    private void initializeIdNow(String idid) {
        try {
            iDnowHelper.initializeIdNow(this);
            iDnowHelper.startIdent(idid, this::reloadAfterIDKnowFinished);
        } catch (UnsatisfiedLinkError error) {
            H.handleEx(error);
        }
    }

    /**
     * The loader is shown before the reload; onPageFinished hides it again.
     */
    private void reloadAfterIDKnowFinished() {
        setLoading(true);
        webView.reload();
    }

    /**
     * The camera option is added only when requested, a camera app resolves and the image file is
     * created; if creating the file throws, the camera is left out and mCameraPhotoPath keeps its
     * old value.
     */
    private void createFileChoserIntent(boolean useCamera) {
        Intent cameraIntent = null;
        if (useCamera) {
            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = viewModel.createImageFile();
                    cameraIntent.putExtra("PhotoPath", mCameraPhotoPath);
                } catch (IOException ex) {
                    H.handleEx(ex);
                }
                if (photoFile != null) {
                    mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    cameraIntent = null;
                }
            }
        }

        String[] mimeTypes = new String[]{"image/*", "application/pdf"};

        // Content picking is limited to openable images and PDFs; EXTRA_MIME_TYPES lists both
        // types.
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*|application/pdf");
        contentSelectionIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        // Without a camera intent an empty array is passed, so the chooser offers content picking
        // only.
        Intent[] intentArray = cameraIntent != null
                ? new Intent[]{cameraIntent}
                : new Intent[0];
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        // Request code 10000 must match the case in onActivityResult that answers
        // mFilePathCallback.
        startActivityForResult(chooserIntent, 10000);
    }

    private void initOpenDocumentLauncher() {
        // registerForActivityResult must be called before the activity is started, which is why it
        // runs from onCreate.
        openDocumentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an OK result that carries a destination URI saves the PDF; a cancel or
                    // an empty result shows an error toast.
                    if (result.getResultCode() == MyAccountActivity.RESULT_OK
                            && result.getData() != null
                            && result.getData().getData() != null) {
                        Uri destination = result.getData().getData();
                        viewModel.saveAndShowPdf(destination);
                    } else {
                        H.Log("Error", "Can't save deposit pdf file. User canceled or ACTION_CREATE_DOCUMENT intent result is null");
                        H.showToast(H.getString(R.string.generic___error));
                    }
                });
    }

    private void requestCameraPermission() {
        // Request code 4 matches the camera case in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                4);
    }

    private void handleChatClicked(ContactMethodsHandler.ChatClickedPayload chatClickedPayload) {
        // A new handler is made for each click, using the current chat helper and external-action
        // helper.
        ContactMethodsHandler handler = new ContactMethodsHandler(this, mChatHelper, viewModel.getExternalActionHelper());
        handler.chatClickedHandle(chatClickedPayload);
    }

    private void initMagnes() {
        MagnesSettings magnesSettings =
                new MagnesSettings.Builder(this).build();

        // setUp must run before collect; the collected metadata id is stored in the view model for
        // the PayPal deposit.
        MagnesSDK.getInstance().setUp(magnesSettings);
        MagnesResult result = MagnesSDK.getInstance().collect(this);
        viewModel.setPaypalId(result.getPaypalClientMetaDataId());
    }

    private Bundle createMyAccountRedirectBundle() {
        Bundle bundle = new Bundle();
        // Lets login send the user back here: redirect type 1, the current URL and whether the
        // screen may close.
        bundle.putInt("redirect_type", 1);
        bundle.putString("redirect_url", viewModel.getUrl());
        bundle.putBoolean("can_close", canClose);
        H.clearCookies();
        return bundle;
    }

    private void setLoading(boolean isLoading) {
        // runOnUiThread allows calls from any thread; on the main thread it runs at once.
        runOnUiThread(() -> {
            loader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });
    }

    private void setStartExitAnimations() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setStartAnimations(this, R.anim.fade_in, R.anim.slide_hold);
        builder.setExitAnimations(this, R.anim.fade_out, R.anim.slide_hold);

        // Stored on the view model, where CustomTabIntentLaunchUrl reads it.
        viewModel.customTabsIntent = builder.build();
    }

    private void showGooglePayFailureDialogAndRedirect(String message, String redirectUrl) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                    // Pressing OK reopens the account section at redirectUrl.
                    navigateToMyAccount(redirectUrl);
                })
                .create()
                .show();
    }

    @Nullable
    @Override
    public CommonFlow getCommonFlow() {
        // This screen has no CommonFlow and always returns null.
        return null;
    }

    class JSInterfaceMyAccount {
        @JavascriptInterface
        public void showToast(String toast) {
            viewModel.showToastAndFinish(toast);
        }

        @JavascriptInterface()
        public void loggedout() {
            // The logout call is made here; the Runnable it returns is then run on the UI thread.
            runOnUiThread(viewModel.logout());
        }

        @JavascriptInterface
        public void showsessioninfopopup() {
            viewModel.showSessionInfoPopup();
        }

        @JavascriptInterface()
        public void refreshBalance() {
            viewModel.refreshBalance();
        }

        @JavascriptInterface()
        public void myaccountclose() {
            viewModel.finish();
        }

        @JavascriptInterface
        public void passwordchanged() {
            viewModel.navigateToLogin();
        }

        @JavascriptInterface
        public void registrationconfirmed() {
            viewModel.registrationConfirmed();
        }

        @JavascriptInterface
        public void oddsformatchanged(String format) {
            viewModel.oddsFormatChanged(format);
        }

        @JavascriptInterface
        public void registered(String redirectTo) {
            viewModel.registered(redirectTo);
        }

        @JavascriptInterface
        public void loggedin() {
            viewModel.navigateToHome();
        }

        @JavascriptInterface
        public void betslipsettingschanged() {
            viewModel.refreshLoggedInData();
        }

        @JavascriptInterface
        public void idnowclicked(String idid) {
            viewModel.idNowClicked(idid);
        }

        @JavascriptInterface
        public void inboundcalltoclicked(String number) {
            viewModel.inboundCallToClicked(number);
        }

        @JavascriptInterface
        public void depositnotificationclosed(String id) {
            viewModel.depositNotificationClosed(id);
        }

        @JavascriptInterface
        public void liveChatClicked(int zendeskId) {
            // The target WebViewActivity intent is made here and filled in by the view model.
            Intent intent = new Intent(MyAccountActivity.this, WebViewActivity.class);
            viewModel.liveChatClicked(intent);
        }

        @JavascriptInterface
        public void extlinkclicked(String url) {
            viewModel.externalLinkClicked(url);
        }

        @JavascriptInterface
        public void loginPageLoaded() {
            // Skipped while finishing, so a late page callback can't start login work on a closing
            // screen.
            if (!isFinishing())
                viewModel.loginPageLoaded();
        }

        @JavascriptInterface
        public void close() {
            viewModel.finish();
        }

        @JavascriptInterface
        public void updateState() {
            viewModel.updateState();
        }

        @JavascriptInterface()
        public void myaccount_contact() {
            viewModel.navigateToMyAccount("contact");
        }

        @JavascriptInterface()
        public void myaccount_deposit() {
            viewModel.navigateToMyAccount("deposit");
        }

        @JavascriptInterface()
        public void aiCards_close() {
            // Behaves the same as close().
            close();
        }

        @JavascriptInterface
        public void paypalnativesdeposit(String data) {
            viewModel.paypalDeposit(data);
        }

        @JavascriptInterface
        public void aiCards_shareVideo(@Nullable String videoUrl) {
            viewModel.shareAiCardsVideo(videoUrl);
        }

        @JavascriptInterface
        public void paymentMethodSelected(String method) {
            viewModel.paymentMethodSelected(method);
        }

        @JavascriptInterface
        public void addtobetslipclicked(String id) {
            // The SplashActivity intent is made here and completed by the view model with the
            // selection.
            Intent intent = new Intent(MyAccountActivity.this, SplashActivity.class);
            viewModel.addToBetslipClicked(id, intent);
        }

        @JavascriptInterface
        public void chatClicked(String chatClickedPayload) {
            viewModel.chatClicked(chatClickedPayload);
        }

        @JavascriptInterface
        public void messageRead(String id) {
            viewModel.updateMessages(id);
        }

        @JavascriptInterface
        public void sharePdfSelected(String transactionId) {
            viewModel.saveDepositPDFFile(transactionId);
        }

        @JavascriptInterface
        public void downloadDocument(String payload) {
            // The package name is passed so the view model can build file access for this app.
            viewModel.downloadDocument(payload, getPackageName());
        }

        @JavascriptInterface
        public void documentsredirect(String url) {
            viewModel.redirectToDocuments(url);
        }

        @JavascriptInterface
        public void onUrlClicked(String url) {
            viewModel.redirectToUrl(url);
        }

        @JavascriptInterface
        public void googlepayisreadytopay(String isReadyToPayFl) {
            viewModel.initializeGooglePayDeposit(isReadyToPayFl);
        }

        @JavascriptInterface
        public void googlepaynativesdeposit(String jsonString) {
            // Passes the activity so the payment request can start from it; its result comes back
            // in onActivityResult with code 991.
            viewModel.requestGooglePayNativesDeposit(jsonString, MyAccountActivity.this);
        }

        @JavascriptInterface
        public void shareBetUrl(String url) {
            viewModel.shareUrl(url);
        }

        @JavascriptInterface
        public void shareBetImage(String url) {
            viewModel.shareBetImage(url);
        }

        @JavascriptInterface
        public void customTabsRedirectionClicked(String url) {
            viewModel.customTabRedirection(url);
        }

        @JavascriptInterface
        public void suncoBtnClicked() {
            // Does nothing unless the chat helper is initialized; otherwise it passes a weak
            // reference to this screen and then closes it.
            if (mChatHelper.isInitialized()) {
                mChatHelper.suncoButtonClicked(new WeakReference<>(MyAccountActivity.this));
                MyAccountActivity.this.finish();
            }
        }
    }

    /**
     * Mini-site bridge with only four methods; each behaves like the account bridge method of the
     * same name.
     */
    class JSInterfaceMiniSite {

        @JavascriptInterface
        public void close() {
            viewModel.finish();
        }

        @JavascriptInterface
        public void updateState() {
            viewModel.updateState();
        }

        @JavascriptInterface()
        public void myaccount_contact() {
            viewModel.navigateToMyAccount("contact");
        }

        @JavascriptInterface()
        public void myaccount_deposit() {
            viewModel.navigateToMyAccount("deposit");
        }
    }
}
