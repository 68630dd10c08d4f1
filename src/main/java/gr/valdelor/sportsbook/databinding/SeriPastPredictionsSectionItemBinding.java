/*
 * Binds the seri_past_predictions_section_item layout to typed fields. Its ConstraintLayout root
 * holds an image, a MaterialCardView and a title. The inflate overloads produce the root and hand
 * it to bind. bind resolves the children in the order image, pastCampaignCard, title, and names
 * the first one absent in a NullPointerException.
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

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class SeriPastPredictionsSectionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Typed as the Material Components card class; the id must sit on a MaterialCardView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialCardView pastCampaignCard;

    @NonNull
    public final TextView title;

    private SeriPastPredictionsSectionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image, @NonNull MaterialCardView pastCampaignCard,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.pastCampaignCard = pastCampaignCard;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriPastPredictionsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriPastPredictionsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params while the inflater does not attach; the addView below does
        // that when attachToParent is true.
        View root = inflater.inflate(R.layout.seri_past_predictions_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriPastPredictionsSectionItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.pastCampaignCard;
            // Checked after image, so a layout missing both image and pastCampaignCard reports
            // image.
            MaterialCardView pastCampaignCard = ViewBindings.findChildViewById(rootView, id);
            if (pastCampaignCard == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout; another type fails at this cast after
            // all three lookups have succeeded.
            return new SeriPastPredictionsSectionItemBinding((ConstraintLayout) rootView, image,
                    pastCampaignCard, title);
        }
        // id holds the failed lookup, resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
