/*
 * Binds the seri_campaign_item_label layout: a CardView root holding a tagText TextView. inflate
 * builds the view and passes its root to bind, which requires tagText to be present.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriCampaignItemLabelBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same object as rootView, because the root itself is the tag card.
     */
    @NonNull
    public final CardView tagCardView;

    @NonNull
    public final TextView tagText;

    private SeriCampaignItemLabelBinding(@NonNull CardView rootView,
            @NonNull CardView tagCardView, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagCardView = tagCardView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriCampaignItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriCampaignItemLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.seri_campaign_item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriCampaignItemLabelBinding bind(@NonNull View rootView) {
        // The root is cast rather than searched for, because ViewBindings.findChildViewById looks
        // only among the root's descendants and the card is the root itself. A root that is not a
        // CardView throws ClassCastException here, before any lookup.
        CardView tagCardView = (CardView) rootView;

        int id;
        missingId: {
            id = R.id.tagText;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // tagCardView is passed twice, filling both rootView and the public tagCardView field.
            return new SeriCampaignItemLabelBinding(tagCardView, tagCardView, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
