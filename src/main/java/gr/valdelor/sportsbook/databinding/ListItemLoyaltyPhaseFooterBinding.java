/*
 * Gives typed, non-null references to the logo and the two text views of the loyalty phase footer
 * row. The inflate overloads inflate the footer layout and pass the root to bind. bind checks the
 * three children in order and either builds the holder or throws naming the first absent id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Use the static functions to create a view binding directly from inflation
 */
public final class ListItemLoyaltyPhaseFooterBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to ConstraintLayout, so another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ListItemLoyaltyPhaseFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLogo, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLoyaltyPhaseFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLoyaltyPhaseFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching separately keeps the returned root
        // the footer itself. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_loyalty_phase_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLoyaltyPhaseFooterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id on the missing view and breaks out, so the error names the
        // first absent child in the order ivLogo, tvDesc, tvTitle.
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ListItemLoyaltyPhaseFooterBinding((ConstraintLayout) rootView, ivLogo,
                    tvDesc, tvTitle);
        }
        // Builds a readable name from the id. For example, an absent tvDesc gives a message ending
        // in :id/tvDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
