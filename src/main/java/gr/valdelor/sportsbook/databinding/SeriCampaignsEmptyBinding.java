/*
 * Connects the seri_campaigns_empty layout to typed fields for its header image, past-campaigns
 * button, subtitle and title. Either inflate overload loads the layout and passes the new root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind looks up the four
 * children under that root and either builds the binding around them or throws a
 * NullPointerException. An instance therefore exists only when every field has been found.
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

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

/**
 * The fields are final and set once to views inside one inflated tree, so a binding stays tied to
 * the tree it was built from and must be rebuilt for a newly inflated layout.
 */
public final class SeriCampaignsEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final MaterialButton pastCampaignsButton;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    private SeriCampaignsEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView headerImage, @NonNull MaterialButton pastCampaignsButton,
            @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.pastCampaignsButton = pastCampaignsButton;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriCampaignsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, so its layout_
        // attributes from the XML are dropped; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriCampaignsEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root itself rather than
        // parent, which is what bind needs; parent only supplies layout params, and attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.seri_campaigns_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriCampaignsEmptyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.pastCampaignsButton;
            MaterialButton pastCampaignsButton = ViewBindings.findChildViewById(rootView, id);
            if (pastCampaignsButton == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root class makes this cast throw
            // ClassCastException instead of the missing-view error.
            return new SeriCampaignsEmptyBinding((ConstraintLayout) rootView, headerImage,
                    pastCampaignsButton, subTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
