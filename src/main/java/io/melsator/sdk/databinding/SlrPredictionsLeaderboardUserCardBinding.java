/*
 * Gives typed access to the twelve views of a leaderboard user card: an icon, a rank container, a
 * divider and nine appcompat text views. inflate adds the layout's views into the caller's parent
 * and binds that parent, so the root is the container, typed only as View. bind looks up all
 * twelve ids under the root in declaration order and throws naming the first one not found, so
 * every field of a returned binding is non-null.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_predictions_leaderboard_user_card. */
public final class SlrPredictionsLeaderboardUserCardBinding implements ViewBinding {
    /**
     * When built by inflate, this is the parent the card's views were added to, not a view the
     * layout created, so getRoot returns the caller's container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView userIcon;

    @NonNull
    public final AppCompatTextView slUsername;

    /**
     * A LinearLayout found by id; the rank text fields are bound separately, so this binding does
     * not show which views sit inside it.
     */
    @NonNull
    public final LinearLayout slRankContainer;

    @NonNull
    public final AppCompatTextView slRankText;

    @NonNull
    public final AppCompatTextView slFriendsRankText;

    @NonNull
    public final AppCompatTextView slBalanceText;

    /**
     * Plain View, so only View methods such as visibility apply without a cast.
     */
    @NonNull
    public final View slPtsDivider;

    @NonNull
    public final AppCompatTextView slTopPrc;

    @NonNull
    public final AppCompatTextView winText;

    @NonNull
    public final AppCompatTextView correctText;

    @NonNull
    public final AppCompatTextView incorrectText;

    @NonNull
    public final AppCompatTextView prcText;

    private SlrPredictionsLeaderboardUserCardBinding(@NonNull View rootView, @NonNull AppCompatImageView userIcon, @NonNull AppCompatTextView slUsername, @NonNull LinearLayout slRankContainer, @NonNull AppCompatTextView slRankText, @NonNull AppCompatTextView slFriendsRankText, @NonNull AppCompatTextView slBalanceText, @NonNull View slPtsDivider, @NonNull AppCompatTextView slTopPrc, @NonNull AppCompatTextView winText, @NonNull AppCompatTextView correctText, @NonNull AppCompatTextView incorrectText, @NonNull AppCompatTextView prcText) {
        this.rootView = rootView;
        this.userIcon = userIcon;
        this.slUsername = slUsername;
        this.slRankContainer = slRankContainer;
        this.slRankText = slRankText;
        this.slFriendsRankText = slFriendsRankText;
        this.slBalanceText = slBalanceText;
        this.slPtsDivider = slPtsDivider;
        this.slTopPrc = slTopPrc;
        this.winText = winText;
        this.correctText = correctText;
        this.incorrectText = incorrectText;
        this.prcText = prcText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into parent and binds parent, which becomes the root. */
    @NonNull
    public static SlrPredictionsLeaderboardUserCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit because @NonNull does not stop a null at runtime; rejecting it here keeps the
        // inflater from treating the call as a detached inflate.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches when the root is non-null, so the views land in parent
        // and the returned view is ignored.
        inflater.inflate(R.layout.slr_predictions_leaderboard_user_card, parent);
        return bind(parent);
    }

    @NonNull
    public static SlrPredictionsLeaderboardUserCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; on a break it identifies the failing view for
        // the message below.
        int id;
        missingId: {
            id = R.id.userIcon;
            AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.slUsername;
            AppCompatTextView slUsername = ViewBindings.findChildViewById(rootView, id);
            if (slUsername == null) {
                break missingId;
            }

            id = R.id.slRankContainer;
            LinearLayout slRankContainer = ViewBindings.findChildViewById(rootView, id);
            if (slRankContainer == null) {
                break missingId;
            }

            id = R.id.slRankText;
            AppCompatTextView slRankText = ViewBindings.findChildViewById(rootView, id);
            if (slRankText == null) {
                break missingId;
            }

            id = R.id.slFriendsRankText;
            AppCompatTextView slFriendsRankText = ViewBindings.findChildViewById(rootView, id);
            if (slFriendsRankText == null) {
                break missingId;
            }

            id = R.id.slBalanceText;
            AppCompatTextView slBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (slBalanceText == null) {
                break missingId;
            }

            id = R.id.slPtsDivider;
            View slPtsDivider = ViewBindings.findChildViewById(rootView, id);
            if (slPtsDivider == null) {
                break missingId;
            }

            id = R.id.slTopPrc;
            AppCompatTextView slTopPrc = ViewBindings.findChildViewById(rootView, id);
            if (slTopPrc == null) {
                break missingId;
            }

            id = R.id.winText;
            AppCompatTextView winText = ViewBindings.findChildViewById(rootView, id);
            if (winText == null) {
                break missingId;
            }

            id = R.id.correctText;
            AppCompatTextView correctText = ViewBindings.findChildViewById(rootView, id);
            if (correctText == null) {
                break missingId;
            }

            id = R.id.incorrectText;
            AppCompatTextView incorrectText = ViewBindings.findChildViewById(rootView, id);
            if (incorrectText == null) {
                break missingId;
            }

            id = R.id.prcText;
            AppCompatTextView prcText = ViewBindings.findChildViewById(rootView, id);
            if (prcText == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed, and the constructor is private, so no
            // binding of this class ever holds a null field.
            return new SlrPredictionsLeaderboardUserCardBinding(rootView, userIcon, slUsername, slRankContainer, slRankText, slFriendsRankText, slBalanceText, slPtsDivider, slTopPrc, winText, correctText, incorrectText, prcText);
        }
        // For example, if winText is missing, the lookups up to slTopPrc succeed, id is then
        // R.id.winText, and the exception gives that id's package:type/entry resource name;
        // correctText and later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
