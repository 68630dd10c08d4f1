/*
 * Wraps the seri_campaign_header_skeleton layout, whose root is a PulsatingFrameLayout with no
 * child views referenced by id. inflate builds the tree and passes its root to bind, which only
 * checks for null and casts.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class SeriCampaignHeaderSkeletonBinding implements ViewBinding {
    @NonNull
    private final PulsatingFrameLayout rootView;

    private SeriCampaignHeaderSkeletonBinding(@NonNull PulsatingFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PulsatingFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriCampaignHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriCampaignHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root. When the root is
        // added to parent below, parent must be non-null.
        View root = inflater.inflate(R.layout.seri_campaign_header_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriCampaignHeaderSkeletonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless rootView is a PulsatingFrameLayout.
        return new SeriCampaignHeaderSkeletonBinding((PulsatingFrameLayout) rootView);
    }
}
