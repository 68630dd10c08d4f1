/*
 * A panel that shows a free-spins reminder and, on request, a list of available games. The layout
 * is inflated once in init(); it holds a reminder panel and a list panel, and both start hidden.
 * When a reminder dto is supplied, init() fills the titles and the image from the three reward
 * groups and attaches an adapter. The host hears about the close buttons and game picks through
 * OnFreeSpinReminderAction. Only the show button is handled inside the view: it swaps the reminder
 * for the list.
 */
package casino.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casino.adapters.FreeSpinsAdapter;
import casino.viewModels.CasinoGameViewModel;

import common.helpers.AnimationHelperKt;
import common.helpers.DateFormatHelper;
import common.helpers.FreeSpinsHelper;
import common.helpers.H;
import common.models.FreeSpinsReminderDto;

import gr.valdelor.sportsbook.R;

import java.util.ArrayList;

public class FreeSpinsView extends FrameLayout implements View.OnClickListener {

    /**
     * Implemented by the host. The view never hides itself when a close button is pressed, so the
     * host has to react to reminderClose or listClose.
     */
    public interface OnFreeSpinReminderAction {
        void reminderClose();

        void listClose();

        void gameSelected(CasinoGameViewModel casinoGame);
    }

    /**
     * The reminder panel and the list panel come from free_spin_holder. init() sets both to GONE,
     * and only the bounce animations reveal them.
     */
    ViewGroup mReminder;
    ViewGroup mList;

    FreeSpinsReminderDto mFreeSpinsReminderDto;
    OnFreeSpinReminderAction mOnFreeSpinReminderAction;
    DateFormatHelper mDateFormatHelper;

    public void setOnFreeSpinReminderAction(OnFreeSpinReminderAction onFreeSpinReminderAction) {
        mOnFreeSpinReminderAction = onFreeSpinReminderAction;
    }

    public FreeSpinsView(Context context) {
        super(context);
        init();
    }

    /**
     * Only this constructor sets the dto and the date helper. They must be assigned before init(),
     * because init() reads them.
     */
    public FreeSpinsView(Context context, FreeSpinsReminderDto freeSpinsReminderDto, DateFormatHelper dateFormatHelper) {
        super(context);
        mFreeSpinsReminderDto = freeSpinsReminderDto;
        mDateFormatHelper = dateFormatHelper;
        init();
    }

    public FreeSpinsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FreeSpinsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public FreeSpinsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.free_spin_holder, this, true);

        mReminder = findViewById(R.id.free_spin_reminder);
        mList = findViewById(R.id.free_spin_list);

        mReminder.setVisibility(GONE);
        mList.setVisibility(GONE);

        AnimationHelperKt.bounce(mReminder, 600L, 100);

        // setup listeners
        ((ImageButton) mReminder.findViewById(R.id.btn_close)).setOnClickListener(this);
        ((AppCompatButton) mReminder.findViewById(R.id.btn_show)).setOnClickListener(this);
        ((ImageButton) mList.findViewById(R.id.btn_list_close)).setOnClickListener(this);

        // setup views
        RecyclerView recycler = mList.findViewById(R.id.rv_free_spins);

        ImageView freespinImage = mReminder.findViewById(R.id.iv_freespins_image);
        TextView freespinTitle = mReminder.findViewById(R.id.tv_freespin_reminder_title);
        TextView listFreespinTitle = mList.findViewById(R.id.tv_list_title);


        // The other constructors leave the dto null. In that case the listeners are wired, but no
        // text, image or adapter is set.
        if (mFreeSpinsReminderDto == null) {
            return;
        }

        // Each of the three customer groups is dereferenced without a null check. This code
        // requires that none of them is null, though their lists may be empty.
        boolean hasFreeSpins = H.hasObjects(mFreeSpinsReminderDto.getCustomerFreeSpins().getFreeSpins());
        boolean hasGoldenChips = H.hasObjects(mFreeSpinsReminderDto.getCustomerGoldenChips().getFreeSpins());
        boolean hasFreeGames = H.hasObjects(mFreeSpinsReminderDto.getCustomerFreeGames().getFreeSpins());

        // The three booleans are mapped to a single status. The title and the image are both
        // derived from that status.
        FreeSpinsHelper freeSpinsHelper = FreeSpinsHelper.INSTANCE;
        // get rewards status first
        int rewardsStatus = freeSpinsHelper.getRewardsStatus(hasFreeSpins, hasGoldenChips, hasFreeGames);
        // get reward name
        String rewardTitle = freeSpinsHelper.getRewardTitle(rewardsStatus);

        // The reward title is inserted into the localized format string. The outer "%s" returns
        // that result unchanged. The same text is used for the reminder title and the list title.
        freespinTitle.setText(String.format("%s", String.format(H.getString(R.string.casino___free_spins_reminder_title), rewardTitle)));
        listFreespinTitle.setText(String.format("%s", String.format(H.getString(R.string.casino___free_spins_reminder_title), rewardTitle)));
        freespinImage.setImageDrawable(H.getDrawable(freeSpinsHelper.getRewardImageResource(rewardsStatus)));

        // Entries are collected in a fixed order: free spins, then golden chips, then free games.
        ArrayList<Object> allFreeSpins = new ArrayList<>();
        // collect all available free spins
        if (hasFreeSpins) {
            allFreeSpins.addAll(mFreeSpinsReminderDto.getCustomerFreeSpins().getFreeSpins());
        }
        if (hasGoldenChips) {
            allFreeSpins.addAll(mFreeSpinsReminderDto.getCustomerGoldenChips().getFreeSpins());
        }
        if (hasFreeGames) {
            allFreeSpins.addAll(mFreeSpinsReminderDto.getCustomerFreeGames().getFreeSpins());
        }

        // If all three groups are empty, no layout manager or adapter is set and the recycler
        // shows nothing. The adapter receives the whole dto, not this combined list.
        if (H.hasObjects(allFreeSpins)) {
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            FreeSpinsAdapter adapter = new FreeSpinsAdapter(mFreeSpinsReminderDto, mDateFormatHelper);
            adapter.setOnFreeSpinListListener(availableGame -> {
                // The listener may be set after construction. A pick made before it is set is
                // dropped.
                if (mOnFreeSpinReminderAction != null) {
                    mOnFreeSpinReminderAction.gameSelected(availableGame);
                }
            });

            recycler.setAdapter(adapter);
        }
    }

    private void showAvailableGames() {
        // The list's bounce starts inside the callback passed to fade. This keeps the list from
        // animating in while the reminder is still fading.
        AnimationHelperKt.fade(mReminder, false, null, () -> {
            AnimationHelperKt.bounce(mList, 600L, 100);
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.btn_close: {
                if (mOnFreeSpinReminderAction != null) {
                    mOnFreeSpinReminderAction.reminderClose();
                }
                break;
            }
            case R.id.btn_list_close: {
                if (mOnFreeSpinReminderAction != null) {
                    mOnFreeSpinReminderAction.listClose();
                }
                break;
            }
            case R.id.btn_show: {
                showAvailableGames();
                break;
            }
        }
    }
}
