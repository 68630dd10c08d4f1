/*
 * Binds the two required children of the row_swap_league layout, a flag ImageView and a TextView,
 * under a LinearLayout root. inflate creates the layout and delegates to bind. bind looks up both
 * IDs in order and throws a NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSwapLeagueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeagueFlag;

    @NonNull
    public final TextView tvLeague;

    private RowSwapLeagueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeagueFlag,
            @NonNull TextView tvLeague) {
        this.rootView = rootView;
        this.ivLeagueFlag = ivLeagueFlag;
        this.tvLeague = tvLeague;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSwapLeagueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSwapLeagueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so the returned view is the layout root
        // rather than parent.
        View root = inflater.inflate(R.layout.row_swap_league, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSwapLeagueBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.iv_league_flag;
            ImageView ivLeagueFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivLeagueFlag == null) {
                break missingId;
            }

            id = R.id.tv_league;
            TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
            if (tvLeague == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other type fails here with a
            // ClassCastException.
            return new RowSwapLeagueBinding((LinearLayout) rootView, ivLeagueFlag, tvLeague);
        }
        // If iv_league_flag is absent, tv_league is never searched, and the message ends in
        // id/iv_league_flag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
