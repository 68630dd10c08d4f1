/*
 * Runs a slide-in panel with three tabs: support (0), account (1) and inbox (2). The tabs show
 * balances, unread mail, chat options, session timers and app details. newInstance packs the flags
 * into arguments that onCreate reads back, onAttach injects dependencies, and onCreateView binds
 * the views; a logged-out user gets only the support tab. Tab taps go through
 * fireSelectionAnimations, which stores the shared index currentlySelected that decides which
 * content, button, title and unread indicator is visible. Most close paths run triggerAnimations
 * before calling the listener, while a fully collapsed app bar calls close directly.
 */
package common.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casino.activities.CasinoActivity;

import com.fullstory.FS;
import com.google.android.material.appbar.AppBarLayout;

import common.adapters.InboxAdapter;
import common.dependencyinjection.ViewFactory;
import common.helpers.ExternalActionHelper;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.RunnableWithObject;
import common.helpers.SbCasinoUserHelper;
import common.helpers.UserPreferences;
import common.helpers.chat.TelegramChat;
import common.helpers.chat.ViberChat;
import common.helpers.chat.WhatsAppChat;
import common.interfaces.ContactInterface;
import common.models.BalanceRowView;
import common.models.UserDto;
import common.unifiedchat.UnifiedChatHelperIf;
import common.views.chatoptions.interfaces.ChatOptionsViewInterface;
import common.views.chatoptions.interfaces.ChatOptionsViewInterfaceListener;
import common.views.chatoptions.viewmodels.ChatViewModel;
import common.views.kyc.viewmodels.KycViewModel;
import common.views.sessiontimers.interfaces.SessionTimersViewInterface;
import common.views.sessiontimers.presenters.SessionTimersPresenter;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.fragments.BaseFragment;
import gr.valdelor.sportsbook.helpers.RoadToGloryHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Holds the panel's view references and injected helpers, and reports navigation, logout and close
 * requests to OnBalanceFragmentListener. A host must call setOnBalanceFragmentListener, because
 * most actions check the listener for null and then do nothing without it.
 */
public class BalanceFragment extends BaseFragment implements ChatOptionsViewInterfaceListener {

    /**
     * Set by the host through setOnBalanceFragmentListener and read in every action callback. It
     * can still be null when setupBalancePage passes it to the first BalanceRowView.
     */
    private OnBalanceFragmentListener mBalanceFragmentListener;

    /**
     * Taken from the arguments in onCreate. When true, onCreateView stops after the support setup,
     * so the inbox, badge, background and progress fields bound later stay null for this instance.
     */
    private boolean mIsLoggedOut;
    private boolean mHasUnread;
    private boolean hasUpdate;

    TextView userName;
    ImageView user;
    View support;
    View inbox;
    View close;
    /**
     * Index of the selected tab: 0 support, 1 account, 2 inbox. It starts at -1, which means no
     * tab is selected, so the first fireSelectionAnimations has no previous content to fade out.
     */
    int currentlySelected = -1;
    View settings;
    View firstBalance;
    View secondBalance;
    View contentHolder;
    private View balanceUnreadMessagesBadge;
    private View unreadMessagesIndicator;
    private TextView unreadMessagesCountIndicator;
    ProgressBar inboxProgress;
    ProgressBar userProgress;
    ProgressBar supportProgress;

    View accountContent;
    View supportContent;
    View inboxContent;

    /**
     * Horizontal start position for the support holder, taken from the arguments. The
     * three-argument newInstance passes -1, and it stays 0 when there are no arguments.
     */
    int startingXSupport;
    int startingXBadge;
    int startingYBadge;
    View userBG;
    View supportBG;
    View mailBG;
    View userHolder;
    View supportHolder;
    View inboxHolder;
    View badge;
    View supportTitle;
    View inboxTitle;
    View transferFundsBtn;
    View playerProtectionBtn;

    View logoutIb;
    SwitchCompat incognito;

    TextView versionNumber;
    AppCompatImageView versionStatusImage;
    TextView versionStatus;
    TextView androidVersion;
    TextView deviceModel;
    AppCompatImageButton downloadBtn;

    // inbox
    RecyclerView rvMessages;
    View noMessagesView;

    @Inject RoadToGloryHelper roadToGloryHelper;
    @Inject NetworkServiceControllerIf networkServiceController;
    @Inject public UnifiedChatHelperIf mChatHelper;
    private ChatViewModel chatViewModel;

    @Inject
    ViewFactory viewFactory;

    @Inject
    SbCasinoUserHelper sbCasinoUserHelper;

    @Inject
    SessionTimersPresenter sessionTimersPresenter;

    ViewGroup timersHolder;
    private SessionTimersViewInterface sessionTimersViewInterface;

    View moreView;

    BalanceRowView firstBalanceView;
    BalanceRowView secondBalanceView;

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String IS_LOGGED_OUT_BUNDLE_KEY = "isLoggedOut";
    private static final String HAS_UNREAD_BUNDLE_KEY = "hasUnread";
    private static final String STARTING_X_BUNDLE_KEY = "startingX";
    private static final String HAS_UPDATE_BUNDLE_KEY = "hasUpdate";

    View kycHolder;
    TextView kycMainMessage, kycActionMessage, kycDaysCount;


    /**
     * Receives the live chat unread count from the chat helper, where setupSupport registers it
     * and onDestroy unregisters it; onStart also calls it directly. A count above zero shows the
     * dot on the balance badge. The chat view model is told of the count only while that badge
     * view exists.
     */
    RunnableWithObject<Integer> unreadMessagesCallback = new RunnableWithObject<Integer>() {
        @Override
        public void run(Integer newValue) {
            if (balanceUnreadMessagesBadge != null) {
                if(newValue > 0) {
                    balanceUnreadMessagesBadge.setVisibility(View.VISIBLE);
                }  else {
                    balanceUnreadMessagesBadge.setVisibility(View.GONE);
                }

                if (chatViewModel != null) {
                    chatViewModel.notifyLiveChatBadgeChanged(newValue);
                }
            }

        }
    };

    /**
     * Receives the unread mail count and redraws the inbox indicators for whichever tab is
     * selected at that moment.
     */
    RunnableWithObject<Integer> unreadMailCallback = new RunnableWithObject<Integer>() {
        @Override
        public void run(Integer newValue) {
            handleUnreadMessagesBadgeDisplay(currentlySelected, newValue);
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are reset to false before the arguments are read, so a fragment created
        // without arguments keeps both flags false and startingXSupport at 0.
        super.onCreate(savedInstanceState);
        setTitle("BalanceFragment");
        mIsLoggedOut = false;
        mHasUnread = false;
        if (getArguments() != null) {
            mIsLoggedOut = getArguments().getBoolean(IS_LOGGED_OUT_BUNDLE_KEY);
            startingXSupport = getArguments().getInt(STARTING_X_BUNDLE_KEY);
            mHasUnread = getArguments().getBoolean(HAS_UNREAD_BUNDLE_KEY);
            hasUpdate = getArguments().getBoolean(HAS_UPDATE_BUNDLE_KEY);
        }
    }

    /**
     * Uses -1 as the starting X for callers that have no support-holder position to pass.
     */
    public static BalanceFragment newInstance(boolean isLoggedOut,
                                              boolean hasUnread, boolean hasUpdate) {
        return newInstance(isLoggedOut, hasUnread, -1, hasUpdate);
    }

    public static BalanceFragment newInstance(boolean isLoggedOut, boolean hasUnread,
                                              int startingX, boolean hasUpdate) {
        BalanceFragment frag = new BalanceFragment();
        // Pressing back plays the close animations instead of leaving at once. The handler clears
        // itself before close(), so later back presses no longer run this sequence, and it returns
        // true after starting it.
        frag.setBackHandler(() -> {
            frag.triggerAnimations(() -> {
                frag.setBackHandler(null);

                if(frag.mBalanceFragmentListener != null){
                    frag.mBalanceFragmentListener.close();
                }
            });

            return true;
        });

        Bundle args = new Bundle();
        args.putBoolean(IS_LOGGED_OUT_BUNDLE_KEY, isLoggedOut);
        args.putBoolean(HAS_UNREAD_BUNDLE_KEY, hasUnread);
        args.putInt(STARTING_X_BUNDLE_KEY, startingX);
        args.putBoolean(HAS_UPDATE_BUNDLE_KEY, hasUpdate);
        frag.setArguments(args);

        return frag;
    }

    public void setOnBalanceFragmentListener(OnBalanceFragmentListener onBalanceFragmentListener) {
        mBalanceFragmentListener = onBalanceFragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Reads the incognito preference once here so that setupBalancePage can set the switch and
        // the header from the same value.
        View root = inflater.inflate(R.layout.fragment_balance, container, false);
        boolean isIncognito = UserPreferences.isIngognito();

        // A tap anywhere on the root that no child view consumes closes the panel after the exit
        // animations.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerAnimations(new Runnable() {

                    @Override
                    public void run() {
                        if (mBalanceFragmentListener != null) {
                            mBalanceFragmentListener.close();
                        }
                    }
                });

            }
        });

        // These setup calls must run before the logged-out branch, because setupLoggedOutView and
        // setupSupport use the holders and content views bound here.
        setupGenericViews(root);
        firstBalance = root.findViewById(R.id.first_balance_layout);
        secondBalance = root.findViewById(R.id.second_balance_layout);
        contentHolder = root.findViewById(R.id.fl_content_holder);
        setupTitlesContent(root);
        balanceUnreadMessagesBadge =  root.findViewById(R.id.v_messages_badge_balance);
        unreadMessagesCountIndicator = root.findViewById(R.id.tv_unread_mail_indicator);
        unreadMessagesIndicator = root.findViewById(R.id.v_unread_mail_badge);

        // The logged-out path shows only support. setupSupport has to run before
        // chatViewModel.onCreate, because it is the method that builds chatViewModel.
        if (mIsLoggedOut) {
            setupLoggedOutView();
            setupSupport(root);
            chatViewModel.onCreate();
            return root;
        }
        setupInbox();
        inbox = root.findViewById(R.id.ib_mail);

        inboxProgress = root.findViewById(R.id.pb_mail);
        userProgress = root.findViewById(R.id.pb_user);
        userBG = root.findViewById(R.id.v_user_bg);
        supportBG = root.findViewById(R.id.v_support_bg);
        mailBG = root.findViewById(R.id.v_mail_bg);
        badge = root.findViewById(R.id.v_badge);
        badge.setVisibility(mHasUnread ? View.VISIBLE : View.GONE);

        setupClickListeners();

        // Posting defers the work until the views are laid out, so positions such as the badge's
        // getX and getY are measured values rather than zero.
        user.post(new Runnable() {

            @Override
            public void run() {
                animateUserIcon(true);
            }
        });

        badge.post(new Runnable() {

            @Override
            public void run() {
                startingXBadge = (int) badge.getX();
                startingYBadge = (int) badge.getY();
            }
        });

        inbox.post(new Runnable() {

            @Override
            public void run() {
                moveBadge(true);
            }
        });

        // setupBalancePage ends with refreshUi, whose performClick on the user holder selects tab
        // 1. The translate calls below make the account content visible and hide support and
        // inbox, so the content does not depend on that first selection, which has no previous tab
        // to fade out.
        setupBalancePage(isIncognito);
        setupSupport(root);
        translateSelectedView(supportContent, false);
        translateSelectedView(accountContent, true);
        translateSelectedView(inboxContent, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppBarLayout appBarLayout = view.findViewById(R.id.balanceAppbar);
        // Closes the panel once the app bar has scrolled by its whole range. For example, with a
        // total range of 300, an offset of -300 meets the test. A range of 0 is met at offset 0.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            if(Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()) {
                setBackHandler(null);

                if(mBalanceFragmentListener != null) {
                    mBalanceFragmentListener.close();
                }

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reads the current counts on every start, because counts can change while the fragment is
        // stopped and the callbacks only report later changes.
        if (mChatHelper.isEnabledAndInitialized()) {
            unreadMessagesCallback.run(mChatHelper.getUnreadCount());
        }
        unreadMailCallback.run(sbCasinoUserHelper.getNumOfUnreadMessage());

        // A pending update flag rebuilds the inbox list and its indicators, then clears the flag
        // so the next start skips the rebuild.
        if(sbCasinoUserHelper.getShouldUpdateMessages()) {
            setupInbox();
            handleUnreadMessagesBadgeDisplay(currentlySelected, sbCasinoUserHelper.getNumOfUnreadMessage());
            SbCasinoUserHelper.Companion.getInstance().setShouldUpdateMessages(false);
        }
    }

    @Override
    public void onDestroy() {
        // Hides the timer view and removes the observers that setupSessionTimerBanner may have
        // added. The unregister uses the same enabled check as the registration in setupSupport.
        if(sessionTimersPresenter != null){
            sessionTimersPresenter.hideSessionView();
            sessionTimersPresenter.removeObservers();
        }
        if (mChatHelper.isEnabledAndInitialized()) {
            mChatHelper.unregisterUnreadCallback(unreadMessagesCallback);
        }

        super.onDestroy();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreate, so the @Inject fields are ready for view setup.
        // With any activity other than the two checked types, nothing is injected and those fields
        // stay null.
        if (getActivity() instanceof SbActivity) {
           ((SbActivity) getActivity()).getActivityDiComponent().inject(BalanceFragment.this);
        } else if (getActivity() instanceof CasinoActivity) {
            ((CasinoActivity) getActivity()).getActivityDiComponent().inject(BalanceFragment.this);
        }
    }

    private void setupGenericViews(View root){
        close = root.findViewById(R.id.ib_close);
        settings = root.findViewById(R.id.ib_settings);
        userHolder = root.findViewById(R.id.ll_user);
        supportHolder = root.findViewById(R.id.ll_support);
        inboxHolder = root.findViewById(R.id.ll_mail);
        support = root.findViewById(R.id.ib_support);
        supportProgress = root.findViewById(R.id.pb_support);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                triggerAnimations(new Runnable() {

                    @Override
                    public void run() {
                        if (mBalanceFragmentListener != null) {
                            mBalanceFragmentListener.close();
                        }
                    }
                });
            }
        });

        settings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Runs close() before navigateToSettings() once the animations finish. The
                // listener is checked once, at the moment the animations end.
                triggerAnimations(new Runnable() {

                    @Override
                    public void run() {
                        if (mBalanceFragmentListener == null) {
                            return;
                        }
                        mBalanceFragmentListener.close();
                        mBalanceFragmentListener.navigateToSettings();
                    }
                });
            }
        });
    }

    private void setupSupport(View root){
        // The chat options view is built into the fragment's root, which this cast assumes is a
        // ViewGroup.
        ViewGroup supportTabLayout = (ViewGroup) root;
        ChatOptionsViewInterface chatOptionsView = viewFactory.getChatView(supportTabLayout);
        chatOptionsView.registerCommonListener(this);
        chatViewModel = new ChatViewModel(chatOptionsView, networkServiceController, mChatHelper);
        if(mChatHelper.isEnabledAndInitialized()) {
            // The unread callback is registered only when the chat helper is enabled and
            // initialised. onDestroy checks the same condition before unregistering it.
            mChatHelper.registerUnreadCallback(unreadMessagesCallback);
        }
        // Fills the app details block inside the support content. setupBalancePage fills the one
        // in the account content, so the version fields end up pointing at whichever block was
        // filled last.
        updateApplicationInfoSection(supportContent);
    }

    private void setupTitlesContent(View root) {
        userName = root.findViewById(R.id.tv_username);
        inboxTitle = root.findViewById(R.id.tv_mail);
        supportTitle = root.findViewById(R.id.tv_support);
        user = root.findViewById(R.id.iv_user);

        // list views below
        accountContent = root.findViewById(R.id.ll_account_holder);
        supportContent = root.findViewById(R.id.ll_support_holder);
        inboxContent = root.findViewById(R.id.ll_inbox_holder);
    }

    /**
     * Rebuilds the inbox adapter from the helper's unread messages; onStart calls it again when
     * the helper asks for a refresh. Both the "more" link and a tap on a message open the messages
     * page of my account.
     */
    private void setupInbox() {

        // message inbox
        moreView = inboxContent.findViewById(R.id.tv_messages_more);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    mBalanceFragmentListener.navigateToMyAccount("messages");
            }
        });

        noMessagesView = inboxContent.findViewById(R.id.tv__no_messages_more);
        rvMessages = inboxContent.findViewById(R.id.rv_messages);

        rvMessages.setLayoutManager(new LinearLayoutManager(getContext()));
        InboxAdapter adapter = new InboxAdapter();
        adapter.setInboxActionListener(new InboxAdapter.InboxActionListener() {
            @Override
            public void navigateToMessage(int position) {
                mBalanceFragmentListener.navigateToMyAccount("messages");
            }
        });
        rvMessages.setAdapter(adapter);
        adapter.setMessages(sbCasinoUserHelper.getUnreadMessages());

        // The empty-state text shows only for a non-null list with zero items. A null list hides
        // it, as does a list with messages.
        if(sbCasinoUserHelper.getUnreadMessages() != null && sbCasinoUserHelper.getUnreadMessages().size() == 0) {
            noMessagesView.setVisibility(View.VISIBLE);
        } else {
            noMessagesView.setVisibility(View.GONE);
        }
    }

    private void setupLoggedOutView(){
        // INVISIBLE keeps the user holder's layout slot, and its X position is the target to which
        // animateSupportHolder slides the support holder after the post below.
        inboxHolder.setVisibility(View.GONE);
        inboxContent.setVisibility(View.GONE);
        userHolder.setVisibility(View.INVISIBLE);

        userHolder.post(new Runnable() {
            @Override
            public void run() {
                animateSupportHolder(true, null);
            }
        });
    }

    private void setupClickListeners(){
        userHolder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A tap on the tab that is already selected is ignored, so its animations do not
                // replay.
                if (currentlySelected == 1) {
                    return;
                }
                fireSelectionAnimations(1);
            }
        });

        inboxHolder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (currentlySelected == 2) return;

                fireSelectionAnimations(2);
            }
        });

        supportHolder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (currentlySelected == 0) return;

                fireSelectionAnimations(0);
                // Calls the chat view model's onCreate every time the support tab becomes
                // selected, not only the first time.
                chatViewModel.onCreate();

            }
        });
    }

    private void setupBalancePage(boolean isIncognito){
        playerProtectionBtn = accountContent.findViewById(R.id.cfl_player_protection);

        updateApplicationInfoSection(accountContent);

        incognito = accountContent.findViewById(R.id.sw_incognito);
        // The first balance row shows the current product: "sportsbook" when that is the product,
        // otherwise "casino". The optional second row below shows the other product.
        firstBalanceView = new BalanceRowView(getActivity(),  H.getProduct().equals("sportsbook") ?  "sportsbook" : "casino", firstBalance, mBalanceFragmentListener, roadToGloryHelper);
        firstBalanceView.setupBalanceRow();
        myAccountBtn = accountContent.findViewById(R.id.btn_my_account);
        transferFundsBtn = accountContent.findViewById(R.id.btn_transfer_funds);

        //Setup the right/double balance
        if (LocalConfiguration.getInstance().getServerConfiguration().isDoubleBalanceCasinoSportsbook()) {
            secondBalance.setVisibility(View.VISIBLE);
            secondBalanceView = new BalanceRowView(getActivity(), H.getProduct().equals("sportsbook") ?  "casino" : "sportsbook", secondBalance, roadToGloryHelper);
            secondBalanceView.setupBalanceRow();
            if (sbCasinoUserHelper.isUserBlockedForInteraccountTransfers()) {
                transferFundsBtn.setVisibility(View.GONE);
            }
            else {
                transferFundsBtn.setVisibility(View.VISIBLE);
                transferFundsBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mBalanceFragmentListener != null)
                            mBalanceFragmentListener.navigateToMyAccount("interaccounttransfer");
                    }
                });
            }
        } else {
            transferFundsBtn.setVisibility(View.GONE);
        }

        logoutIb = accountContent.findViewById(R.id.ib_logout);
        myAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mBalanceFragmentListener != null)
                    mBalanceFragmentListener.navigateToMyAccount("");
            }
        });
        playerProtectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mBalanceFragmentListener != null)
                    mBalanceFragmentListener.navigateToMyAccount("profile/protection");
            }
        });
        logoutIb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mBalanceFragmentListener != null) {
                    mBalanceFragmentListener.logout();
                }
            }
        });
        // The switch is set before its listener is attached, so setting its starting state does
        // not write the preference, flip the icon or refresh the balance.
        incognito.setChecked(isIncognito);
        incognito.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isIncognito) {
                // A user toggle saves the choice, animates the header to the new name and icon,
                // and asks the host to refresh the balance.
                UserPreferences.setIsIncognito(isIncognito);
                flipUserIcon(isIncognito);

                if (mBalanceFragmentListener != null) {
                    mBalanceFragmentListener.refreshBalance();
                }
            }
        });

        //KYC Banner
        kycHolder = accountContent.findViewById(R.id.cl_kyc_holder);
        kycMainMessage = accountContent.findViewById(R.id.tv_kyc_main_message);
        kycActionMessage = accountContent.findViewById(R.id.tv_kyc_action_message);
        kycDaysCount = accountContent.findViewById(R.id.tv_date_count);

        // The KYC banner shows only when both the user and its KYC data exist. Tapping it
        // dismisses and clears the banners before navigating to the path the KYC view model
        // supplies.
        if (sbCasinoUserHelper.getUser() == null || sbCasinoUserHelper.getUser().getKyc() == null) {
            kycHolder.setVisibility(View.GONE);
        }
        else {
            kycHolder.setVisibility(View.VISIBLE);
            kycHolder.setOnClickListener(v -> {
                kycViewModel.setBannerDismissed(true);
                kycViewModel.clearBanners();

                if (mBalanceFragmentListener != null) {
                    mBalanceFragmentListener.navigateToMyAccount(kycViewModel.getMyAccountPath());
                }
            });

            kycMainMessage.setText(kycViewModel.getMainMessage());
            kycActionMessage.setText(kycViewModel.getActionMessage());
            kycDaysCount.setText(String.valueOf(kycViewModel.getTimeIndication()));
        }

        //Session Timers Banner
        setupSessionTimerBanner();

        refreshUi(isIncognito);
    }

    private void setupSessionTimerBanner(){
        UserDto user = sbCasinoUserHelper.getUser();

        // Each timer counts as enabled only when the user, its session object and that object's
        // enabled flag are all present and true. For example, a null login session leaves
        // isSessionTimerEnabled false.
        boolean isLoginTimerEnabled = user != null &&
                user.getLoginLogoutSession() != null &&
                user.getLoginLogoutSession().getEnabled();
        boolean isSessionTimerEnabled = user != null &&
                user.getLoginSession() != null &&
                user.getLoginSession().getEnabled();
        int visibility = (isLoginTimerEnabled || isSessionTimerEnabled) ? View.VISIBLE : View.GONE;
        timersHolder = accountContent.findViewById(R.id.ll_session_timers);
        sessionTimersViewInterface = viewFactory.getSessionTimersView(timersHolder);
        // The view is bound to the presenter in both branches. The lifecycle owner is set before
        // addObservers, and observers are added only when at least one timer is enabled.
        sessionTimersPresenter.setView(sessionTimersViewInterface);

        if (visibility != View.VISIBLE) {
            sessionTimersPresenter.hideSessionView();
        } else {
            sessionTimersPresenter.setLifecycleOwner(this);
            sessionTimersPresenter.addObservers();
            sessionTimersPresenter.showTimers();
        }
    }

    private void flipUserIcon(final boolean isIngognito) {
        // Shrinks the user holder to zero in 150 ms, swaps the name and icon while it cannot be
        // seen, then grows it back in another 150 ms.
        userHolder.animate().scaleX(0).scaleY(0).setDuration(150).withEndAction(new Runnable() {

            @Override
            public void run() {
                userHolder.animate().scaleX(1).scaleY(1).setDuration(150).start();
                userName.setText(isIngognito ? H.getString(R.string.generic___incognito) : getUsername());
                FS.Resources_setImageResource(user, isIngognito ? R.drawable.ic_incongnito : R.drawable.ic_user_balance);
            }
        }).start();
    }

    private void animateSupportHolder(final boolean isShowing, Runnable onEnd){
        if(isShowing) {
            // When showing, the holder jumps to its starting X and then slides to the user
            // holder's X at full scale. When hiding, it slides left of its start, shrinks to 0.625
            // and moves up.
            supportHolder.setX(startingXSupport);
        }

        animateProgressBar(supportProgress, isShowing);
        supportHolder.animate().x(isShowing ? userHolder.getX() : (startingXSupport - H.getPx(6)))
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        // The start action only matters when showing: it marks support (0) as
                        // selected and swaps the account content for the support content, with the
                        // matching button and title.
                        if(!isShowing){
                            return;
                        }
                        currentlySelected = 0;
                        translateSelectedView(accountContent, false);
                        translateSelectedView(supportContent, true);

                        alphaButton(support, supportProgress, true);
                        alphaSelectedView(supportTitle, true);
                    }
                })
                .withEndAction(onEnd)
                .scaleX(isShowing ? 1 : 0.625f).scaleY(isShowing ? 1 : 0.625f)
                .yBy(isShowing ? 0 : -H.getPx(4))
                .setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
    }

    private void refreshUi(boolean isIncognito) {
        // Shows the incognito label and icon instead of the username when incognito is on.
        userName.setText(isIncognito ? H.getString(R.string.generic___incognito) : getUsername());
        FS.Resources_setImageResource(user, (isIncognito ? R.drawable.ic_incongnito : R.drawable.ic_user_balance));

        // select tab
        userHolder.performClick();
    }

    private String getUsername() {
        // Prefers the current user's name, falls back to the last username used, and returns an
        // empty string when the value it picks is null.
        String userName = "";
        if (sbCasinoUserHelper.getUser() != null) {
            userName = sbCasinoUserHelper.getUser().getUserName() != null ?
                    sbCasinoUserHelper.getUser().getUserName() : "";
        } else {
            userName = sbCasinoUserHelper.getLastUsername() != null ? sbCasinoUserHelper.getLastUsername() : "";
        }
        return userName;
    }

    public void closeFragment(final Runnable onAnimationsFinished) {
        triggerAnimations(onAnimationsFinished);
    }

    private void triggerAnimations(final Runnable onAnimationsFinished) {
        // Logged out, the listener callback is passed to the support holder animation and runs
        // when it ends. Logged in, the icon, badge and username animations start and the callback
        // runs straight away, without waiting for them.
        if (mIsLoggedOut) {
            animateSupportHolder(false, onAnimationsFinished);
            return;
        }
        animateUserIcon(false);
        moveBadge(false);
        animateUsername();
        onAnimationsFinished.run();
    }

    private void animateUserIcon(final boolean isOpening) {
        // The user icon's animator changes no property here. It only carries the start action,
        // which does nothing when opening. When closing, it shrinks the user holder to 0.65 from a
        // top pivot, moves it up and fills the user progress bar.
        user.animate().setDuration(200).setInterpolator(new DecelerateInterpolator()).withStartAction(new Runnable() {

            @Override
            public void run() {
                if(isOpening){
                    return;
                }
                userHolder.setPivotY(0);
                userHolder.animate().setDuration(200).scaleX(0.65f).scaleY(0.65f).yBy(-H.getPx(4)).setInterpolator(new DecelerateInterpolator()).withStartAction(new Runnable() {

                    @Override
                    public void run() {
                        animateProgressBar(userProgress, true);
                    }
                }).start();
            }
        }).start();
        // These run in both directions, so when the panel opens the support and inbox buttons
        // start dimmed, at 0.7 alpha and 0.75 scale, with their progress bars emptying.
        alphaButton(support, supportProgress, false);
        alphaButton(inbox, inboxProgress, false);
    }

    private void animateUsername() {
        userName.animate().alpha(0).setInterpolator(new DecelerateInterpolator()).start();
    }

    private void alphaButton(View button, ProgressBar progressBar, boolean isShowing) {
        // A selected button returns to full alpha and scale; an unselected one dims to 0.7 and
        // shrinks to 0.75 over 200 ms, with its progress bar following.
        float scaleF = isShowing ? 1 : 0.75f;
        button.animate().setDuration(200).alpha(isShowing ? 1 : 0.7f).scaleX(scaleF).scaleY(scaleF).setInterpolator(new LinearInterpolator()).start();
        animateProgressBar(progressBar, isShowing);
    }

    private void animateProgressBar(final ProgressBar progressBar, final boolean isShowing) {
        // Animates from the current progress to the maximum when showing, or to 0 when hiding. For
        // example, progress 40 with a maximum of 100 and isShowing true runs from 40 to 100 over
        // 300 ms.
        ValueAnimator animator = ValueAnimator.ofInt(progressBar.getProgress(), isShowing ? progressBar.getMax() : 0);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                // The bar becomes visible as a fill starts and becomes invisible only after an
                // emptying ends, so the change in progress is seen in both directions.
                if (isShowing) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                if (!isShowing) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void fireSelectionAnimations(final int position) {
        // The previous index is kept so that only the content of the tab being left fades out.
        // From the starting -1, no disableView call matches, and no content fades.
        int previous = currentlySelected;
        currentlySelected = position;

        alphaSelectedView(supportBG, currentlySelected == 0);
        alphaSelectedView(userBG, currentlySelected == 1);
        alphaSelectedView(mailBG, currentlySelected == 2);

        alphaButton(support, supportProgress, currentlySelected == 0);
        alphaButton(user, userProgress, currentlySelected == 1);
        alphaButton(inbox, inboxProgress, currentlySelected == 2);

        disableView(supportContent, previous == 0);
        disableView(accountContent, previous == 1);
        disableView(inboxContent, previous == 2);

        alphaSelectedView(supportTitle, currentlySelected == 0);
        alphaSelectedView(userName, currentlySelected == 1);
        alphaSelectedView(inboxTitle, currentlySelected == 2);

        // Redraws the inbox indicators, because whether the count or the dot shows depends on
        // whether the inbox (2) is now selected.
        handleUnreadMessagesBadgeDisplay(this.currentlySelected, sbCasinoUserHelper.getNumOfUnreadMessage());

        // The badge offset is applied only while the badge is visible or invisible. A GONE badge
        // keeps its scale and position.
        if (badge.getVisibility() != View.GONE) {
            scaleBadge(currentlySelected == 2);
        }
    }

    private void disableView(final View view, boolean want) {

        // Only the content view whose flag is true fades out; for every other view this call does
        // nothing.
        if (!want) return;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // This runs when the fade ends and reads currentlySelected at that time, so a
                // quick second tab change still shows the latest tab's content.
                translateSelectedView(supportContent, currentlySelected == 0);
                translateSelectedView(accountContent, currentlySelected == 1);
                translateSelectedView(inboxContent, currentlySelected == 2);
            }
        };

        view
                .animate()
                .alpha(0)
                .setDuration(200)
                .withStartAction(null)
                .withEndAction(runnable)
                .start();
    }

    /**
     * Unselected TextViews become INVISIBLE so titles keep their space; other views become GONE.
     * Visibility is applied at start as well as end, so a hidden view disappears as the fade
     * begins.
     */
    private void alphaSelectedView(final View selected, boolean selectedValue) {
        // For example, an unselected title TextView becomes INVISIBLE, while an unselected
        // background View becomes GONE.
        int visiblity = View.VISIBLE;
        if(!selectedValue) {
            visiblity = (selected instanceof TextView ? View.INVISIBLE : View.GONE);
        }

        final int tempVisibility = visiblity;
        selected.animate().alpha(selectedValue ? 1 : 0).setDuration(300).withStartAction(new Runnable() {

            @Override
            public void run() {
                selected.setVisibility(tempVisibility);
            }
        }).withEndAction(new Runnable() {

            @Override
            public void run() {
                selected.setVisibility(tempVisibility);
            }
        }).start();
    }

    /**
     * When isSelected is true the view is faded in, made VISIBLE and the content holder is faded to
     * full alpha; when false it fades out and ends GONE, or INVISIBLE for a TextView so it keeps
     * its layout space.
     */
    private void translateSelectedView(final View show, final boolean isSelected) {
        show.animate().alpha(isSelected ? 1: 0).setDuration(300).withStartAction(new Runnable() {

            @Override
            public void run() {
                if (isSelected) {
                    contentHolder.animate().alpha(1).setDuration(300).start();
                }

                // At the start an unselected view is set GONE at once, so its fade to 0 alpha does
                // not show. The end action only changes an unselected TextView, from GONE to
                // INVISIBLE.
                show.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            }
        }).withEndAction(new Runnable() {
            @Override
            public void run() {
                show.setVisibility(isSelected ? View.VISIBLE : (show instanceof TextView ? View.INVISIBLE : View.GONE));

            }
        }).start();
    }

    private void moveBadge(final boolean showing) {
    }

    private void scaleBadge(boolean isSelected) {
        // Selecting scales the badge to 1.01 and shifts it by py along x and by -px along y.
        // Deselecting from a scale other than 1 shifts it by -py and +px and returns the scale to
        // 1. Deselecting at scale 1 gives offsets of 0, so the badge does not drift.
        float scaleF = isSelected ? 1.01f : 1;
        int px = H.getPx(1);
        int py = H.getPx(2);
        // tiny scale change and offset while the badge's tab is selected
        float leftRight = isSelected ? py : -py;
        float upDown = isSelected ? px : -px;

        // The offset is decided by the scale the badge has when the call starts, not by the scale
        // an unfinished animation is heading to.
        leftRight = badge.getScaleX() == 1 && !isSelected ? 0 : leftRight;
        upDown = badge.getScaleX() != 1 || isSelected ? -upDown : 0;
        badge.animate().xBy(leftRight).yBy(upDown).scaleX(scaleF).scaleY(scaleF).setDuration(200).start();
    }

    private void handleUnreadMessagesBadgeDisplay(int selectedScreen, int count) {
        // Nothing changes until both indicator views are bound. The count text is always updated,
        // even when it ends up hidden.
        if (unreadMessagesIndicator != null && unreadMessagesCountIndicator != null) {
            unreadMessagesCountIndicator.setText(String.valueOf(count));
            // With unread mail, the inbox tab (2) shows the number and every other tab shows the
            // dot. For example, a count of 3 with tab 1 selected shows the dot and hides the
            // number. A count of 0 hides both.
            if (count > 0) {
                if (selectedScreen == 2) {
                    unreadMessagesIndicator.setVisibility(View.GONE);
                    unreadMessagesCountIndicator.setVisibility(View.VISIBLE);
                } else {
                    unreadMessagesIndicator.setVisibility(View.VISIBLE);
                    unreadMessagesCountIndicator.setVisibility(View.GONE);
                }
            } else {
                unreadMessagesIndicator.setVisibility(View.GONE);
                unreadMessagesCountIndicator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void launchChatOption(int option) {
        // The channel comes from the chat view model for the given option. It is the contact value
        // or path passed to the messaging app or the navigation below.
        String channel = chatViewModel.getChannel(option);
        switch (option) {
            // Option 0 opens the help centre web view. The lambda returns null, which the Kotlin
            // callback type accepts.
            case 0:
                chatViewModel.openFaqHelpCenterWebView(url -> {
                    mBalanceFragmentListener.openWebview(url);
                    return null;
                });
                break;
            case 1:
                // Options 1, 2 and 4 each open a messaging app by its package name, through
                // checkIfAppExists.
                checkIfAppExists(channel, "com.whatsapp", new WhatsAppChat());
                break;
            case 2:
                checkIfAppExists(channel, "com.viber.voip", new ViberChat());
                break;
            case 3:
                if (mChatHelper.isEnabledAndInitialized()) {
                    // If the user has logged out but the chat session still exists, the chat is
                    // logged out first and shown in the completion callback, which returns
                    // Unit.INSTANCE to satisfy the Kotlin function type.
                    if (!sbCasinoUserHelper.isLoggedIn() && mChatHelper.isLoggedIn()) {
                        //if user not logged in but still has a chat session, log the chat out first
                        mChatHelper.logout(() -> {
                            mChatHelper.show(new WeakReference<>(requireActivity()));
                            return Unit.INSTANCE;
                        });
                    } else {
                        mChatHelper.show(new WeakReference<>(requireActivity()));
                    }
                } else if (chatViewModel.isZendeskEnabled()) {
                    mBalanceFragmentListener.navigateToMyAccount(channel);
                } else {
                    if (sbCasinoUserHelper.isLoggedIn()) {
                        mBalanceFragmentListener.openWebview(channel);
                    } else {
                        mBalanceFragmentListener.openWebview(LocalConfiguration.getInstance().getServerConfiguration().getChatUrl());
                    }
                }
                break;
            case 4:
                checkIfAppExists(channel, "org.telegram.messenger", new TelegramChat());
                break;
            default:
                // Any option number not listed above opens the contact page.
                if (mBalanceFragmentListener != null) {
                    mBalanceFragmentListener.navigateToMyAccount("contact");
                }

                break;
        }
    }

    private void checkIfAppExists(String phone, String packageName, ContactInterface contactInterface) {
        boolean isAppInstalled;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // is how the check decides between opening a chat and going to the app.
            PackageManager pm = requireContext().getPackageManager();
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }

        if (isAppInstalled) {
            contactInterface.launchChat(phone, packageName, requireContext());
        } else {
            // When the app is missing, its package name is handed to externalActionHelper instead
            // of opening a chat.
            externalActionHelper.navigateToApp(requireActivity(), packageName);
        }
    }

    @Inject
    KycViewModel kycViewModel;

    @Inject
    ExternalActionHelper externalActionHelper;

    View myAccountBtn;


    /**
     * Binds the version, device and update views inside the given layout and fills them. The
     * fields are overwritten on each call, so they refer to the last layout passed in.
     */
    private void updateApplicationInfoSection(View layout) {
        downloadBtn = layout.findViewById(R.id.btn_download);
        versionStatusImage = layout.findViewById(R.id.iv_update_status);
        versionStatus = layout.findViewById(R.id.tv_version_status);
        versionNumber = layout.findViewById(R.id.tv_version);
        deviceModel = layout.findViewById(R.id.tv_device_model);
        androidVersion = layout.findViewById(R.id.tv_android_version);

        // The version is written as the version name followed by the version code in brackets.
        versionNumber.setText(String.format("%s (%s)", H.getAppVersionName(), H.getAppVersionCode()));
        deviceModel.setText(H.getDeviceName());
        androidVersion.setText(H.getAndroidVersion());

        // hasUpdate comes from the arguments. Without an update, the download button is hidden and
        // its click listener removed, so a recycled button cannot trigger an update.
        if (hasUpdate) {
            setUpdateNeededState();
        } else {
            versionStatusImage.setBackgroundResource(R.drawable.ic_android_updated);
            versionStatus.setText(H.getString(R.string.balance___no_update_message));
            downloadBtn.setVisibility(View.GONE);
            downloadBtn.setOnClickListener(null);
        }

        showGitDetails(layout);
    }

    private void showGitDetails(View layout) {
        // The git details row is shown and filled only when this check passes. Otherwise it is
        // left as the layout defines it.
        if (H.isDebuggable()) {
            TextView versionGit = layout.findViewById(R.id.tv_git_hash_value);
            ViewGroup versionGitParent = layout.findViewById(R.id.git_viewgroup);
            versionGitParent.setVisibility(View.VISIBLE);
            versionGit.setText(String.format("%s (%s)", "release", "6bc61995d"));
        }
    }

    private void setUpdateNeededState() {
        versionStatus.setText(H.getString(R.string.balance___has_update_message));
        versionStatusImage.setBackgroundResource(R.drawable.ic_android_not_updated);
        downloadBtn.setVisibility(View.VISIBLE);
        // The download button plays the close animations first, then closes the panel and asks the
        // host to open the update screen, in that order.
        downloadBtn.setOnClickListener(clickedView -> triggerAnimations(() -> {
            if (mBalanceFragmentListener == null) {
                return;
            }
            mBalanceFragmentListener.close();
            mBalanceFragmentListener.navigateToUpdate();
        }));
    }

    /**
     * Callbacks through which the panel asks its host to close, navigate to a path in my account,
     * settings or update, open a web view, log out, or refresh the balance after an incognito
     * toggle.
     */
    public interface OnBalanceFragmentListener {

        void refreshBalance();

        void close();

        void navigateToSettings();

        void logout();

        void navigateToMyAccount(String path);

        void openWebview(String url);

        void navigateToUpdate();
    }
}
