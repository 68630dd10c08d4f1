/*
 * Connects the seri_campaigns_header layout to a header image field and a title field. inflate
 * loads the layout and always routes its root through bind. bind finds both children below the
 * root, in that order, and throws naming the first one that is absent, so the binding is built
 * only when both are present.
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

public final class SeriCampaignsHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView title;

    private SeriCampaignsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView headerImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriCampaignsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriCampaignsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards keeps the value passed to bind the
        // layout's own root; with attachToParent true, parent must be non-null for the addView
        // call.
        View root = inflater.inflate(R.layout.seri_campaigns_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriCampaignsHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            // Reached only after headerImage was found; setting id first means a break here
            // reports title, in a message ending in id/title, since getResourceName returns the
            // package:type/entry form.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SeriCampaignsHeaderBinding((ConstraintLayout) rootView, headerImage, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
