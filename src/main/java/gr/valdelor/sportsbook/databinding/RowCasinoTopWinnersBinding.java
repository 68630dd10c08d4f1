/*
 * Binds the row_casino_top_winners layout, a LinearLayout root, to typed child views plus one
 * nested binding for an included category title. inflate creates the view tree and passes it to
 * bind. bind looks up each id in a fixed order and delegates the included view to
 * ItemCasinoLobbyCategoryTitleBinding.bind. It then either builds the binding through the private
 * constructor or throws an exception naming the first missing id. Callers read the final public
 * fields to fill the card, images, animation, list and texts.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import gr.valdelor.sportsbook.R;

/**
 * A view binding for the row_casino_top_winners.xml layout.
 */
public final class RowCasinoTopWinnersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cvTopWinner;

    /**
     * Holds a binding object rather than a view, so the included layout's root and children are
     * reached through that object.
     */
    @NonNull
    public final ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder;

    @NonNull
    public final ImageView ivBlurryImage;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final ShapeableImageView ivTopWinner;

    @NonNull
    public final LottieAnimationView lottieConfetti;

    @NonNull
    public final RecyclerView rvGames;

    @NonNull
    public final TextView tvTopWinnerAmount;

    @NonNull
    public final TextView tvTopWinnerGame;

    @NonNull
    public final TextView tvTopWinnerName;

    @NonNull
    public final View vGradient;

    @NonNull
    public final View vGradient2;

    /**
     * Only bind calls this. Each view argument has passed a null check, and the nested binding
     * comes from its own bind call.
     */
    private RowCasinoTopWinnersBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView cvTopWinner,
            @NonNull ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder,
            @NonNull ImageView ivBlurryImage, @NonNull AppCompatImageView ivShare,
            @NonNull ShapeableImageView ivTopWinner, @NonNull LottieAnimationView lottieConfetti,
            @NonNull RecyclerView rvGames, @NonNull TextView tvTopWinnerAmount,
            @NonNull TextView tvTopWinnerGame, @NonNull TextView tvTopWinnerName,
            @NonNull View vGradient, @NonNull View vGradient2) {
        this.rootView = rootView;
        this.cvTopWinner = cvTopWinner;
        this.incCategoryTitleHolder = incCategoryTitleHolder;
        this.ivBlurryImage = ivBlurryImage;
        this.ivShare = ivShare;
        this.ivTopWinner = ivTopWinner;
        this.lottieConfetti = lottieConfetti;
        this.rvGames = rvGames;
        this.tvTopWinnerAmount = tvTopWinnerAmount;
        this.tvTopWinnerGame = tvTopWinnerGame;
        this.tvTopWinnerName = tvTopWinnerName;
        this.vGradient = vGradient;
        this.vGradient2 = vGradient2;
    }

    /**
     * Returns the root passed to bind, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoTopWinnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoTopWinnersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; attaching is left to addView. A true
        // attachToParent with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.row_casino_top_winners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoTopWinnersBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in field order, and id is assigned before each one so a break reports
        // exactly the failing id. Example: if cv_topWinner is absent, nothing else is looked up
        // and the message names cv_topWinner.
        missingId: {
            id = R.id.cv_topWinner;
            MaterialCardView cvTopWinner = ViewBindings.findChildViewById(rootView, id);
            if (cvTopWinner == null) {
                break missingId;
            }

            id = R.id.inc_category_title_holder;
            // The include is first found as a plain View, so its absence is reported under
            // inc_category_title_holder before any nested binding is attempted.
            View incCategoryTitleHolder = ViewBindings.findChildViewById(rootView, id);
            if (incCategoryTitleHolder == null) {
                break missingId;
            }
            // Bound immediately, so any failure inside the nested bind happens before
            // iv_blurry_image and the later ids are looked up.
            ItemCasinoLobbyCategoryTitleBinding binding_incCategoryTitleHolder = ItemCasinoLobbyCategoryTitleBinding.bind(incCategoryTitleHolder);

            id = R.id.iv_blurry_image;
            ImageView ivBlurryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurryImage == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_topWinner;
            ShapeableImageView ivTopWinner = ViewBindings.findChildViewById(rootView, id);
            if (ivTopWinner == null) {
                break missingId;
            }

            id = R.id.lottie_confetti;
            LottieAnimationView lottieConfetti = ViewBindings.findChildViewById(rootView, id);
            if (lottieConfetti == null) {
                break missingId;
            }

            id = R.id.rv_games;
            // Found and typed as a RecyclerView; this binding sets no adapter or layout manager on
            // it.
            RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
            if (rvGames == null) {
                break missingId;
            }

            id = R.id.tv_top_winner_amount;
            TextView tvTopWinnerAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTopWinnerAmount == null) {
                break missingId;
            }

            id = R.id.tv_top_winner_game;
            TextView tvTopWinnerGame = ViewBindings.findChildViewById(rootView, id);
            if (tvTopWinnerGame == null) {
                break missingId;
            }

            id = R.id.tv_top_winner_name;
            TextView tvTopWinnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopWinnerName == null) {
                break missingId;
            }

            id = R.id.v_gradient;
            View vGradient = ViewBindings.findChildViewById(rootView, id);
            if (vGradient == null) {
                break missingId;
            }

            id = R.id.v_gradient2;
            View vGradient2 = ViewBindings.findChildViewById(rootView, id);
            if (vGradient2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The nested binding is passed in place of
            // the include's raw view, and the root cast throws ClassCastException for a
            // non-LinearLayout view.
            return new RowCasinoTopWinnersBinding((LinearLayout) rootView, cvTopWinner,
                    binding_incCategoryTitleHolder, ivBlurryImage, ivShare, ivTopWinner,
                    lottieConfetti, rvGames, tvTopWinnerAmount, tvTopWinnerGame, tvTopWinnerName,
                    vGradient, vGradient2);
        }
        // id is the last value tried, which is the missing one, because every successful lookup
        // moves on to a new assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
