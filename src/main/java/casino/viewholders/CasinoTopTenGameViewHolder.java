/*
 * Binds one entry of a numbered top-ten list: title, subtitle, game image, rank badge and
 * favourite tag. Whether the game is live decides which subtitle logic is borrowed, the live
 * helper's or the RNG helper's. The rank is mapped to one of ten drawables. Taps report the last
 * bound game, with the game image as the shared element.
 */
package casino.viewholders;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import casino.enums.CasinoCategoryType;
import casino.helpers.CasinoLiveGameViewHolderHelper;
import casino.helpers.CasinoRngGameViewHolderHelper;
import casino.viewModels.CasinoGameViewModel;
import casino.viewModels.SharedElementView;

import com.fullstory.FS;

import common.image_processing.ImageUtilsIf;
import common.image_processing.ImageUtilsInput;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.databinding.RowCasinoTopTenGameBinding;

public class CasinoTopTenGameViewHolder extends RecyclerView.ViewHolder {
    public interface CasinoTopGameViewHolderListener {
        void onGameClicked(CasinoGameViewModel game);
    }

    private final RowCasinoTopTenGameBinding binding;
    private final ImageUtilsIf imageUtils;
    private final CasinoTopGameViewHolderListener listener;

    private CasinoGameViewModel game;

    @SuppressLint("ClickableViewAccessibility")
    public CasinoTopTenGameViewHolder(RowCasinoTopTenGameBinding binding, ImageUtilsIf imageUtils, CasinoTopGameViewHolderListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageUtils = imageUtils;
        this.listener = listener;
        binding.tvTitle.setSingleLine();
        binding.tvSubtitle.setSingleLine();
        // A plain listener with no throttling. The index is stored first, then the game image
        // view, not the whole row, becomes the shared element.
        itemView.setOnClickListener(v -> {
            if (listener != null && game != null) {
                game.setIndexInList(getAbsoluteAdapterPosition());
                game.setSharedElementView(new SharedElementView(binding.ivGame));
                listener.onGameClicked(game);
            }
        });
    }

    /**
     * number is the rank shown as a badge, and only 1 to 10 produce one.
     */
    public void bind(CasinoGameViewModel game, boolean isFavourite, int number) {
        this.game = game;
        setGameTitle(game.getTitle());
        setGameSubtitle(game);
        setGameImage(game.getImageUrl(), game.getFallbackImageUrl());
        setNumberImage(number);
        binding.ivFavouriteTag.setVisibility(isFavourite ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the game image through imageUtils, passing fallbackImgUrl to the builder as its
     * fallback URL.
     */
    private void setGameImage(String imgUrl, String fallbackImgUrl) {
        imageUtils.loadImage(
                binding.ivGame.getContext(),
                binding.ivGame,
                new ImageUtilsInput.Builder(imgUrl)
                        .setFallbackImageUrl(fallbackImgUrl)
                .build()
        );
    }


    private void setNumberImage(int number) {
        final int rNumber;
        // Maps the rank to its drawable. Any other value, such as 0 or 11, falls through to -1.
        switch (number) {
            case 1:
                rNumber = R.drawable.ic_top_ten_number_one;
                break;
            case 2:
                rNumber = R.drawable.ic_top_ten_number_two;
                break;
            case 3:
                rNumber = R.drawable.ic_top_ten_number_three;
                break;
            case 4:
                rNumber = R.drawable.ic_top_ten_number_four;
                break;
            case 5:
                rNumber = R.drawable.ic_top_ten_number_five;
                break;
            case 6:
                rNumber = R.drawable.ic_top_ten_number_six;
                break;
            case 7:
                rNumber = R.drawable.ic_top_ten_number_seven;
                break;
            case 8:
                rNumber = R.drawable.ic_top_ten_number_eight;
                break;
            case 9:
                rNumber = R.drawable.ic_top_ten_number_nine;
                break;
            case 10:
                rNumber = R.drawable.ic_top_ten_number_ten;
                break;
            default:
                rNumber = -1;
        }

        // Drawable resource ids are positive, so only the -1 default fails this test. In that case
        // the badge view is removed from the layout with GONE.
        if (rNumber > 0) {
            binding.ivNumber.setVisibility(View.VISIBLE);
            setResourceImage(binding.ivNumber, rNumber);
        } else {
            binding.ivNumber.setVisibility(View.GONE);
        }
    }

    private void setGameTitle(String title) {
        // Null becomes empty text, so a recycled row does not keep the previous title.
        binding.tvTitle.setText(title != null ? title : "");
    }

    private void setGameSubtitle(CasinoGameViewModel game) {
        if (game.isLive()) {
            setLiveGameSubtitle(game);
        } else {
            setRngGameSubtitle(game);
        }
    }

    private void setLiveGameSubtitle(CasinoGameViewModel game) {
        // The group is made visible and the live icon is set before the shared helper runs with
        // TOP_10, and the helper may then change them.
        binding.groupSubtitle.setVisibility(View.VISIBLE);
        setResourceImage(binding.ivSubtitle, R.drawable.ic_live_dealer);
        CasinoLiveGameViewHolderHelper.setSubtitle(binding.groupSubtitle, binding.ivSubtitle, binding.tvSubtitle, game, CasinoCategoryType.TOP_10);
    }

    private void setRngGameSubtitle(CasinoGameViewModel game) {
        // A null category is passed, so the subtitle depends on how the helper handles no
        // category.
        CasinoRngGameViewHolderHelper.setSubtitle(binding.groupSubtitle, binding.ivSubtitle, binding.tvSubtitle, game, null);
    }

    /**
     * Sets a drawable resource on the view. When the view is an ImageView the call goes through
     * FS.Resources_setImageResource, and otherwise setImageResource is called directly.
     */
    public static void setResourceImage(AppCompatImageView imageView, int resource) {
        if (imageView instanceof ImageView) {
            FS.Resources_setImageResource((ImageView) imageView, resource);
        } else {
            imageView.setImageResource(resource);
        }
    }
}
