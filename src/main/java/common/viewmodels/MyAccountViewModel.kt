/*
 * Backs an account web screen: callbacks receive JSON strings, parse them through
 * jsonObjectHelper, and turn the results into Actions emitted on a shared flow that the screen
 * collects and carries out. Some flows take several steps and keep state here between calls.
 * Registration keeps a token and customer id until finish() logs in with them. The paypal approval
 * step stores the execute URL that the later gmlurl deep link needs. A deposit PDF's base64 waits
 * while the user picks a location, and initializeGooglePayDeposit must create paymentsClient
 * before requestGooglePayNativesDeposit uses it.
 */
package common.viewmodels

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.WebSettings
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import common.constants.Services
import common.helpers.AnalyticsEngine
import common.helpers.AppProperties
import common.helpers.AppsFlyerManager
import common.helpers.ConfigurableOddFormatter
import common.helpers.ContactMethodsHandler
import common.helpers.ExternalActionHelper
import common.helpers.FileHelper
import common.helpers.VelveTecHelper
import common.helpers.H
import common.helpers.IntentHelper
import common.helpers.LocalConfiguration
import common.helpers.PendingPlayerProtectionUrl
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.UserPreferences
import common.helpers.analytics.login.LoginAnalytics
import common.helpers.analytics.personalization.RegistrationAnalyticsEvent
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.isNotEmptyOrBlank
import common.helpers.extensions.trimStartSlash
import common.helpers.myaccount.GooglePayDepositHelperIf
import common.helpers.myaccount.MyAccountJSONObject
import common.helpers.myaccount.MyAccountJSONObjectHelper
import common.models.BaseResponse
import common.models.UserDto
import common.views.limits.helpers.LimitsHelper
import common.views.limits.helpers.LimitsPollingHelper
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.RoadToGloryHelper
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import java.io.File
import java.io.IOException
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Built by assisted injection with no assisted parameters, so every instance comes from
 * MyAccountViewModelFactory.create() through Factory below.
 */
class MyAccountViewModel @AssistedInject constructor(
  val sbCasinoUserHelper: SbCasinoUserHelper,
  internal val intentHelper: IntentHelper,
  val localConfiguration: LocalConfiguration,
  private val analyticsEngine: AnalyticsEngine,
  private val appsFlyerManager: AppsFlyerManager,
  private val networkServiceControllerIf: NetworkServiceControllerIf,
  private val roadToGloryHelper: RoadToGloryHelper,
  private val mVelveTecHelper: VelveTecHelper,
  val externalActionHelper: ExternalActionHelper,
  private val fileHelper: FileHelper,
  private val timeWrapper: TimeWrapper,
  private val jsonObjectHelper: MyAccountJSONObjectHelper,
  private val deepLinkHelper: DeepLinkJavascriptImpl,
  private val dispatcherProvider: DispatcherProvider,
  private val googlePayDepositHelper: GooglePayDepositHelperIf,
) : ViewModel() {

  @AssistedFactory
  interface MyAccountViewModelFactory {
    fun create(): MyAccountViewModel
  }

  /**
   * Passes the check for MyAccountViewModel and for any of its supertypes, such as ViewModel
   * itself. For any other class require throws IllegalArgumentException with UNKNOWN_VIEW_MODEL,
   * and that check is what makes the unchecked cast on the return sound.
   */
  class Factory @Inject constructor(private val viewModelFactory: MyAccountViewModelFactory) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      require(modelClass.isAssignableFrom(MyAccountViewModel::class.java)) { UNKNOWN_VIEW_MODEL }
      return viewModelFactory.create() as T
    }
  }

  /**
   * lateinit and never assigned in this class, so reading it before something sets it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var customTabsIntent: CustomTabsIntent

  /**
   * Passed as is, even when null, into both the payment approval object and the execute payment
   * object.
   */
  var paypalId: String? = null

  /**
   * Holds the decoded-later PDF content between saveDepositPDFFile and saveAndShowPdf, which runs
   * after the user picks a destination. It starts empty and is overwritten by each new receipt.
   */
  private var pdfContentBase64: String = ""

  /**
   * Assigned only on the no-permission branch of downloadDocument, so the parsed file survives the
   * permission request. Reading it before that throws.
   */
  lateinit var document: MyAccountJSONObject.DocumentInfo
    private set

  /**
   * Created in initializeGooglePayDeposit. requestPayment reads it, so a payment request made
   * before initialization throws on the lateinit access.
   */
  private lateinit var paymentsClient: PaymentsClient

  /**
   * Set by onNewIntent. While it holds a URL, finish() loads that URL instead of closing the
   * screen, and then clears it.
   */
  var pendingPlayerProtectionUrlOnFinish: PendingPlayerProtectionUrl? = null

  /**
   * Absolute URL built by customTabRedirection. It is loaded later when a deep link with
   * DEPOSIT_DEEP_LINK_HOST arrives.
   */
  private var redirectionUrl: String? = null
  /**
   * Stored by registered() and consumed by finish(), which logs in with both values and then
   * clears them. Both must be set for the login to happen.
   */
  private var registrationToken: String? = null
  private var customerId: Int? = null

  /**
   * Overwritten with the completed-payment URL from executePaypalPayment. setUpCookies also uses
   * it as the target URL for every cookie it copies.
   */
  var url: String? = null
  /**
   * Set in getApproveUrl only when the response carries a non-empty executeUrl. An empty
   * executeUrl keeps the previous value. executePaypalPayment checks isInitialized and returns
   * when it was never set.
   */
  private lateinit var urlExecutePayment: String
  var xlsFileUrl: String? = null
  var xlsContentDisposition: String? = null
  var xlsMimeType: String? = null

  /**
   * Uses the default configuration: no replay and no buffer. emit suspends until every current
   * collector has taken the action, and when nothing collects, the action is dropped. Every emit
   * is therefore wrapped in viewModelScope.launch.
   */
  internal val _actions: MutableSharedFlow<Actions> = MutableSharedFlow()
  val actions: SharedFlow<Actions> = _actions.asSharedFlow()

  /**
   * Precedence matters here. A pending player protection URL is loaded and the screen stays open.
   * Otherwise a stored registration starts a token login and is cleared so it cannot repeat. Only
   * then is FinishActivity emitted. All of this runs in one coroutine, so the emissions keep this
   * order.
   */
  fun finish() {
    viewModelScope.launch {
      if (pendingPlayerProtectionUrlOnFinish?.getUrl() != null) {
        loadUrl(pendingPlayerProtectionUrlOnFinish!!.getUrl()!!)
        pendingPlayerProtectionUrlOnFinish = null
        return@launch
      }
      if (!registrationToken.isNullOrEmpty() && customerId != null) {
        sendLoginRequestWithToken(registrationToken, customerId)
        registrationToken = null
        customerId = null
      }
      _actions.emit(Actions.FinishActivity)
    }
  }

  /**
   * A null message emits nothing.
   */
  fun showToast(message: String?) {
    message?.let {
      viewModelScope.launch {
        _actions.emit(Actions.ShowToast(it))
      }
    }
  }

  /**
   * Toast and finish are launched as separate coroutines. finish() may still load a pending player
   * protection URL instead of closing.
   */
  fun showToastAndFinish(message: String?) {
    showToast(message)
    finish()
  }

  /**
   * Only builds the Runnable. Logging out and finishing happen when the caller runs it.
   */
  fun logout(): Runnable = Runnable {
    sbCasinoUserHelper.logout()
    finish()
  }

  /**
   * Requests the screen close first, then asks the user helper to show the session popup.
   */
  fun showSessionInfoPopup() {
    finish()
    sbCasinoUserHelper.showSessionInfoPopup()
  }

  fun refreshBalance() {
    sbCasinoUserHelper.refreshBalance()
  }

  fun navigateToLogin() {
    viewModelScope.launch {
      _actions.emit(Actions.NavigateToLogin)
    }
  }

  /**
   * Emits NavigateToLogin and then goes through finish(), so a pending player protection URL or
   * stored registration still takes priority over closing.
   */
  fun registrationConfirmed() {
    navigateToLogin()
    finish()
  }

  /**
   * Switches the odds format only when the parsed value is non-empty and differs from the current
   * preference. Null or repeated values leave the format alone.
   */
  fun oddsFormatChanged(data: String?) {
    val changedOddsFormat = jsonObjectHelper.getChangedOddsFormat(data)
    val currentOddsFormat = ConfigurableOddFormatter.userPreference
    if (!changedOddsFormat.isNullOrEmpty() && currentOddsFormat != changedOddsFormat) {
      AppProperties.getInstance().topActivity.changeOddsFormat(changedOddsFormat, false)
    }
  }

  /**
   * Null or empty JSON changes nothing. Otherwise the parsed id and token replace any earlier ones
   * and wait for finish(), and the registration analytics are sent right away.
   */
  fun registered(jsonData: String?) {
    if (jsonData.isNullOrEmpty()) return

    customerId = jsonObjectHelper.getRegisteredCustomerId(jsonData)
    registrationToken = jsonObjectHelper.getRegistrationToken(jsonData)

    sendFireBaseRegistrationEvent()
    logRegistrationsAnalytics(jsonObjectHelper.getRegisteredCustomerIdJsonString(customerId))
  }

  /**
   * A missing companyCode becomes an empty territory code rather than skipping the event.
   */
  private fun sendFireBaseRegistrationEvent() {
    val territoryCode = localConfiguration.lastSavedTerritory.companyCode ?: ""
    val firebaseRegistrationEvent = RegistrationAnalyticsEvent.createRegistrationEvent(territoryCode)
    analyticsEngine.send(firebaseRegistrationEvent)
    H.sendFacebookEvent(firebaseRegistrationEvent)
  }

  /**
   * Receives the customer id as a JSON string from getRegisteredCustomerIdJsonString and parses it
   * back into customerIdString. The user linking, customer data update and registration notify
   * calls run only when that string is non-empty. A failed notify call is only logged.
   */
  private fun logRegistrationsAnalytics(customerId: String?) {
    val territoryCode = localConfiguration.lastSavedTerritory.companyCode ?: ""
    val appsFlyerEvent = RegistrationAnalyticsEvent.createAppsFlyerRegistrationEvent(territoryCode, customerId)
    appsFlyerManager.logEvent(appsFlyerEvent)

    val customerIdString = jsonObjectHelper.getRegisteredCustomerId(customerId).toString()
    if (customerIdString.isNotEmpty()) {
      appsFlyerManager.connectUser(customerIdString)
      appsFlyerManager.updateCustomerData(customerIdString)
      networkServiceControllerIf.incomeAccessNotifyRegistrationEvent(
          customerIdString, {}, { error -> Timber.e(error.message) })
    }
  }

  /**
   * Checks token and id again because both parameters are nullable. The login callback reaches
   * onLoginSuccess only when the response carries data.
   */
  private fun sendLoginRequestWithToken(token: String?, customerId: Int?) {
    if(!token.isNullOrEmpty() && customerId != null) {
      sbCasinoUserHelper.login(H.getContext(), token, customerId) { loginDto ->
        loginDto?.data?.run {
          onLoginSuccess(loginDto)
        }
      }
    }
  }

  /**
   * Runs after a token login. It stores the username, records a successful login, runs the
   * mVelveTecHelper "Login" check and starts its services, then asks the screen to check the
   * notification permission.
   */
  private fun onLoginSuccess(loginDto: BaseResponse<UserDto>?) {
    if (loginDto?.data == null) return

    updateUsername(loginDto.data?.userName)

    analyticsEngine.send(LoginAnalytics.loginSuccessful())
    mVelveTecHelper.canPerformAction("Login", true)
    mVelveTecHelper.startMyIpService()
    mVelveTecHelper.scheduleRetriesDataClearence()
    viewModelScope.launch {
      _actions.emit(Actions.CheckAndRequestPostNotificationsPermission)
    }
  }

  /**
   * A null username leaves both stored usernames unchanged.
   */
  private fun updateUsername(username: String?) {
    username?.run {
      UserPreferences.setUsername(this)
      SbCasinoUserHelper.getInstance().setLastUsername(this)
    }

  }

  fun navigateToHome() {
    viewModelScope.launch {
      _actions.emit(Actions.NavigateToHome)
    }
  }

  fun refreshLoggedInData() {
    sbCasinoUserHelper.refreshLoggedInData()
  }

  /**
   * The extracted id is logged under the idnownumber tag before the check, so empty ids are logged
   * too. Only a non-empty id starts the flow.
   */
  fun idNowClicked(identityID: String?) {
    val identityId = jsonObjectHelper.getIdentityId(identityID)
    Timber.tag(ID_NOW_NUMBER).d(identityId)
    if(identityId.isNullOrEmpty()) return

    viewModelScope.launch {
      _actions.emit(Actions.IDNowInitAndStart(identityId))
    }
  }

  /**
   * Builds a dial intent from TEL_PREFIX, so phone "123" gives the URI "tel:123". ACTION_DIAL
   * opens the dialer without placing the call. Starting and finishing share one coroutine, so the
   * dialer is requested before the screen closes.
   */
  fun inboundCallToClicked(phone: String?) {
    val phoneNumber = jsonObjectHelper.getPhone(phone)
    if (phoneNumber.isNullOrEmpty()) return

    val intent = intentHelper.createIntent(Intent.ACTION_DIAL).apply {
      data = Uri.parse(TEL_PREFIX.format(phoneNumber))
    }

    viewModelScope.launch {
      _actions.emit(Actions.StartActivity(intent))
      _actions.emit(Actions.FinishActivity)
    }
  }

  /**
   * deposit80 counts as present only when it is non-empty and not the literal text "null". For
   * example, deposit80 "null" and deposit100 "50" call updateMyAccountDeposit("50", false).
   * Nothing happens when the LimitsHelper view model has not been initialized.
   */
  fun depositNotificationClosed(data: String?) {
    val myAccountValues = jsonObjectHelper.getDepositData(data)

    val isCASH80Triggered = !myAccountValues.deposit80.isNullOrEmpty() && myAccountValues.deposit80 != "null"
    if (LimitsHelper.isViewModelInitialized()) {
      if(isCASH80Triggered) {
        myAccountValues.deposit80?.let { LimitsHelper.getViewModel().updateMyAccountDeposit(it, true) }
      } else {
        myAccountValues.deposit100?.let { LimitsHelper.getViewModel().updateMyAccountDeposit(it, false) }
      }
    }
  }

  /**
   * The URL comes from an asynchronous request. A non-empty URL becomes the intent data, the chat
   * is started, and the screen closes. An empty URL does nothing. A failed request shows the
   * generic error toast.
   */
  fun liveChatClicked(chatIntent: Intent) {
    networkServiceControllerIf.getLiveChatSb({ livechat ->
      if (!livechat.liveChatUrl.isNullOrEmpty()) {
        livechat.liveChatUrl?.let {
          chatIntent.data = Uri.parse(livechat.liveChatUrl)
          startActivity(chatIntent)
          viewModelScope.launch {
            _actions.emit(Actions.FinishActivity)
          }
        }
      }
    }, { showToast(H.getString(R.string.generic___error)) })
  }

  /**
   * A null URL from the JSON does nothing. Any other value is opened with ACTION_VIEW.
   */
  fun externalLinkClicked(externalUrl: String?) {
    val url = jsonObjectHelper.getUrl(externalUrl)
    url?.also { url ->
      val uri = Uri.parse(url)
      startActivity(intentHelper.createIntent(Intent.ACTION_VIEW, uri))
    }
  }

  /**
   * Only emits the intent. The collecting screen is what actually launches it.
   */
  internal fun startActivity(intent: Intent) {
    viewModelScope.launch {
      _actions.emit(Actions.StartActivity(intent))
    }
  }

  /**
   * Both actions share one coroutine, so the login navigation is emitted before the close.
   */
  fun loginPageLoaded() {
    viewModelScope.launch {
      _actions.emit(Actions.NavigateToLoginWithBundle)
      _actions.emit(Actions.FinishActivity)
    }
  }

  fun updateState() {
    roadToGloryHelper.refresh(null)
  }

  /**
   * Null or empty JSON and an empty URL stop early. Any exception while parsing or building the
   * chooser is passed to H.handleEx instead of propagating.
   */
  fun shareUrl(jsonData: String?) {
    if (jsonData.isNullOrEmpty()) return
    try {
      val url = jsonObjectHelper.getUrl(jsonData)
      if(url.isNullOrEmpty()) return
      val shareIntent = intentHelper.createIntent(Intent.ACTION_SEND).apply {
        type = CONTENT_TYPE_TEXT
        putExtra(Intent.EXTRA_TEXT, url)
      }
      val shareChooserIntent = intentHelper.createChooser(shareIntent, jsonObjectHelper.getTitle(jsonData))
      startActivity(shareChooserIntent)
    } catch (e: Exception) {
      H.handleEx(e)
    }
  }

  /**
   * The URL is forwarded unchanged. Callers strip "/myaccount" prefixes themselves where needed.
   */
  fun navigateToMyAccount(relativeUrl: String) {
    viewModelScope.launch {
      _actions.emit(Actions.NavigateToMyAccount(relativeUrl))
    }
  }

  /**
   * Emits InitMagnes and then InitiatePaypalPayment in one coroutine, so initialization is
   * requested before the payment starts.
   */
  fun paypalDeposit(paypalPaymentData: String?) {
    if (paypalPaymentData.isNullOrEmpty()) return

    viewModelScope.launch {
      _actions.emit(Actions.InitMagnes)
      _actions.emit(Actions.InitiatePaypalPayment(paypalPaymentData))
    }
  }

  /**
   * First step of the paypal flow. It saves the execute URL for the later deep-link return, then
   * posts the approval object to baseURL concatenated with urlToCreate after trimStartSlash. The
   * loader is shown before the request and hidden in both callbacks. An approval URL is emitted
   * only when it is non-empty, and an empty urlToCreate skips the request entirely.
   */
  fun getApproveUrl(paypalPaymentData: String?) {
    val depositData = jsonObjectHelper.getPaypalDepositData(paypalPaymentData)
    val paypalIntentId = depositData.globalRef
    val paypalEmail = depositData.email
    val urlToCreate = depositData.urlToCreate.trimStartSlash()
    if (depositData.executeUrl.isNullOrEmpty().not()) {
      urlExecutePayment = depositData.executeUrl.trimStartSlash() ?: ""
    }
    if (!urlToCreate.isNullOrEmpty()) {
      val paymentObject = jsonObjectHelper.getPaymentApprovalJSONObject(paypalIntentId, paypalEmail, paypalId)

      val approvalUrl = localConfiguration.baseURL + urlToCreate
      setLoading(true)
      networkServiceControllerIf.getPaymentApprovalUrl(approvalUrl, paymentObject.toString(), { payload ->
        payload?.let { response ->
          if (!response.approvalUrl.isNullOrEmpty()) {
            viewModelScope.launch {
              emitApproveUrl(this@MyAccountViewModel, response)
            }
          }
        }
        setLoading(false)
      }, {
        H.Log("ERROR")
        setLoading(false)

      })
    }
  }

  private fun setLoading(visibility: Boolean) {
    viewModelScope.launch {
      _actions.emit(Actions.SetLoading(visibility))
    }
  }

  /**
   * Strips every "/myaccount/" and renames casinodeposit to deposit, so
   * "/myaccount/casinodeposit/card" becomes "deposit/card". Both listeners are registered before
   * canPerformAction("Manual", true) starts the geolocation check. Navigation happens only on
   * success, while failure and cancel just close the dialog. The dialog is shown only when no
   * check is already running.
   */
  fun paymentMethodSelected(paymentMethodUrl: String?) {
    val paymentUrl = jsonObjectHelper.getUrl(paymentMethodUrl)
    if (paymentUrl.isNullOrEmpty()) return

    val navigationUrl = if (paymentUrl.contains(MY_ACCOUNT_URL_PREFIX)) {
      paymentUrl.replace(MY_ACCOUNT_URL_PREFIX, "")
    } else {
      paymentUrl
    }.replace("casinodeposit", "deposit")

    if (!mVelveTecHelper.geolocationCheckIsRunning()) {
      showLoadingDialog()
    }

    mVelveTecHelper.externalTitle = H.getString(R.string.velvetec_precheck___deposit_title)

    mVelveTecHelper.setGeolocationActionListener(object : VelveTecHelper.AfterGeolocationActionListener {
      override fun onSuccessAction() {
        cancelLoadingDialog()
        navigateToMyAccount(navigationUrl)
      }

      override fun onFailAction() {
        cancelLoadingDialog()
      }
    })

    mVelveTecHelper.setGeolocationCancelActionListener(object : VelveTecHelper.CancelActionListener {
      override fun onCancelAction() {
        cancelLoadingDialog()
      }
    })

    mVelveTecHelper.canPerformAction("Manual", true)
  }

  private fun showLoadingDialog() {
    viewModelScope.launch {
      _actions.emit(Actions.ShowLoadingDialog)
    }
  }

  private fun cancelLoadingDialog() {
    viewModelScope.launch {
      _actions.emit(Actions.CancelLoadingDialog)
    }
  }

  /**
   * A null or empty direct URL does nothing. NEW_TASK together with CLEAR_TASK makes the started
   * activity the root of a fresh task, discarding the existing one.
   */
  fun addToBetslipClicked(addToBetslipUrl: String?, intent: Intent) {
    val directUrl = jsonObjectHelper.getDirectUrl(addToBetslipUrl)
    if (directUrl.isNullOrEmpty()) return
    intent.data = Uri.parse(directUrl)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
  }

  /**
   * Gson parse errors are passed to H.handleEx and nothing is emitted.
   */
  fun chatClicked(detail: String?) {
    try {
      val payload = Gson().fromJson(detail, ContactMethodsHandler.ChatClickedPayload::class.java)
      viewModelScope.launch {
        _actions.emit(Actions.ChatClicked(payload))
      }
    } catch (e: Exception) {
      H.handleEx(e)
    }
  }

  /**
   * Pushes the parsed count and list into the user helper, then flags that messages should be
   * refreshed.
   */
  fun updateMessages(json: String?) {
    val messagesData = jsonObjectHelper.getMessagesData(json)
    sbCasinoUserHelper.updateNumOfUnreadMessage(messagesData.count)
    sbCasinoUserHelper.updateUnreadMessages(messagesData.messageList)
    sbCasinoUserHelper.setShouldUpdateMessages(true)
  }

  /**
   * With the save permission, the file is written to the downloads location and opened, but only
   * when type, base64 and name are all present. Without it, the parsed document is kept in
   * document and storage permission is requested under SAVE_AND_OPEN_FILE_REQUEST_CODE_XLS.
   */
  fun downloadDocument(jsonData: String?, packageName: String) {
    if (jsonData.isNullOrEmpty()) return
    if (hasSavePermission()) {
      val fileData = jsonObjectHelper.getDocumentData(jsonData)
      if (fileData.type == null || fileData.base64String == null || fileData.name == null) return
      val downloadFile = getXlsFile(fileData.name!!)
      saveFile(fileData.base64String, downloadFile)
      startActivity(getOpenFileIntent(fileData.type!!, downloadFile, packageName))
    } else {
      document = jsonObjectHelper.getDocumentData(jsonData)
      requestPermissions(arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), SAVE_AND_OPEN_FILE_REQUEST_CODE_XLS)
    }
  }

  private fun requestPermissions(permissions: ArrayList<String>, requestCode: Int) {
    viewModelScope.launch {
      _actions.emit(Actions.RequestPermissions(permissions, requestCode))
    }
  }

  /**
   * On Android 11 (API 30) and above this returns true without any check. Below that it needs
   * WRITE_EXTERNAL_STORAGE to be granted.
   */
  private fun hasSavePermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    true
  } else {
    ContextCompat.checkSelfPermission(H.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
  }

  fun hasCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        H.getContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
  }

  /**
   * Returns false for null input without touching the file. Otherwise it returns the writer's
   * result for the decoded bytes.
   */
  fun saveFile(base64String: String?, xlsFile: File): Boolean {
    base64String?.run {
      val byteArray = fileHelper.decodeStandardBase64(base64String)
      return fileHelper.writeByteArrayToFile(byteArray, xlsFile)
    }
    return false
  }

  /**
   * packageName is used as the FileProvider authority. FileProvider throws
   * IllegalArgumentException when the file lies outside that provider's configured paths.
   */
  fun getOpenFileIntent(type: String, xlsFile: File, packageName: String): Intent {
    val xlsUri = FileProvider.getUriForFile(H.getContext(), packageName, xlsFile)
    return createOpenFileIntent(xlsUri, type)
  }

  /**
   * When type is null, no data Uri is set at all. The read and write grants are added in both
   * cases.
   */
  private fun createOpenFileIntent(xlsUri: Uri, type: String?): Intent =
      intentHelper.createIntent(Intent.ACTION_VIEW).apply {
        if (type != null) {
          setDataAndType(xlsUri, type)
        }
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
      }

  fun getXlsFile(filename: String): File {
    return fileHelper.getDownloadFile(filename)
  }

  /**
   * Removes every "/myaccount/", so "/myaccount/documents" becomes "documents" before navigating.
   * A null URL does nothing.
   */
  fun redirectToDocuments(jsonData: String?) {
    var redirectionUrl = jsonObjectHelper.getUrl(jsonData)
    if (redirectionUrl?.contains(MY_ACCOUNT_DOUBLE_SLASH) == true) {
      redirectionUrl = redirectionUrl.replace(MY_ACCOUNT_DOUBLE_SLASH, "")
    }
    redirectionUrl?.run { navigateToMyAccount(this) }
  }

  /**
   * Cookies are cleared first, so a logged-out user ends up with none. For a logged-in user, each
   * stored cookie for the base URI is copied into the WebView store. A cookie with domain ".h",
   * secure true and path "/" becomes its toString plus "; domain=.h; Secure=true; path=/". A bad
   * base URL is handled and nothing is copied.
   */
  fun setUpCookies() {
    H.clearCookies(false)
    if (!sbCasinoUserHelper.isLoggedIn()) return

    val cookieManager = CookieManagerProvider.getCookieManagerInstance()
    cookieManager.setAcceptCookie(true)

    val cookieStore = CookieManagerProvider.getCookieStoreInstance()
    val baseUri: URI? = try {
      URI(Services.getBaseUrl())
    } catch (e: URISyntaxException) {
      H.handleEx(e)
      null
    }
    baseUri?.also {
      for (cookie in cookieStore[it]) {
        val cookieString = cookie.toString()
          .plus(COOKIE_DOMAIN)
          .plus(cookie.domain)
          .plus(COOKIE_SECURE)
          .plus(cookie.secure)
          .plus(addSameSiteAttrToPocaAuthCookie(cookie))
          .plus(COOKIE_PATH)
          .plus(cookie.path)
        cookieManager.setCookie(url, cookieString)
      }
    }
  }

  /**
   * Only the pocaauth cookie gets "; SameSite=None". Every other cookie gets an empty string, so
   * its text is unchanged.
   */
  private fun addSameSiteAttrToPocaAuthCookie(cookie: HttpCookie) =
    if (cookie.name == COOKIE_POCA_AUTH) COOKIE_SAME_SITE else ""

  /**
   * Turns on JavaScript and DOM storage for the account pages. File access stays allowed, while
   * universal access from file URLs stays off.
   */
  @SuppressLint("SetJavaScriptEnabled")
  fun setUpWebViewSettings(settings: WebSettings) {
    settings.apply {
      javaScriptEnabled = true
      cacheMode = WebSettings.LOAD_DEFAULT
      loadWithOverviewMode = true
      allowFileAccess = true
      allowUniversalAccessFromFileURLs = false
      domStorageEnabled = true
    }
  }

  /**
   * Creates the polling helper only when none exists and the limits view model does. It then
   * starts the repeating task.
   */
  fun startPollingHelper() {
    if (!LimitsHelper.isPollingHelperInitialized() && LimitsHelper.isViewModelInitialized()) {
      LimitsHelper.setLimitsPollingHelper(LimitsPollingHelper(LimitsHelper.getViewModel()))
    }
    LimitsHelper.getPollingHelper().startGamingActivityRepeatingTask()
  }

  /**
   * Does nothing when no polling helper has been created.
   */
  fun cancelPollingHelper() {
    if (LimitsHelper.isPollingHelperInitialized()) {
      LimitsHelper.getPollingHelper().cancelGamingActivityRepeatingTask()
    }
  }

  fun executePaypalPayment(uri: Uri) {
    val scheme = uri.scheme

    if (!scheme.isNullOrEmpty() && scheme == GML_URL) {
      val modifiedUrl = uri.query
      if (modifiedUrl.isNullOrEmpty() || !::urlExecutePayment.isInitialized) return
      val approvalUrl = java.lang.String.format("%s%s?%s", localConfiguration.baseURL, urlExecutePayment, modifiedUrl)
      setLoading(true)
      val paymentObject = jsonObjectHelper.createPaymentJSONObject(paypalId)
      networkServiceControllerIf.executePayment(approvalUrl, paymentObject.toString(), { dto ->
        dto?.let {
          val approvalCompleteUrl = java.lang.String.format("%s%s", localConfiguration.baseURL, it.approvalUrl.trimStartSlash())
          url = approvalCompleteUrl
        }
        url?.run { loadUrl(this) }
        setLoading(false)
      }, {
        H.Log("ERROR")
        setLoading(false)
      })
    }
  }

  private fun loadUrl(url: String) {
    viewModelScope.launch {
      _actions.emit(Actions.LoadUrl(url))
    }
  }

  /**
   * The success toast names the public Pictures folder. Any exception prints its stack trace and
   * shows the generic error toast.
   */
  fun readAndConvertBase64ToFile(base64: String?) {
    try {
      fileHelper.convertBase64ToImageFileAndStore(base64, fileHelper.getQrFilename(), fileHelper.getPicturesDirPath())

      val msg = H.getString(R.string.myaccount___img_download_complete)
      val msgFormat = String.format(msg,
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).name)
      showToast(msgFormat)
    } catch (e: Exception) {
      e.printStackTrace()
      showToast(H.getString(R.string.generic___error))
    }
  }

  /**
   * A null download request from the helper emits nothing.
   */
  fun downloadFile(url: String?, contentDisposition: String?, mimetype: String) {
    fileHelper.createDownloadRequest(url, contentDisposition, mimetype)?.also {
      viewModelScope.launch {
        _actions.emit(Actions.DownloadFile(it))
      }
    }
  }

  /**
   * Keeps the base64 for saveAndShowPdf and opens the location picker. An empty result logs and
   * shows the error toast, with no picker.
   */
  fun saveDepositPDFFile(pdfJson: String) {
    pdfContentBase64 = jsonObjectHelper.getBase64String(pdfJson)
    if (!pdfContentBase64.isNullOrEmpty()) {
      pickPdfFolderLocation()
    } else {
      H.Log("Error", "Deposit Pdf is null or empty")
      showToast(H.getString(R.string.generic___error))
    }
  }

  /**
   * Names the file after the current timestamp, so timestamp 12345 gives "12345.pdf".
   */
  private fun createFileForPdf(): String = timeWrapper.getCurrentTimestamp().toString() + ".pdf"

  /**
   * Opens the system create-document picker for an openable PDF with the name suggested.
   * saveAndShowPdf expects the Uri the user chooses.
   */
  private fun pickPdfFolderLocation() {
    viewModelScope.launch {
      val pdfFilename = createFileForPdf()
      val newFilePickerIntent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = CONTENT_TYPE_PDF
        putExtra(Intent.EXTRA_TITLE, pdfFilename)
      }
      _actions.emit(Actions.OpenNewPdfDocument(newFilePickerIntent))
    }
  }

  /**
   * Opens the PDF only when writing succeeded. Otherwise it shows the generic error toast.
   */
  fun saveAndShowPdf(pdfUri: Uri) {
    if (writeDepositReceiptPdf(pdfContentBase64, pdfUri)) {
      showPdfFile(pdfUri)
    } else {
      showToast(H.getString(R.string.generic___error))
    }
  }

  /**
   * Hands the URL to the deep link helper before closing with a result. A null or empty URL keeps
   * the screen open.
   */
  fun redirectToUrl(jsonData: String?) {
    val redirectionUrl = jsonObjectHelper.getUrl(jsonData)
    if (redirectionUrl.isNullOrEmpty()) return
    deepLinkHelper.setDeepLinkUrl(redirectionUrl)
    viewModelScope.launch {
      _actions.emit(Actions.FinishActivityWithResult)
    }
  }

  /**
   * The Uri goes into both data and ClipData so the read grant reaches the viewer. CLEAR_TOP is
   * set first and the grant is added afterwards, because assigning flags replaces earlier ones.
   */
  private fun showPdfFile(location: Uri) {
    val pdfViewIntent = Intent(Intent.ACTION_VIEW).apply {
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      clipData = ClipData.newRawUri("", location)
      setDataAndType(location, CONTENT_TYPE_PDF)
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(pdfViewIntent)
  }

  /**
   * Only IllegalArgumentException, as thrown for malformed base64, turns into false. Other
   * exceptions from writing propagate to the caller.
   */
  private fun writeDepositReceiptPdf(pdfContent: String, location: Uri): Boolean {
    try {
      val byteArray = fileHelper.decodeStandardBase64(pdfContent)

      fileHelper.writeToFile(byteArray, location)
    } catch (e: IllegalArgumentException) {
      H.handleEx(e)
      return false
    }
    return true
  }

  @Throws(IOException::class)
  fun createImageFile(): File? = fileHelper.createImageFile()

  /**
   * Sets up the helper from the page's data and creates paymentsClient before anything else. It
   * stops when no ready-to-pay request can be built. A false readiness result shows the failure
   * dialog with the helper's message and redirect URL. An ApiException is only logged.
   */
  fun initializeGooglePayDeposit(jsonData: String) {
    val isReadyToPayJs = jsonObjectHelper.getIsReadyToPayInfo(jsonData)
    googlePayDepositHelper.setUpInitialValues(isReadyToPayJs)

    paymentsClient = googlePayDepositHelper.createPaymentsClient()

    val readyToPayRequest = googlePayDepositHelper.isReadyToPayRequest() ?: return
    val request = googlePayDepositHelper.getIsReadyToPayRequest(readyToPayRequest.toString())

    val task = paymentsClient.isReadyToPay(request)
    task.addOnCompleteListener { completedTask ->
      try {
        val result = completedTask.getResult(ApiException::class.java)
        if (!result) {
          showGooglePayFailureDialogAndRedirect(googlePayDepositHelper.errorDialogMessage, googlePayDepositHelper.errorRedirectUrl)
        }
      } catch (exception: ApiException) {
        Timber.tag("isReadyToPay failed").w(exception)
      }
    }
  }

  private fun showGooglePayFailureDialogAndRedirect(message: String, redirectUrl: String) {
    viewModelScope.launch {
      _actions.emit(Actions.ShowGooglePayFailureDialog(message, redirectUrl))
    }
  }

  /**
   * The helper values are set before requestPayment builds its request. initializeGooglePayDeposit
   * must have run first so that paymentsClient exists.
   */
  fun requestGooglePayNativesDeposit(jsonData: String, activity: Activity) {
    val depositInfo = jsonObjectHelper.getPaymentInfo(jsonData)
    googlePayDepositHelper.setUpValues(depositInfo)
    requestPayment(activity)
  }

  /**
   * A null request is logged and nothing is sent. The task is resolved against the activity with
   * LOAD_PAYMENT_DATA_REQUEST_CODE, so the payment sheet's result comes back under 991.
   */
  private fun requestPayment(activity: Activity) {
    val request = googlePayDepositHelper.getPaymentDataRequest()
    if (request == null) {
      Timber.tag(REQUEST_PAYMENT).e(REQUET_PAYMENT_ERROR_MESSAGE)
      return
    }

    val task = paymentsClient.loadPaymentData(request)
    googlePayDepositHelper.resolveTask(task, activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
  }

  /**
   * Every "/myaccount" becomes "myaccount", so "/myaccount/pay/done" becomes "myaccount/pay/done".
   * A successful response loads its URL, while an unsuccessful one navigates inside the account. A
   * failed request reports a cancellation with cancelledByCustomer false.
   */
  fun handleGooglePaymentSuccess(paymentData: PaymentData) {
    val paymentJson = paymentData.toJson()
    val paymentMethodData = jsonObjectHelper.getGooglePayPaymentMethodData(paymentJson).toString()

    setLoading(true)
    networkServiceControllerIf.googlePayDepositComplete(googlePayDepositHelper.nativesCompletePaymentUrl.replace("/myaccount", "myaccount"),
        paymentMethodData,
        { googlePayDepositDto ->
          if (googlePayDepositDto.isSuccessful()) {
            loadUrl(googlePayDepositDto.getUrl())
          } else {
            navigateToMyAccount(googlePayDepositDto.getUrl())
          }
          setLoading(false)
        },
        {
          handleGooglePaymentFailure(false)
          setLoading(false)
        })
  }

  /**
   * The response URL has every "/myaccount/" removed before navigating. A failed request only
   * hides the loader.
   */
  fun handleGooglePaymentFailure(cancelledByCustomer: Boolean) {
    setLoading(true)
    networkServiceControllerIf.googlePayDepositCancellation(googlePayDepositHelper.nativesCancelPaymentUrl.replace("/myaccount", "myaccount"),
        cancelledByCustomer,
        { googlePayDepositDto ->
          setLoading(false)
          navigateToMyAccount(googlePayDepositDto.getUrl().replace(MY_ACCOUNT_URL_PREFIX, ""))
        },
        {
          setLoading(false)
        })
  }

  /**
   * Needs a non-empty base64, type and name. The image is written as PNG into the external cache
   * directory. When that directory is null, the share still starts, but without a stream.
   */
  fun shareBetImage(jsonData: String?) {
    if (jsonData.isNullOrEmpty()) return

    try {
      val fileData = jsonObjectHelper.getDocumentData(jsonData)
      val base64String = fileData.base64String
      if (base64String.isNullOrEmpty()) return
      val fileType = fileData.type
      if (fileType.isNullOrEmpty()) return
      val filename = fileData.name
      if (filename.isNullOrEmpty()) return

      val documentUri = H.getContext().externalCacheDir?.run {
        fileHelper.convertBase64ToImageUri(fileData.base64String, fileData.name, this.path, Bitmap.CompressFormat.PNG)
      }

      val shareIntent = intentHelper.createIntent(Intent.ACTION_SEND).apply {
        type = fileData.type
        putExtra(Intent.EXTRA_TEXT, fileData.name)
        putExtra(Intent.EXTRA_STREAM, documentUri)
      }
      startActivity(intentHelper.createChooser(shareIntent, fileData.name))
    } catch (e: Exception) {
      H.handleEx(e)
    }
  }

  /**
   * cacheDir is read on the calling thread, decoding runs on the IO dispatcher, and sharing
   * switches back to main. The inner try is needed because exceptions thrown inside launch never
   * reach the outer catch.
   */
  fun shareAiCardsVideo(payload: String?) {
    if (payload.isNullOrEmpty()) return

    try {
      val cacheDir = H.getContext().cacheDir
      viewModelScope.launch(dispatcherProvider.ioDispatcher) {
        try {
        val fileData = jsonObjectHelper.getDocumentData(payload)
        val base64String = fileData.base64String
        if (base64String.isNullOrEmpty()) return@launch
        val fileType = fileData.type
        if (fileType.isNullOrEmpty()) return@launch
        val filename = fileData.name
        if (filename.isNullOrEmpty()) return@launch

        val documentUri = cacheDir?.run {
          fileHelper.convertBase64ToVideoUri(fileData.base64String, fileData.name, this)
        }
        shareVideoIntent(documentUri, fileData)
        } catch (e: Exception) {
          H.handleEx(e)
        }
      }
    } catch (e: Exception) {
      H.handleEx(e)
    }
  }

  /**
   * Builds and starts the chooser on the main dispatcher and grants read access to the video Uri.
   */
  private suspend fun shareVideoIntent(documentUri: Uri?, fileData: MyAccountJSONObject.DocumentInfo) = withContext(dispatcherProvider.mainDispatcher) {
    val shareIntent = intentHelper.createIntent(Intent.ACTION_SEND).apply {
      type = fileData.type
      putExtra(Intent.EXTRA_STREAM, documentUri)
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(intentHelper.createChooser(shareIntent, fileData.name))
  }

  fun deleteFilesOnExit() {
    fileHelper.deleteTempFiles()
  }

  /**
   * Always stores the absolute redirection URL for a later deposit deep link. The custom tab opens
   * only for a non-blank URL, and the exit animations are emitted before the launch.
   */
  fun customTabRedirection(jsonData: String) {
    val params = jsonObjectHelper.getCustomTabRedirectionData(jsonData)
    redirectionUrl = java.lang.String.format("%s%s", localConfiguration.baseURL, params.redirectionUrl.trimStartSlash())

    if (params.url.isNotEmptyOrBlank()) {
      viewModelScope.launch {
        _actions.emit(Actions.SetStartExitAnimations)
        _actions.emit(Actions.CustomTabIntentLaunchUrl(params.url))
      }
    }
  }

  /**
   * True only when the scheme is exactly gmlurl. A null Uri or scheme gives false.
   */
  fun isDeepLinkRedirection(intentData: Uri?): Boolean = intentData?.scheme?.isNotEmpty() == true && intentData.scheme == GML_URL

  /**
   * A valid player protection URL takes priority over payment deep links. playerProtectionURL runs
   * twice, building a new object each time.
   */
  fun onNewIntent(intent: Intent?) {
    if(playerProtectionURL(intent) != null) {
      pendingPlayerProtectionUrlOnFinish = playerProtectionURL(intent)
    } else if(isDeepLinkRedirection(intent?.data)) {
      configurePaymentLinkRedirection(intent?.data)
    }
  }

  /**
   * Reads the "url" extra and returns null unless hasValidUrl accepts it.
   */
  private fun playerProtectionURL(intent: Intent?): PendingPlayerProtectionUrl? = PendingPlayerProtectionUrl(intent?.extras?.getString(URL_PARAM))
      .takeIf { it.hasValidUrl() }

  /**
   * The paypal host continues the payment. The deposit host loads the stored redirection URL when
   * it is non-empty. Any other host is ignored.
   */
  fun configurePaymentLinkRedirection(uri: Uri?) {
    if (uri == null) return

    when (uri.host) {
      PAYPAL_DEEP_LINK_HOST -> executePaypalPayment(uri)
      DEPOSIT_DEEP_LINK_HOST -> {
        redirectionUrl?.takeIf { it.isNotEmpty() }?.run {
          loadUrl(this)
        }
      }
    }
  }

  companion object {
    const val CONTENT_TYPE_TEXT = "text/plain"
    private const val CDN_FLAVOR_STORE = "CDN"
    const val CONTENT_TYPE_PDF = "application/pdf"

    const val CASINO_DEPOSIT_PREFIX = "casinodeposit"
    private const val UNKNOWN_VIEW_MODEL = "Unknown ViewModel class"

    const val FILE_PREFIX = "file:"
    const val MAIL_TO_PREFIX = "mailto:"
    /**
     * Format pattern: the phone number replaces %s.
     */
    private const val TEL_PREFIX = "tel:%s"
    /**
     * Scheme that marks payment return deep links, checked by isDeepLinkRedirection and
     * executePaypalPayment.
     */
    const val GML_URL = "gmlurl"

    const val APP_PROTOCOL_TELEPHONE = "tel:"
    const val APP_PROTOCOL_MESSENGER = "https://m.me"
    const val APP_PROTOCOL_EMAIL = "mailto:"
    const val APP_PROTOCOL_VIBER_1 = "viber://.*"
    const val APP_PROTOCOL_VIBER_2 = "https://.*viber.*"

    const val DOWNLOAD_FILE_REQUEST_CODE = 100

    private const val REQUEST_PAYMENT = "RequestPayment"
    private const val REQUET_PAYMENT_ERROR_MESSAGE = "Can't fetch payment data request"

    const val PHOTO_PATH_NAME = "PhotoPath"
    const val INPUT_FILE_REQUEST_CODE = 10000

    const val DOWNLOAD_FILE_REQUEST_CODE_XLS = 101
    const val SAVE_AND_OPEN_FILE_REQUEST_CODE_XLS = 103

    const val CONTENT_TYPE_IMAGE_GENERIC = "image/*"

    const val FILE_CHOOSER = "File Chooser"

    const val ANDROID: String = "Android"
    const val BLOB: String = "blob"

    const val TEL_SCHEME_PARAM = "tel"
    const val MAILTO_SCHEME_PARAM = "mailto"
    const val SHOULD_LOGOUT_ON_DISMISS: String = "shouldLogout"

    const val FILE_CHOOSER_RESULT_CODE = 1

    /**
     * Stripped from payment and Google Pay cancellation URLs before they are used as relative
     * account routes.
     */
    const val MY_ACCOUNT_URL_PREFIX = "/myaccount/"
    const val MY_ACCOUNT_URL_CONTACT = "contact"
    const val MY_ACCOUNT_URL_MESSAGES = "messages"
    const val MY_ACCOUNT_URL_PROFILE_PROTECTION = "profile/protection"
    const val MY_ACCOUNT_URL_DEPOSIT = "deposit"
    const val MY_ACCOUNT_URL_REGISTER = "register"
    const val MY_ACCOUNT_URL_INTER_ACCOUNT_TRANSFER = "interaccounttransfer"
    const val MY_ACCOUNT_URL_FORGOT_PASSWORD = "forgotpassword"
    const val MY_ACCOUNT_URL_ACCOUNT_LOCKED = "forgotpassword?reason=locked"
    private const val MY_ACCOUNT = "myaccount"
    private const val MY_ACCOUNT_NEW = "/myaccount"
    /**
     * Resolves to "/myaccount/"; redirectToDocuments removes it.
     */
    private const val MY_ACCOUNT_DOUBLE_SLASH = "$MY_ACCOUNT_NEW/"

    const val OTHER_MINI_PARAM = "otherMini"
    const val BODY_PARAM = "body"
    const val MY_ACCOUNT_OPEN_BETS = "/bethistory/open"

    const val SUBJECT_PARAM: String = "subject"
    const val AUTO_CLOSE_DURATION_PARAM: String = "autoCloseDuration"
    const val CAN_CLOSE_PARAM: String = "canClose"
    const val DEEPLINK_REDIRECTION: String = "pherminaDeepLinkRedirection"

    /**
     * Attribute fragments appended by setUpCookies; SameSite=None is added only to the cookie with
     * this name.
     */
    private const val COOKIE_POCA_AUTH = "pocaauth"
    private const val COOKIE_SAME_SITE = "; SameSite=None"
    private const val COOKIE_DOMAIN = "; domain="
    private const val COOKIE_SECURE = "; Secure="
    private const val COOKIE_PATH = "; path="

    const val APP_UNKNOWN = 0
    const val APP_TELEPHONE = 1
    const val APP_MESSENGER = 2
    const val APP_VIBER = 3
    const val APP_EMAIL = 4
    const val DELAY_MILLIS = 2000

    /**
     * Hosts that configurePaymentLinkRedirection dispatches on.
     */
    const val PAYPAL_DEEP_LINK_HOST = "paypal.sportsbook.example"
    const val DEPOSIT_DEEP_LINK_HOST = "deposit.sportsbook.example"

    private const val ID_NOW_NUMBER = "idnownumber"
    const val GOOGLE_PAY_ERROR = "Google Pay error:"
    /**
     * Request code under which the Google Pay sheet result is delivered.
     */
    const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

    const val URL_PARAM = "url"
  }
}
