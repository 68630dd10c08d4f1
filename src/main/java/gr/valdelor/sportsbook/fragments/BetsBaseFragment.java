/*
 * Shows the user's unsettled bets in a pull-to-refresh list and keeps it current only while the
 * fragment is visible. isBecomingVisible registers the fragment as an observer of BetsHelper, sets
 * the "IsBetsViewActive" flag, starts a refresh and connects to live event info; isHiding undoes
 * each of these. Each BetsHelper notification reaches update, which calls refreshUnsettledBets to
 * push the helper's current bets into the view model on the UI thread. The visibility callbacks
 * use injected fields, so the injection in onAttach has to have run before them.
 */
package gr.valdelor.sportsbook.fragments;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.constants.BetsHelperLifeCycleCodeEnums;
import common.helpers.ErrorEventHelper;
import common.helpers.FullStoryHelper;
import common.helpers.H;
import common.helpers.SharedPreferencesHelper;
import common.helpers.crashlytics.CrashlyticsEngineImpl;
import common.interfaces.DiActivityComponent;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.adapters.BetsBaseAdapter;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.models.BetsDto;
import gr.valdelor.sportsbook.models.CashoutStatusDto;
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper;
import gr.valdelor.sportsbook.viewModels.BetsViewModel;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BetsBaseFragment extends BaseFragment implements Observer {

    RecyclerView mRecyclerView;
    BetsBaseAdapter mRecyclerViewAdapter;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayoutManagerWrapper mLayoutManager;
    BetsViewModel betsViewModel;

    @Inject
    PushNotificationHelper pushNotificationHelper;
    @Inject
    BetsHelper betsHelper;
    @Inject
    ViewModelProvider.Factory betsViewModelFactory;
    @Inject
    FullStoryHelper fullStoryHelper;


    @Override
    public void isBecomingVisible() {
        super.isBecomingVisible();
        // Paired with deleteObserver in isHiding, so update is only called while the fragment is
        // visible.
        betsHelper.addObserver(this);
        pushNotificationHelper.refreshActiveSubscriptions(false, null, null);

        // Shows the spinner only if it is not already showing; the finally block in
        // refreshUnsettledBets turns it off again.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

        manualRefreshUnsettled(false);
        // The active flag is kept in two places, shared preferences and the helper, and isHiding
        // clears both.
        SharedPreferencesHelper.addPreference("IsBetsViewActive", true);
        betsHelper.setBetsViewActive(true);
        betsHelper.connectToLiveEventInfo();


    }

    @Override
    public void isHiding() {
        super.isHiding();
        betsHelper.deleteObserver(this);
        // The key is removed rather than set to false.
        SharedPreferencesHelper.clearKey(H.getContext(), "IsBetsViewActive");
        betsHelper.setBetsViewActive(false);
        betsHelper.disconnectFromLiveEventInfo();
    }

    protected void manualRefreshUnsettled(boolean checkDisplayEx) {
        // Shows whatever bets the helper holds right now, then asks it to refresh; checkDisplayEx
        // is passed through unchanged.
        refreshUnsettledBets();
        betsHelper.manualBetsRefresh(checkDisplayEx);
        fullStoryHelper.sendEventForSession(BetsHelperLifeCycleCodeEnums.START_1.getType(), BetsHelperLifeCycleCodeEnums.START_1.getPosition());
    }

    @Override
    public void update(Observable o, Object arg) {

        // Notifications from any other Observable are ignored.
        if (o instanceof BetsHelper) {

            // Scrolling is re-enabled on every helper notification, whatever the argument.
            if (mLayoutManager != null)
                mLayoutManager.setScrollEnabled(true);

            refreshUnsettledBets();
            // A null argument means a plain refresh, and the list has already been refreshed
            // above.
            if(arg == null) return;
            if (arg instanceof CashoutStatusDto) {
                CashoutStatusDto cashoutStatusDto = (CashoutStatusDto) arg;
                // A null status or "Cancelled" clears the cashout state of every bet in the
                // adapter; any other status leaves those states as they are.
                if(cashoutStatusDto.getCashoutStatus() == null || cashoutStatusDto.getCashoutStatus().equals("Cancelled"))
                    mRecyclerViewAdapter.resetCashoutStatesOnEveryBet();
            }
        }

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        // Injection happens only when the host activity implements DiActivityComponent; otherwise
        // betsHelper and the other injected fields stay null.
        if (getActivity() instanceof DiActivityComponent) {
            ((DiActivityComponent)getActivity()).getActivityDiComponent().inject(this);
        }
    }


    protected void refreshUnsettledBets() {
        // Skips the refresh when the fragment is detached, because getActivity() would be null.
        if (getActivity() == null || !isAdded()) { return; }

        // Adapter and spinner changes must run on the UI thread; if the caller is already on it,
        // Android runs the block at once.
        getActivity().runOnUiThread(() -> {
            try {
                BetsDto result = betsHelper.getUnSettledBets();

                // An early return still reaches the finally block, so the spinner is stopped.
                if (mRecyclerViewAdapter == null || !canUpdateRecyclerView()) { return; }

                // if we have some bets
                if (result != null && result.getBets() != null) {
                    betsViewModel.unsettledUpdated(result);
                } else {
                    // A null result or a null bet list starts a recovery request instead of
                    // clearing the list.
                    betsHelper.recoverOpenBets();

                    // Once the helper's try count reaches 3, every later null result also shows
                    // the generic error toast.
                    if (betsHelper.getRecoverOpenBetsTries() >= 3) {
                        H.showToast(H.getString(R.string.generic___error));
                    }

                    fullStoryHelper.sendEventForSession(BetsHelperLifeCycleCodeEnums.BETS_NULL.getType(), BetsHelperLifeCycleCodeEnums.BETS_NULL.getPosition());
                    CrashlyticsEngineImpl.INSTANCE.recordException(ErrorEventHelper.INSTANCE.getBetsHelperError());
                }

            } catch (Exception e) {
                // Exceptions are passed to the shared handler and do not leave the UI-thread
                // block.
                H.handleEx(e);
            } finally {
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
                    mSwipeRefreshLayout.setRefreshing(false);
            }

        });
    }

}
