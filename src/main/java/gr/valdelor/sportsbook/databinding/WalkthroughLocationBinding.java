/*
 * Binds the walkthrough_location layout, rooted in a LinearLayout, to four typed fields: a
 * ClickableFrameLayout and three TextViews. Both inflate overloads route through bind, which
 * searches the root for each id in turn. A missing id stops the search and raises a
 * NullPointerException naming that id. Otherwise the private constructor stores the root and the
 * four views, and they stay fixed from then on.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class WalkthroughLocationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClickableFrameLayout btnWalkthroughLocationCta;

    @NonNull
    public final TextView tvWalkthroughLocation;

    @NonNull
    public final TextView tvWalkthroughNotificationSubtitle;

    @NonNull
    public final TextView tvWalkthroughNotificationTitle;

    private WalkthroughLocationBinding(@NonNull LinearLayout rootView, @NonNull ClickableFrameLayout btnWalkthroughLocationCta, @NonNull TextView tvWalkthroughLocation, @NonNull TextView tvWalkthroughNotificationSubtitle, @NonNull TextView tvWalkthroughNotificationTitle) {
        this.rootView = rootView;
        this.btnWalkthroughLocationCta = btnWalkthroughLocationCta;
        this.tvWalkthroughLocation = tvWalkthroughLocation;
        this.tvWalkthroughNotificationSubtitle = tvWalkthroughNotificationSubtitle;
        this.tvWalkthroughNotificationTitle = tvWalkthroughNotificationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalkthroughLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalkthroughLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root rather than the parent. A null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.walkthrough_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalkthroughLocationBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so the error code after the block knows which view
        // was absent; with more than one missing, the earliest in this sequence is named.
        int id;
        missingId: {
            id = R.id.btn_walkthrough_location_cta;
            ClickableFrameLayout btnWalkthroughLocationCta = ViewBindings.findChildViewById(rootView, id);
            if (btnWalkthroughLocationCta == null) {
                break missingId;
            }

            id = R.id.tv_walkthrough_location;
            TextView tvWalkthroughLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkthroughLocation == null) {
                break missingId;
            }

            id = R.id.tv_walkthrough_notification_subtitle;
            TextView tvWalkthroughNotificationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkthroughNotificationSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_walkthrough_notification_title;
            TextView tvWalkthroughNotificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkthroughNotificationTitle == null) {
                break missingId;
            }

            return new WalkthroughLocationBinding((LinearLayout) rootView, btnWalkthroughLocationCta,
                    tvWalkthroughLocation, tvWalkthroughNotificationSubtitle,
                    tvWalkthroughNotificationTitle);
        }
        // getResourceName turns the stored integer id into a name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
