/*
 * Binds one non-live casino game into a list row and reports taps on it. bind stores the game
 * first, then fills the title, image and subtitle through CasinoRngGameViewHolderHelper. The click
 * handler, registered once in the constructor, reads that stored game, so it does nothing before
 * the first bind.
 */
package casino.viewholders;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import casino.enums.CasinoCategoryType;
import casino.helpers.CasinoRngGameViewHolderHelper;
import casino.viewModels.CasinoGameViewModel;
import casino.viewModels.SharedElementView;

import common.helpers.SafeClickListener;
import common.image_processing.ImageUtilsIf;

import gr.valdelor.sportsbook.databinding.RowCasinoGameBinding;

public class CasinoRngGameViewHolder extends RecyclerView.ViewHolder {
    public interface CasinoRngGameViewHolderListener {
        void onGameClicked(CasinoGameViewModel game);
    }

    private static final int SAFE_CLICK_INTERVAL = 400;

    private RowCasinoGameBinding binding;
    private final ImageUtilsIf imageUtils;
    private final CasinoRngGameViewHolderListener listener;

    private CasinoGameViewModel game;

    @SuppressLint("ClickableViewAccessibility")
    public CasinoRngGameViewHolder(RowCasinoGameBinding binding, ImageUtilsIf imageUtils, CasinoRngGameViewHolderListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageUtils = imageUtils;
        this.listener = listener;
        binding.tvTitle.setSingleLine();
        binding.tvSubtitle.setSingleLine();
        // The root view is the row view passed to super, so this is the same itemView that is used
        // as the shared element below.
        binding.getRoot().setOnClickListener(new SafeClickListener(SAFE_CLICK_INTERVAL, v -> {
            if (listener != null && game != null) {
                game.setSharedElementView(new SharedElementView(itemView));
                game.setIndexInList(getAbsoluteAdapterPosition());
                listener.onGameClicked(game);
            }
            return null;
        }));
    }

    public void bind(CasinoGameViewModel game, boolean isFavourite, CasinoCategoryType categoryType) {
        // Must be assigned before setSubtitle, which is given this.game rather than the parameter.
        this.game = game;
        CasinoRngGameViewHolderHelper.setGameTitle(game.getTitle(), binding.tvTitle, categoryType);
        CasinoRngGameViewHolderHelper.setGameImage(game.getImageUrl(), game.getFallbackImageUrl(), binding.ivGame, imageUtils);
        CasinoRngGameViewHolderHelper.setSubtitle(binding.groupSubtitle, binding.ivSubtitle, binding.tvSubtitle, this.game, categoryType);
        // The favourite tag is set on every bind, so a recycled row never keeps the previous
        // game's tag.
        binding.ivFavouriteTag.setVisibility(isFavourite ? View.VISIBLE : View.GONE);
    }
}
