/*
 * Binds the seri_campaign_upper layout, a CardView root holding background and campaign images, a
 * title, a notifications bell image, two LinearLayout containers and a countdown section. bind
 * looks up the seven children by id in order. The countdown child is handed to
 * SeriCountdownTimerBinding.bind, so its inner views are reachable through countdownLayout.
 * SeriCampaignItemBinding.bind calls this class's bind for its campaignUpperLayout child, so a
 * failure here surfaces from that call.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriCampaignUpperBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView campaignBackground;

    @NonNull
    public final ImageView campaignImage;

    /**
     * Built from the child with id countdownLayout, and holds that section as a nested binding
     * rather than as the raw View.
     */
    @NonNull
    public final SeriCountdownTimerBinding countdownLayout;

    @NonNull
    public final LinearLayout labelsContainer;

    @NonNull
    public final ImageView seriNotificationsBell;

    @NonNull
    public final TextView titleCampaign;

    @NonNull
    public final LinearLayout topSection;

    private SeriCampaignUpperBinding(@NonNull CardView rootView,
            @NonNull ImageView campaignBackground, @NonNull ImageView campaignImage,
            @NonNull SeriCountdownTimerBinding countdownLayout,
            @NonNull LinearLayout labelsContainer, @NonNull ImageView seriNotificationsBell,
            @NonNull TextView titleCampaign, @NonNull LinearLayout topSection) {
        this.rootView = rootView;
        this.campaignBackground = campaignBackground;
        this.campaignImage = campaignImage;
        this.countdownLayout = countdownLayout;
        this.labelsContainer = labelsContainer;
        this.seriNotificationsBell = seriNotificationsBell;
        this.titleCampaign = titleCampaign;
        this.topSection = topSection;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriCampaignUpperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriCampaignUpperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the CardView root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.seri_campaign_upper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriCampaignUpperBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each id is assigned before its lookup so that a break reports exactly the view that
            // was not found.
            id = R.id.campaignBackground;
            ImageView campaignBackground = ViewBindings.findChildViewById(rootView, id);
            if (campaignBackground == null) {
                break missingId;
            }

            id = R.id.campaignImage;
            ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
            if (campaignImage == null) {
                break missingId;
            }

            id = R.id.countdownLayout;
            // Fetched as a plain View because only SeriCountdownTimerBinding.bind needs to know
            // its structure. The four later lookups run only if that nested bind returns.
            View countdownLayout = ViewBindings.findChildViewById(rootView, id);
            if (countdownLayout == null) {
                break missingId;
            }
            SeriCountdownTimerBinding binding_countdownLayout = SeriCountdownTimerBinding.bind(countdownLayout);

            id = R.id.labelsContainer;
            LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
            if (labelsContainer == null) {
                break missingId;
            }

            id = R.id.seriNotificationsBell;
            ImageView seriNotificationsBell = ViewBindings.findChildViewById(rootView, id);
            if (seriNotificationsBell == null) {
                break missingId;
            }

            id = R.id.titleCampaign;
            TextView titleCampaign = ViewBindings.findChildViewById(rootView, id);
            if (titleCampaign == null) {
                break missingId;
            }

            id = R.id.topSection;
            LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }

            // The root must be a CardView. When this is reached through SeriCampaignItemBinding,
            // rootView is that item's campaignUpperLayout child.
            return new SeriCampaignUpperBinding((CardView) rootView, campaignBackground,
                    campaignImage, binding_countdownLayout, labelsContainer, seriNotificationsBell,
                    titleCampaign, topSection);
        }
        // For example, if labelsContainer is missing, id was set to R.id.labelsContainer just
        // before the failed lookup. That name appears in the message, and seriNotificationsBell,
        // titleCampaign and topSection are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
