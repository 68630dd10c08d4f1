/*
 * Binds one casino game into a live-game list row and reports taps on it. bind stores the game and
 * routes it to either the live-dealer path or the normal path. Each path hands title, subtitle,
 * dealer image, background and min/max bet to CasinoLiveGameViewHolderHelper. The click handler
 * reads the stored game, so taps before the first bind do nothing.
 */
package casino.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import casino.enums.CasinoCategoryType;
import casino.helpers.CasinoLiveGameViewHolderHelper;
import casino.viewModels.CasinoGameViewModel;
import casino.viewModels.SharedElementView;

import common.helpers.H;
import common.helpers.SafeClickListener;
import common.image_processing.ImageUtilsIf;

import gr.valdelor.sportsbook.databinding.RowCasinoLiveGameBinding;

public class CasinoLiveGameViewHolder extends RecyclerView.ViewHolder {
    public interface CasinoLiveGameViewHolderListener {
        void onGameClicked(CasinoGameViewModel game);
    }
    
    /**
     * Given to SafeClickListener as its click interval, to throttle repeated taps.
     */
    private static final int SAFE_CLICK_INTERVAL = 400;

    private final RowCasinoLiveGameBinding binding;
    private final ImageUtilsIf imageUtils;
    private final CasinoLiveGameViewHolderListener listener;

    private CasinoGameViewModel game = null;

    public CasinoLiveGameViewHolder(RowCasinoLiveGameBinding binding, ImageUtilsIf imageUtils, CasinoLiveGameViewHolderListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageUtils = imageUtils;
        this.listener = listener;
        binding.tvTitle.setSingleLine();
        binding.tvMinMaxBet.setSingleLine();
        binding.tvSubtitle.setSingleLine();
        // Registered once here. Because it reads the game field, a recycled holder reports
        // whichever game was bound to it last.
        itemView.setOnClickListener(new SafeClickListener(SAFE_CLICK_INTERVAL, v -> {
            if (listener != null && game != null) {
                // The shared-element view and the list position are stored on the game before the
                // listener runs, so the listener can read both from it.
                game.setSharedElementView(new SharedElementView(itemView));
                game.setIndexInList(getAbsoluteAdapterPosition());
                listener.onGameClicked(game);
            }
            return null;
        }));
    }

    public void bind(final CasinoGameViewModel game, boolean isFavorite, final CasinoCategoryType categoryType) {
        this.game = game;
        // LIVE_DEALER gets its own path, and every other category, including null, goes through
        // the normal one.
        if (categoryType == CasinoCategoryType.LIVE_DEALER) {
            bindLiveDealerCategory(game);
        } else {
            bindNormalLiveCategory(game, categoryType);
        }
        binding.ivFavouriteTag.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
    }

    private void bindNormalLiveCategory(CasinoGameViewModel game, CasinoCategoryType categoryType) {
        // Null is passed as the dealer image for categories other than live dealer, which leaves
        // it to the helper how the dealer view looks.
        CasinoLiveGameViewHolderHelper.setDealerImage(null, binding.ivDealer, imageUtils);
        CasinoLiveGameViewHolderHelper.setSubtitle(binding.groupDealer, binding.ivChip, binding.tvSubtitle, game, categoryType);
        CasinoLiveGameViewHolderHelper.setGameTitle(game.getTitle(), binding.tvTitle, categoryType);
        CasinoLiveGameViewHolderHelper.setBackgroundImage(game.getImageUrl(), game.getFallbackImageUrl(), binding.ivBg, imageUtils);
        CasinoLiveGameViewHolderHelper.setValue(binding.tvMinMaxBet, game.getMinBet(), game.getMaxBet(), binding.groupMinMaxBet);
    }

    private void bindLiveDealerCategory(CasinoGameViewModel game) {
        CasinoLiveGameViewHolderHelper.setDealerImage(this.game.getDealerImage(), binding.ivDealer, imageUtils);
        CasinoLiveGameViewHolderHelper.setSubtitle(binding.groupDealer, binding.ivChip, binding.tvSubtitle, game, CasinoCategoryType.LIVE_DEALER);
        CasinoLiveGameViewHolderHelper.setGameTitle(game.getTitle(), binding.tvTitle, null);
        // When H.hasString accepts the custom live background, that image is loaded with
        // getImageUrl as its fallback. Otherwise getImageUrl is loaded with getFallbackImageUrl as
        // its fallback.
        if (H.hasString(game.getCustomBackgroundLiveImage())) {
            CasinoLiveGameViewHolderHelper.setBackgroundImage(game.getCustomBackgroundLiveImage(), game.getImageUrl(), binding.ivBg, imageUtils);
        } else {
            CasinoLiveGameViewHolderHelper.setBackgroundImage(game.getImageUrl(), game.getFallbackImageUrl(), binding.ivBg, imageUtils);
        }
        CasinoLiveGameViewHolderHelper.setValue(binding.tvMinMaxBet, game.getMinBet(), game.getMaxBet(), binding.groupMinMaxBet);
    }
}
