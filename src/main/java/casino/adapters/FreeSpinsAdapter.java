/*
 * Builds a flat RecyclerView list out of a free-spins reminder. For each of three reward groups
 * that has items, every FreeSpinDto becomes a header row followed by one row per casino game it
 * offers. Each row carries its view type, which getItemViewType returns and which both
 * onCreateViewHolder and onBindViewHolder switch on, so each holder receives a matching item.
 * Header rows format the expiry date with the shared date helper, and taps on a game's play button
 * go to the optional list listener.
 */
package casino.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import casino.models.GameDto;
import casino.viewModels.CasinoGameViewModel;

import common.helpers.DateFormatHelper;
import common.helpers.H;
import common.models.FreeSpinDto;
import common.models.FreeSpinsReminderDto;

import gr.valdelor.sportsbook.R;

import java.util.ArrayList;

public class FreeSpinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes are stored in each ListItem. They must differ from each other and
     * match the cases in both switches below.
     */
    private static final int FREE_SPIN_HEADER = 1;
    private static final int FREE_SPIN_GAME = 2;
    private ArrayList<ListItem> mListItems;
    private FreeSpinListListener mOnFreeSpinListListener;
    private DateFormatHelper mDateFormatHelper;

    /**
     * Groups are added in a fixed order: free spins, golden chips, then free games, tagged 0, 1
     * and 3. Those tags pick the header text in FreeSpinHeader.setFreeSpin. A group that is null
     * or has no items adds nothing, and if no group qualifies the list stays null.
     */
    public FreeSpinsAdapter(FreeSpinsReminderDto freeSpin, DateFormatHelper dateFormatHelper) {
        mDateFormatHelper = dateFormatHelper;

        if (freeSpin.getCustomerFreeSpins() != null &&
                H.hasObjects(freeSpin.getCustomerFreeSpins().getFreeSpins())) {
            createFreespinGamesSection(freeSpin.getCustomerFreeSpins().getFreeSpins(), 0);
        }

        if (freeSpin.getCustomerGoldenChips() != null &&
                H.hasObjects(freeSpin.getCustomerGoldenChips().getFreeSpins())) {
            createFreespinGamesSection(freeSpin.getCustomerGoldenChips().getFreeSpins(), 1);
        }

        if (freeSpin.getCustomerFreeGames() != null &&
                H.hasObjects(freeSpin.getCustomerFreeGames().getFreeSpins())) {
            createFreespinGamesSection(freeSpin.getCustomerFreeGames().getFreeSpins(), 3);
        }

    }

    private void createFreespinGamesSection(ArrayList<FreeSpinDto> freeSpins, int freeSpinType) {
        // The list is created on the first non-empty group, which is why getItemCount must treat a
        // null list as zero rows.
        if (mListItems == null)
            mListItems = new ArrayList<>();

        // Example: one free-spin offer with two games gives header, game, game at positions 0, 1
        // and 2. A second offer then starts its header at position 3.
        for (FreeSpinDto spinDto : freeSpins) {
            mListItems.add(new ListItem(spinDto, freeSpinType));
            for (GameDto gameDto : spinDto.getCasinoGames()) {
                CasinoGameViewModel casinoGame = new CasinoGameViewModel(gameDto);
                mListItems.add(new ListItem(casinoGame, freeSpinType));
            }
        }
    }

    public void setOnFreeSpinListListener(FreeSpinListListener listener) {
        this.mOnFreeSpinListListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case FREE_SPIN_HEADER:
                return new FreeSpinHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_freespin_header, parent, false));
            case FREE_SPIN_GAME:
                return new CasinoGameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_freespin_game, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case FREE_SPIN_HEADER:
                ((FreeSpinHeader) holder).setFreeSpin(mListItems.get(position));
                break;
            case FREE_SPIN_GAME:
                ((CasinoGameViewHolder) holder).setGame(mListItems.get(position).casinoGame);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mListItems.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mListItems == null ? 0 : mListItems.size();
    }

    public interface FreeSpinListListener {
        void gamePressed(CasinoGameViewModel game);
    }

    private class ListItem {
        FreeSpinDto freeSpin;
        CasinoGameViewModel casinoGame;
        int type;
        /**
         * Only the header constructor sets this field. Game rows keep the default 0 and never read
         * it.
         */
        int freeSpinType;

        ListItem(FreeSpinDto spinDto, int freeSpinType) {
            this.freeSpin = spinDto;
            this.type = FREE_SPIN_HEADER;
            this.freeSpinType = freeSpinType;
        }

        ListItem(CasinoGameViewModel game, int freeSpinType) {
            this.casinoGame = game;
            this.type = FREE_SPIN_GAME;
        }
    }

    private class FreeSpinHeader extends RecyclerView.ViewHolder {
        TextView expirationDateTextView;
        TextView expirationDateTitle;
        TextView freeSpinsCount;
        TextView freeSpinCountTitle;

        FreeSpinHeader(View itemView) {
            super(itemView);
            expirationDateTextView = itemView.findViewById(R.id.tv_expire_date);
            expirationDateTitle = itemView.findViewById(R.id.tv_free_spin_until_title);
            freeSpinsCount = itemView.findViewById(R.id.tv_free_spin_count);
            freeSpinCountTitle = itemView.findViewById(R.id.tv_free_spin_count_title);
        }

        void setFreeSpin(ListItem listItem) {
            FreeSpinDto spin = listItem.freeSpin;
            String description = "";
            boolean displayFreespinCount = false;

            // Tags 0 and 1 also show the remaining-rounds count. Tag 3 hides it, and any other tag
            // leaves the description empty.
            switch (listItem.freeSpinType) {
                case 0:
                    description = H.getString(R.string.casino___free_spins);
                    displayFreespinCount = true;
                    break;
                case 1:
                    description = H.getString(R.string.casino___golden_chips);
                    displayFreespinCount = true;
                    break;
                case 3:
                    description = H.getString(R.string.casino___free_games);
                    break;
            }

            // The localized header text is a format string that receives the group description,
            // for example the golden-chips label for tag 1.
            expirationDateTitle.setText(String.format(
                    H.getString(R.string.casino___free_spins___list_header_until),
                    description));
            expirationDateTextView.setText(
                    mDateFormatHelper.getShortDate(
                            spin.getExpirationMillis()));

            // Both branches set visibility because holders are reused. Without the GONE branch, a
            // free-games header could show a count left over from an earlier row.
            if (displayFreespinCount) {
                freeSpinCountTitle.setVisibility(View.VISIBLE);
                freeSpinsCount.setVisibility(View.VISIBLE);
                freeSpinCountTitle.setText(String.format("%s :", description));
                freeSpinsCount.setText(Integer.toString(spin.getFreeRoundsLeft()));
            } else {
                freeSpinCountTitle.setVisibility(View.GONE);
                freeSpinsCount.setVisibility(View.GONE);
            }

        }
    }

    private class CasinoGameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CasinoGameViewModel casinoGame;
        AppCompatButton playButton;
        TextView gameTitle;

        CasinoGameViewHolder(View itemView) {
            super(itemView);
            playButton = itemView.findViewById(R.id.btn_play_now);
            gameTitle = itemView.findViewById(R.id.tv_game_title);
            playButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The holder keeps the game it was bound to last, so a tap reports the row currently
            // shown, not the one the holder was first created for.
            if (mOnFreeSpinListListener != null)
                mOnFreeSpinListListener.gamePressed(casinoGame);
        }

        void setGame(CasinoGameViewModel game) {
            this.casinoGame = game;
            gameTitle.setText(game.getTitle());
        }
    }
}
