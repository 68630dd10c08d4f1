/*
 * Binds the row_team layout: a FrameLayout root with three required children, a ConstraintLayout,
 * a flag ImageView and a name TextView. inflate creates the layout and delegates to bind. bind
 * looks up the three children in order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException that names the first missing ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowTeamBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Unlike the root, this is a child found by ID; all three public views are searched for below
     * the FrameLayout root.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivTeamFlag;

    @NonNull
    public final TextView tvTeamName;

    /**
     * Called only from bind once every lookup has succeeded, so none of the arguments is null.
     */
    private RowTeamBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContainer,
            @NonNull ImageView ivTeamFlag, @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivTeamFlag = ivTeamFlag;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root that bind expects, not
        // parent.
        View root = inflater.inflate(R.layout.row_team, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTeamBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.cl_container;
            // findChildViewById returns null both when no descendant has the ID and when the view
            // found is not present below rootView.
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.iv_team_flag;
            ImageView ivTeamFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamFlag == null) {
                break missingId;
            }

            id = R.id.tv_team_name;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type fails with a
            // ClassCastException only after all three lookups succeed.
            return new RowTeamBinding((FrameLayout) rootView, clContainer, ivTeamFlag,
                    tvTeamName);
        }
        // The first absent view decides the message: if cl_container is missing, the other two are
        // never searched and the message ends in id/cl_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
