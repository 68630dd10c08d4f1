/*
 * Drives a four-box verification-code screen: each box takes one character, focus moves forward as
 * boxes fill and back on delete in an empty box, and the login button turns fully opaque only when
 * the joined code is four characters long. Login and resend taps are sent to the presenter with
 * the stored credentials that match the login type: username and password for form login, a token
 * for social login, and nothing extra for biometrics. The presenter calls back through the View
 * methods to show progress, errors and the resend countdown, or to finish the activity. One
 * `timer` field holds the initial resend-availability countdown and later each resend countdown,
 * and onDestroyView cancels it. Injection in onAttach must run before onViewCreated, which builds
 * the presenter and reads the server configuration before any timer starts.
 */
package common.twofactorauth

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import casino.fragments.BaseFragment
import common.enums.LoginType
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.UserInstanceHelper
import common.interfaces.DiActivityComponent
import common.interfaces.LoginFacilitator
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.databinding.FragmentTwoFactorAuthBinding
import javax.inject.Inject

class TwoFactorAuthFragment : BaseFragment(), TwoFactorAuthContract.View {

    companion object {
        const val USERNAME = "username"
        const val PASSWORD = "password"
        const val PHONE_NUMBER = "phoneNumber"
        const val LOGIN_TYPE = "loginType"
        const val SOCIAL_TOKEN = "socialToken"

        /**
         * Packs every value into the arguments Bundle, nulls included. They are read back with
         * orEmpty, so a missing value becomes an empty string. loginType has to equal one of the
         * LoginType type strings, or the login and resend taps do nothing.
         */
        fun newInstance(
            username: String?,
            password: String?,
            phoneNumber: String?,
            socialToken: String?,
            loginType: String
        ): TwoFactorAuthFragment {
            return TwoFactorAuthFragment().apply {
                arguments = Bundle().apply {
                    putString(USERNAME, username)
                    putString(PASSWORD, password)
                    putString(PHONE_NUMBER, phoneNumber)
                    putString(SOCIAL_TOKEN, socialToken)
                    putString(LOGIN_TYPE, loginType)
                }
            }
        }
    }

    /**
     * Set in onAttach through the activity's DI component, and first read in onViewCreated.
     */
    @Inject
    lateinit var presenterFactory: TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory
    @Inject
    lateinit var localConfiguration: LocalConfiguration
    private lateinit var viewBinding: FragmentTwoFactorAuthBinding
    /**
     * Shared by the initial availability countdown and each resend countdown, so starting one
     * replaces the reference to the other.
     */
    var timer: CountDownTimer? = null

    /**
     * True from the start of a resend countdown until its onFinish runs while the fragment is
     * still added.
     */
    private var activeCountDown = false
    private var loginType: String = ""
    lateinit var presenter: TwoFactorAuthPresenter

    /**
     * Replaced in onViewCreated by resendInterval seconds times 1000, so a resendInterval of 30
     * gives 30000 ms.
     */
    var timerInterval: Long = 15000L

    lateinit var serverConfiguration: ServerConfigurationIf

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentTwoFactorAuthBinding.inflate(LayoutInflater.from(requireContext()))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here with this fragment as its view, before any listener that calls it is
        // attached.
        presenter =
            presenterFactory.create(
                view = this,
                userHelperIf = UserInstanceHelper.getUserHelper()
            )

        serverConfiguration = localConfiguration.serverConfiguration
        // Both values must be set before startInitialResendAvailabilityCountdown at the end of
        // this method, which reads serverConfiguration.
        timerInterval = serverConfiguration.multiFactorAuthConfig.resendInterval.toLong() * 1000
        getExtras()

        // The phone number from the arguments is wrapped in bold tags after the prompt text.
        val enter4Digit = "${H.getString(R.string.two_factor_auth___enter_the_4_digit_code)} <b>${arguments?.getString(PHONE_NUMBER)}</b>"
        viewBinding.tvEnter4Digit.text = H.getHtml(enter4Digit)

        viewBinding.ibClose.setOnClickListener {
            presenter.onCloseClicked()
        }

        viewBinding.tvBack.setOnClickListener {
            presenter.onButtonBackPressed()
        }

        // Dispatches on loginType; any other value leaves the tap without effect.
        // disableResendTextView removes this listener and enableResendTextView attaches an
        // equivalent one.
        viewBinding.tvResend.setOnClickListener { _ ->
            if (loginType == LoginType.FORM.type){
                presenter.onResendClicked(
                    context = requireContext(),
                    username = arguments?.getString(USERNAME).orEmpty(),
                    password = arguments?.getString(PASSWORD).orEmpty(),
                )
            } else if (loginType == LoginType.SOCIAL.type){
                presenter.onResendClicked(
                    context = requireContext(),
                    token = arguments?.getString(SOCIAL_TOKEN).orEmpty(),
                )
            } else if (loginType == LoginType.BIOMETRICS.type){
                presenter.onResendClicked(
                    context = requireContext(),
                )
            }
        }

        viewBinding.ibSupport.setOnClickListener{
            (activity as? BaseActivity)?.navigateToMyAccount("contact", true, false)
        }

        // Both the tap and the length check are needed, because the opacity change in
        // setupTextChangeListeners is only visual and does not block the tap.
        viewBinding.btnLogin.setOnClickListener {
            val code = getCurrentCode()
            if (code.length == 4 && loginType.isNotEmpty()) {
                if (loginType == LoginType.FORM.type){
                    presenter.onLoginPressed(
                        context = requireContext(),
                        username = arguments?.getString(USERNAME).orEmpty(),
                        password = arguments?.getString(PASSWORD).orEmpty(),
                        code = code
                    )
                } else if (loginType == LoginType.SOCIAL.type){
                    presenter.onLoginPressed(
                        context = requireContext(),
                        token = arguments?.getString(SOCIAL_TOKEN).orEmpty(),
                        code = code,
                    )
                } else if (loginType == LoginType.BIOMETRICS.type){
                    presenter.onLoginPressed(
                        context = requireContext(),
                        code = code,
                    )
                }
            }
        }

        // Listeners are attached only after the presenter exists, because key and text callbacks
        // can fire as soon as they are registered.
        setupTextChangeListeners()
        setupBackPressedListeners()
        setupFocusChangeListeners()
        startInitialResendAvailabilityCountdown()
    }

    /**
     * Each box shows its own etBg highlight while it has focus and hides it when focus leaves.
     * This also hides, one box at a time, the highlights that showErrorMessage turned on.
     */
    private fun setupFocusChangeListeners(){
        viewBinding.et0.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.etBg0.visibility = View.VISIBLE
            }else{
                viewBinding.etBg0.visibility = View.GONE
            }
        }

        viewBinding.et1.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.etBg1.visibility = View.VISIBLE
            }else{
                viewBinding.etBg1.visibility = View.GONE
            }
        }

        viewBinding.et2.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.etBg2.visibility = View.VISIBLE
            }else{
                viewBinding.etBg2.visibility = View.GONE
            }
        }

        viewBinding.et3.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewBinding.etBg3.visibility = View.VISIBLE
            }else{
                viewBinding.etBg3.visibility = View.GONE
            }
        }
    }

    /**
     * et0 gets no previous view, and GenericKeyEvent also skips et_0 by id, so deleting in an
     * empty first box falls through to the default handling.
     */
    private fun setupBackPressedListeners(){
        viewBinding.et0.setOnKeyListener(
            GenericKeyEvent(currentView = viewBinding.et0,
                previousView = null,
                loginView = viewBinding.btnLogin)
        )
        viewBinding.et1.setOnKeyListener(
            GenericKeyEvent(currentView = viewBinding.et1,
            previousView = viewBinding.et0,
            loginView = viewBinding.btnLogin)
        )
        viewBinding.et2.setOnKeyListener(
            GenericKeyEvent(currentView = viewBinding.et2,
                previousView = viewBinding.et1,
                loginView = viewBinding.btnLogin)
        )
        viewBinding.et3.setOnKeyListener(
            GenericKeyEvent(currentView = viewBinding.et3,
                previousView = viewBinding.et2,
                loginView = viewBinding.btnLogin)
        )

    }


    /**
     * One runnable is shared by all four watchers and recomputes opacity from the full code after
     * any box changes: 1 for four characters, 0.3 otherwise.
     */
    private fun setupTextChangeListeners() {
        val runnable = Runnable {
            if (getCurrentCode().length == 4) {
                viewBinding.btnLogin.alpha = 1f
            } else {
                viewBinding.btnLogin.alpha = 0.3f
            }
        }

        viewBinding.et0.addTextChangedListener(
            GenericTextWatcher(
                currentView = viewBinding.et0,
                nextView = viewBinding.et1,
                textChangedListener = { runnable.run() }
            )
        )

        viewBinding.et1.addTextChangedListener(
            GenericTextWatcher(
                currentView = viewBinding.et1,
                nextView = viewBinding.et2,
                textChangedListener = { runnable.run() }
            )
        )

        viewBinding.et2.addTextChangedListener(
            GenericTextWatcher(
                currentView = viewBinding.et2,
                nextView = viewBinding.et3,
                textChangedListener = { runnable.run() }
            )
        )

        viewBinding.et3.addTextChangedListener(
            GenericTextWatcher(
                currentView = viewBinding.et3,
                nextView = null,
                textChangedListener = { runnable.run() }
            )
        )
    }

    /**
     * Consumes a delete key-down only when the current box is empty and is not et_0. It clears the
     * previous box, moves focus there and dims the login button. Example: boxes "1","2","" with
     * focus on the third box; delete clears "2", focus goes to et1 and the code becomes "1".
     * Checking ACTION_DOWN keeps the key-up event of the same press from clearing a second box.
     */
    private class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?,
        private val loginView: View?) : View.OnKeyListener {

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (
                event?.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_DEL &&
                currentView.id != R.id.et_0 &&
                currentView.text.isEmpty()
            ) {
                //We have nothing typed at the moment , we try to delete, we handle the back functionality

                previousView?.setText(null)
                // Clearing the previous box also fires its GenericTextWatcher, which resets that
                // box's background to unfilled and reruns the opacity check.
                previousView?.requestFocus()
                loginView?.alpha = 0.3f
                return true
            }
            return false
        }

    }

    /**
     * After every edit it reruns the shared opacity check, advances focus once the box holds
     * exactly one character and sets the filled or unfilled background.
     */
    private class GenericTextWatcher(
        private val currentView: View,
        private val nextView: View?,
        private val textChangedListener : () -> Unit
    ) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            val length = editable.toString()

            textChangedListener.invoke()

            // Only the four known box ids move focus. Any other id still reaches the background
            // update below.
            when (currentView.id) {
                R.id.et_0 -> {
                    if (length.length == 1) {
                        nextView?.requestFocus()
                    }
                }
                R.id.et_1 -> {
                    if (length.length == 1) {
                        nextView?.requestFocus()
                    }
                }
                R.id.et_2 -> {
                    if (length.length == 1) {
                        nextView?.requestFocus()
                    }
                }
                // The last box has no next view, so it drops focus and hides the soft keyboard
                // through its own window token.
                R.id.et_3 -> {
                    if (length.length == 1) {
                        currentView.clearFocus()
                        val imm = currentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentView.windowToken, 0)
                    }
                }
            }

            // Runs for every change, so deleting the only character returns the box to the
            // unfilled drawable.
            val background = updateBackgroundColor(editable)
            currentView.background = background
        }

        private fun updateBackgroundColor(editable: Editable): Drawable? =
            if (editable.isNotEmpty()) {
                ContextCompat.getDrawable(currentView.context, R.drawable.ic_2fa_rectangle_filled)
            } else {
                ContextCompat.getDrawable(currentView.context, R.drawable.ic_2fa_rectangle_unfilled)
            }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Empty boxes add nothing. Boxes "1","","3","4" give "134", whose length of 3 keeps login
     * disabled.
     */
    private fun getCurrentCode(): String =
        "${viewBinding.et0.text}${viewBinding.et1.text}${viewBinding.et2.text}${viewBinding.et3.text}"

    /**
     * An absent argument gives "", which the login tap rejects through its isNotEmpty check.
     */
    private fun getExtras() {
        loginType = arguments?.getString(LOGIN_TYPE).orEmpty()
    }

    override fun closeAllLoginRelatedViews() {
        activity?.finish()
    }

    override fun closeTwoFactorView() {
        activity?.finish()
    }

    /**
     * Greys out the resend link and detaches its listener, then shows the seconds left and updates
     * them once per second. With timerInterval 30000 the first text shows 30, and a tick at 29999
     * ms shows 29 because of integer division.
     */
    @SuppressLint("SetTextI18n")
    override fun startCountdown() {
        disableResendTextView()
        viewBinding.tvResendTheCodeIn.visibility = View.VISIBLE
        activeCountDown = true
        viewBinding.tvResendTheCodeIn.text = H.getHtml("${H.getString(R.string.two_factor_auth___you_can_resend_the_code_in)} <b>" + timerInterval / 1000 + "\u201d</b>")


        // Only one countdown stays live. This cancel also stops the initial availability countdown
        // if it is still running, so its onFinish never reveals the resend views.
        timer?.cancel()
        timer = object : CountDownTimer(timerInterval, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                viewBinding.tvResendTheCodeIn.text =
                    H.getHtml("${H.getString(R.string.two_factor_auth___you_can_resend_the_code_in)} <b>" + millisUntilFinished / 1000 + "\u201d</b>")

            }

            override fun onFinish() {
                // Skips view updates once the fragment is no longer added.
                if (isAdded) {
                    viewBinding.tvResendTheCodeIn.visibility = View.GONE
                    enableResendTextView()
                    activeCountDown = false
                }
            }
        }
        timer?.start()
    }

    /**
     * Restores the active colour and, because disableResendTextView cleared the listener, attaches
     * the same login-type dispatch used in onViewCreated. The hasOnClickListeners check keeps an
     * existing listener in place.
     */
    private fun enableResendTextView() {
        viewBinding.tvResend.run {
            setTextColor(resources.getColor(R.color.tintTextColor))
            if (!hasOnClickListeners()){
                setOnClickListener {
                    if (loginType == LoginType.FORM.type){
                        presenter.onResendClicked(
                            context = requireContext(),
                            username = arguments?.getString(USERNAME).orEmpty(),
                            password = arguments?.getString(PASSWORD).orEmpty(),
                        )
                    } else if (loginType == LoginType.SOCIAL.type){
                        presenter.onResendClicked(
                            context = requireContext(),
                            token = arguments?.getString(SOCIAL_TOKEN).orEmpty(),
                        )
                    } else if (loginType == LoginType.BIOMETRICS.type){
                        presenter.onResendClicked(
                            context = requireContext(),
                        )
                    }
                }
            }
        }
    }

    private fun disableResendTextView() {
        viewBinding.tvResend.apply {
            setTextColor(resources.getColor(R.color.g300))
            setOnClickListener(null)
        }
    }

    /**
     * Runs once per view creation for resendAvailableAfter seconds times 1000, so a value of 10
     * gives 10000 ms. onTick does nothing. Until onFinish, the resend link and the not-received
     * message keep the visibility set by the layout.
     */
    @SuppressLint("SetTextI18n")
    private fun startInitialResendAvailabilityCountdown() {
        timer = object : CountDownTimer(
            serverConfiguration.multiFactorAuthConfig.resendAvailableAfter.toLong() * 1000,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                viewBinding.tvResend.visibility = View.VISIBLE
                viewBinding.tvNotReceivedMessage.visibility = View.VISIBLE
            }
        }
        timer?.start()
    }

    /**
     * Turns on all four box highlights together with the message. Nothing in this class hides
     * tvNotRightCode again, though later focus changes hide the highlights box by box.
     */
    override fun showErrorMessage(message: String) {
        viewBinding.etBg0.visibility = View.VISIBLE
        viewBinding.etBg1.visibility = View.VISIBLE
        viewBinding.etBg2.visibility = View.VISIBLE
        viewBinding.etBg3.visibility = View.VISIBLE

        viewBinding.tvNotRightCode.text = message
        viewBinding.tvNotRightCode.visibility = View.VISIBLE
    }

    override fun showProgress() {
        viewBinding.loader.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        viewBinding.loader.visibility = View.GONE
    }

    /**
     * Only the username and password reach the hosting activity, and the call does nothing unless
     * that activity is a LoginFacilitator.
     */
    override fun loginSuccess(username: String?, password: String?, loginType: String) {
        //call the hosting activity back with the credentials
       (activity as? LoginFacilitator)?.loginSuccess(username, password, false)
    }


    /**
     * Cancelling here stops tick and finish callbacks from touching the binding of a destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
    }

    /**
     * The hosting activity must expose a DI component, or the injected fields stay unset when
     * onViewCreated reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }
}
