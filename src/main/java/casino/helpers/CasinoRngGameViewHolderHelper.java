/*
 * Static helpers that bind a casino game's image, title and subtitle to the views of a game tile.
 * They keep no state, so each call depends only on its arguments. setSubtitle checks three cases
 * in a fixed order. A TWO_X_TWO category hides the line. Hot or cold categories with a positive
 * RTP show an RTP label. A nonzero jackpot, or the provider jackpots grid, shows a jackpot label.
 * In any other case the subtitle is hidden.
 */
package casino.helpers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import casino.enums.CasinoCategoryType;
import casino.viewModels.CasinoGameViewModel;

import com.fullstory.FS;

import common.helpers.CommonUtils;
import common.helpers.ConfigurableCurrencyFormatter;
import common.image_processing.ImageUtilsIf;
import common.image_processing.ImageUtilsInput;

import gr.valdelor.sportsbook.R;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CasinoRngGameViewHolderHelper {

    /**
     * Same as the full overload with keepOriginalSize set to false.
     */
    public static void setGameImage(String imagePath, String fallbackImagePath, ImageView gameImageView, ImageUtilsIf imageUtils) {
        setGameImage(imagePath, fallbackImagePath, false, gameImageView, imageUtils);
    }

    public static void setGameImage(String imagePath, String fallbackImagePath,
                                    boolean keepOriginalSize, ImageView gameImageView,
                                    ImageUtilsIf imageUtils) {

        // The drawable is cleared only when both paths are null or empty, so the view does not
        // keep its previous image. If only the primary path is empty, the loader is still called
        // and gets the fallback URL.
        if ((imagePath == null || imagePath.isEmpty()) && (fallbackImagePath == null || fallbackImagePath.isEmpty()))
            gameImageView.setImageDrawable(null);
        else
            imageUtils.loadImage(gameImageView.getContext(), gameImageView, new ImageUtilsInput.Builder(imagePath).setFallbackImageUrl(fallbackImagePath).keepOriginalSize(keepOriginalSize).build());
    }

    public static void setGameTitle(String gameTitle, TextView gameTitleTextView, @Nullable CasinoCategoryType type) {
        gameTitleTextView.setText(gameTitle);

        // A null type falls to the else branch and gets the g300 colour.
        if (type == CasinoCategoryType.TWO_X_TWO)
            gameTitleTextView.setTextColor(CommonUtils.getColor(R.color.dirty_snow));
        else
            gameTitleTextView.setTextColor(CommonUtils.getColor(R.color.g300));
    }

    public static void setSubtitle(@NotNull Group subtitleGroup, @NotNull ImageView subtitleLabel, @NotNull TextView subtitleText, @NotNull CasinoGameViewModel gameViewModel, @Nullable CasinoCategoryType type) {
        // The order of checks decides priority. TWO_X_TWO hides the line even for a jackpot game,
        // and a hot/cold RTP label wins over a jackpot label. INVISIBLE keeps the subtitle's space
        // in the layout, so tiles keep the same height.
        if (shouldHideSubtitleLine(type))
            subtitleGroup.setVisibility(View.INVISIBLE);
        else if (shouldShowHotColdLabel(gameViewModel, type))
            setHotColdLabelToSubtitle(subtitleGroup, subtitleLabel, subtitleText, gameViewModel, type);
        else if (shouldShowJackpotLabel(gameViewModel, type))
            setJackPotLabelToSubtitle(subtitleGroup, subtitleLabel, subtitleText, gameViewModel);
        else
            subtitleGroup.setVisibility(View.INVISIBLE);
    }

    private static void setJackPotLabelToSubtitle(@NotNull Group subtitleGroup, @NotNull ImageView subtitleLabel, @NotNull TextView subtitleText, @NotNull CasinoGameViewModel gameViewModel) {
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // 0.00 would not equal 0. getJackpotPrice must not return null here.
        boolean hasJackpot = gameViewModel.getJackpotPrice().compareTo(new BigDecimal(0)) != 0;

        subtitleGroup.setVisibility(View.VISIBLE);
        subtitleLabel.setVisibility(View.VISIBLE);
        FS.Resources_setImageResource(subtitleLabel, R.drawable.ic_jackpot_label);

        // With a zero jackpot this method is reached only for PROVIDER_JACKPOTS, and the text
        // falls back to the fixed jackpot string instead of an amount.
        if (hasJackpot)
            subtitleText.setText(ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmount(gameViewModel.getJackpotPrice().doubleValue(), true));
        else
            subtitleText.setText(R.string.casino_provider_jackpots___jackpot_label);
    }

    private static void setHotColdLabelToSubtitle(Group subtitleGroup, ImageView subtitleLabel, TextView subtitleText, CasinoGameViewModel gameViewModel, CasinoCategoryType type) {
        subtitleGroup.setVisibility(View.VISIBLE);
        subtitleLabel.setVisibility(View.VISIBLE);
        // Any type other than HOT_GAMES gets the cold icon, but shouldShowHotColdLabel lets only
        // HOT_GAMES and COLD_GAMES reach this point.
        if (type == CasinoCategoryType.HOT_GAMES) {
            FS.Resources_setImageResource(subtitleLabel, R.drawable.ic_rtp_hot);
        } else {
            FS.Resources_setImageResource(subtitleLabel, R.drawable.ic_rtp_cold);
        }
        // The RTP is formatted as a plain number with no currency symbol, and a percent sign is
        // appended to it.
        subtitleText.setText(ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmountNoCurrencySymbol(gameViewModel.getRtp(), true) + "%");
    }

    private static boolean shouldShowJackpotLabel(CasinoGameViewModel gameViewModel, @Nullable CasinoCategoryType type) {
        boolean isProviderJackpotGrid = type != null && type == CasinoCategoryType.PROVIDER_JACKPOTS;
        boolean hasJackpot = gameViewModel.getJackpotPrice().compareTo(new BigDecimal(0)) != 0;

        // Any nonzero jackpot shows the label whatever the category. The provider jackpots grid
        // shows it even when the jackpot is zero.
        return hasJackpot || isProviderJackpotGrid;
    }

    private static boolean shouldShowHotColdLabel(CasinoGameViewModel gameViewModel, CasinoCategoryType type) {
        // An RTP of 0 or below falls through to the jackpot check, even in a hot or cold category.
        if (type != CasinoCategoryType.HOT_GAMES && type != CasinoCategoryType.COLD_GAMES)
            return false;
        return gameViewModel.getRtp() > 0.0;
    }

    private static boolean shouldHideSubtitleLine(@Nullable CasinoCategoryType type) {
        return type == CasinoCategoryType.TWO_X_TWO;
    }
}
