/*
 * Static helpers that fill the views of a live casino game card: dealer and background images via
 * ImageUtilsIf, a subtitle row, a bet range text and the title colour. setSubtitle picks one
 * subtitle form in priority order, the hot/cold RTP label first, then the dealer name, otherwise
 * the row is hidden but keeps its space. Bet ranges are formatted with the shared
 * ConfigurableCurrencyFormatter, and the same string decides whether the jackpot group is shown.
 */
package casino.helpers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import casino.enums.CasinoCategoryType;
import casino.viewModels.CasinoGameViewModel;

import com.fullstory.FS;

import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.H;
import common.image_processing.ImageUtilsIf;
import common.image_processing.ImageUtilsInput;

import gr.valdelor.sportsbook.R;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CasinoLiveGameViewHolderHelper {

    public static void setDealerImage(String dealerImage, ImageView itemDealerImage, ImageUtilsIf imageUtilsIf) {
        // The view is GONE, taking no layout space, when H.hasString rejects the dealer image;
        // otherwise it is made visible before loading.
        if (H.hasString(dealerImage)) {
            itemDealerImage.setVisibility(View.VISIBLE);
            imageUtilsIf.loadImage(itemDealerImage.getContext(), dealerImage, itemDealerImage);
        } else {
            itemDealerImage.setVisibility(View.GONE);
        }
    }

    public static void setBackgroundImage(String backgroundImage, String fallbackImage, ImageView itemGameBackground,
                                          ImageUtilsIf imageUtilsIf) {

        // Same as the full overload with keepOriginalSize set to false.
        setBackgroundImage(backgroundImage, fallbackImage,
                false, itemGameBackground, imageUtilsIf);
    }

    public static void setBackgroundImage(String backgroundImage, String fallbackImage, boolean keepOriginalSize,
                                          ImageView itemGameBackground, ImageUtilsIf imageUtilsIf) {

        // A load is requested if either URL is non-empty, so a null background with a non-empty
        // fallback still passes the null primary URL to the builder along with the fallback.
        // Clearing the drawable when both are missing stops the view from keeping whatever image
        // it showed before.
        if ((backgroundImage == null || backgroundImage.isEmpty()) &&
                (fallbackImage == null || fallbackImage.isEmpty())) {
            itemGameBackground.setImageDrawable(null);
        } else {
            imageUtilsIf.loadImage(itemGameBackground.getContext(), itemGameBackground,
                    new ImageUtilsInput.Builder(backgroundImage)
                            .setFallbackImageUrl(fallbackImage)
                            .keepOriginalSize(keepOriginalSize)
                            .build()
            );
        }
    }

    public static void setSubtitle(@NotNull Group subtitleGroup, @NotNull ImageView imageView, TextView titleTextView, @NotNull CasinoGameViewModel viewModel, @Nullable CasinoCategoryType casinoCategoryType) {
        // Hot/cold wins over the dealer name: a HOT_GAMES game with RTP 96.5 and a dealer name
        // shows the RTP label. INVISIBLE rather than GONE keeps the row's space in the layout.
        if (shouldShowHotColdLabel(viewModel, casinoCategoryType))
            setHotColdLabelToSubtitle(subtitleGroup, imageView, titleTextView, viewModel, casinoCategoryType);
        else if (shouldShowDealerName(viewModel))
            setDealerNameToSubtitle(subtitleGroup, imageView, titleTextView, viewModel);
        else
            subtitleGroup.setVisibility(View.INVISIBLE);
    }

    private static boolean shouldShowDealerName(CasinoGameViewModel viewModel) {
        return viewModel.getDealerName() != null && !viewModel.getDealerName().isEmpty();
    }

    private static boolean shouldShowHotColdLabel(CasinoGameViewModel viewModel, CasinoCategoryType casinoCategoryType) {
        // Requires both a hot or cold category and a positive RTP; a null category or an RTP of 0
        // falls through to the dealer-name check.
        return (casinoCategoryType == CasinoCategoryType.HOT_GAMES || casinoCategoryType == CasinoCategoryType.COLD_GAMES) && viewModel.getRtp() > 0;
    }

    private static void setHotColdLabelToSubtitle(Group subtitleGroup, ImageView imageView, TextView titleTextView, CasinoGameViewModel viewModel, CasinoCategoryType casinoCategoryType) {
        subtitleGroup.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        if (casinoCategoryType == CasinoCategoryType.HOT_GAMES)
            FS.Resources_setImageResource(imageView,R.drawable.ic_rtp_hot);
        else
            FS.Resources_setImageResource(imageView,R.drawable.ic_rtp_cold);

        // The %% gives a literal percent sign after the number, so an RTP of 96.5 shows as the
        // formatter's rendering of 96.5 followed by %.
        titleTextView.setText(String.format("%s%%", ConfigurableCurrencyFormatter.INSTANCE.getFormattedAmountNoCurrencySymbol(viewModel.getRtp(), true)));
    }

    private static void setDealerNameToSubtitle(Group subtitleGroup,ImageView imageView, TextView titleTextView, CasinoGameViewModel viewModel) {
        subtitleGroup.setVisibility(View.VISIBLE);
        titleTextView.setText(viewModel.getDealerName());
        FS.Resources_setImageResource(imageView,R.drawable.ic_live_dealer);
    }

    public static void setValue(TextView textView, BigDecimal minBet, BigDecimal maxBet, Group jackpotGroup) {
        String value = getAmountsStr(minBet, maxBet);
        textView.setText(getAmountsStr(minBet, maxBet));
        // An empty amounts string hides jackpotGroup as INVISIBLE, any other string shows it, and
        // a null group is left untouched.
        if (value.isEmpty() && jackpotGroup != null)
            jackpotGroup.setVisibility(View.INVISIBLE);
        else if (jackpotGroup != null) jackpotGroup.setVisibility(View.VISIBLE);
    }

    private static String getAmountsStr(BigDecimal minBet, BigDecimal maxBet) {
        String value = "";
        // Both bounds must be non-null and non-zero or the result stays empty; compareTo treats
        // 0.00 as zero, which equals would not. For min 1 and max 500 the text is min without a
        // currency symbol, a dash, then max with the symbol.
        if (minBet != null && (minBet.compareTo(new BigDecimal(0)) != 0) &&
                maxBet != null && (maxBet.compareTo(new BigDecimal(0)) != 0)) {
            ConfigurableCurrencyFormatter currencyFormatter = ConfigurableCurrencyFormatter.INSTANCE;
            value = String.format("%s - %s", currencyFormatter.getFormattedAmountNoCurrencySymbol(minBet.doubleValue(), true),
                    currencyFormatter.getFormattedAmount(maxBet.doubleValue(), true));
        }
        return value;
    }

    public static void setGameTitle(String title, TextView textView, @Nullable CasinoCategoryType casinoCategoryType) {
        textView.setText(title);
        // Only TWO_X_TWO uses dirty_snow; every other category, including null, gets g300.
        if (casinoCategoryType == CasinoCategoryType.TWO_X_TWO)
            textView.setTextColor(H.getColor(R.color.dirty_snow));
        else
            textView.setTextColor(H.getColor(R.color.g300));
    }

}
