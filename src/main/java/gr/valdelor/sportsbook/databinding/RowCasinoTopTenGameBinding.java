/*
 * Binds the row_casino_top_ten_game layout, whose root is a ConstraintLayout, to ten typed child
 * views: a card, a subtitle group, a guideline view, four AppCompat image views, the game image
 * and two text views. inflate builds the view tree and hands it to bind. bind looks each id up in
 * a fixed order and throws at the first one that is absent, so callers never receive a partly
 * filled binding. The public fields are final, set once in the private constructor, and read
 * directly by the code that fills the row.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding for the row_casino_top_ten_game.xml layout.
 */
public final class RowCasinoTopTenGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvThumbContainer;

    /**
     * A ConstraintLayout Group, whose visibility setting applies to the views it references in the
     * layout. This lets the subtitle pieces be shown or hidden together through one field.
     */
    @NonNull
    public final Group groupSubtitle;

    @NonNull
    public final View imageStartGuideline;

    @NonNull
    public final AppCompatImageView ivFavouriteTag;

    @NonNull
    public final ImageView ivGame;

    @NonNull
    public final AppCompatImageView ivGlow;

    @NonNull
    public final AppCompatImageView ivNumber;

    @NonNull
    public final AppCompatImageView ivSubtitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every looked-up
     * argument for null.
     */
    private RowCasinoTopTenGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvThumbContainer, @NonNull Group groupSubtitle,
            @NonNull View imageStartGuideline, @NonNull AppCompatImageView ivFavouriteTag,
            @NonNull ImageView ivGame, @NonNull AppCompatImageView ivGlow,
            @NonNull AppCompatImageView ivNumber, @NonNull AppCompatImageView ivSubtitle,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvThumbContainer = cvThumbContainer;
        this.groupSubtitle = groupSubtitle;
        this.imageStartGuideline = imageStartGuideline;
        this.ivFavouriteTag = ivFavouriteTag;
        this.ivGame = ivGame;
        this.ivGlow = ivGlow;
        this.ivNumber = ivNumber;
        this.ivSubtitle = ivSubtitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root instance that was passed to bind, typed as ConstraintLayout rather
     * than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoTopTenGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoTopTenGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters that fit that parent. Attaching
        // is done only by the addView call below, so the root is never added twice. A null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.row_casino_top_ten_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoTopTenGameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The checks run in field order, and each one assigns id before its lookup so that a break
        // carries the failing id out of the block. Example: with iv_game and tv_title both absent,
        // the block stops at iv_game and tv_title is never looked up.
        missingId: {
            id = R.id.cv_thumb_container;
            CardView cvThumbContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvThumbContainer == null) {
                break missingId;
            }

            id = R.id.group_subtitle;
            Group groupSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (groupSubtitle == null) {
                break missingId;
            }

            id = R.id.image_start_guideline;
            View imageStartGuideline = ViewBindings.findChildViewById(rootView, id);
            if (imageStartGuideline == null) {
                break missingId;
            }

            id = R.id.iv_favourite_tag;
            AppCompatImageView ivFavouriteTag = ViewBindings.findChildViewById(rootView, id);
            if (ivFavouriteTag == null) {
                break missingId;
            }

            id = R.id.iv_game;
            ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.iv_glow;
            AppCompatImageView ivGlow = ViewBindings.findChildViewById(rootView, id);
            if (ivGlow == null) {
                break missingId;
            }

            id = R.id.iv_number;
            AppCompatImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivNumber == null) {
                break missingId;
            }

            id = R.id.iv_subtitle;
            AppCompatImageView ivSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (ivSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root cast throws ClassCastException
            // if the view is not a ConstraintLayout.
            return new RowCasinoTopTenGameBinding((ConstraintLayout) rootView, cvThumbContainer,
                    groupSubtitle, imageStartGuideline, ivFavouriteTag, ivGame, ivGlow, ivNumber,
                    ivSubtitle, tvSubtitle, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
