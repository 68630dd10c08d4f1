/*
 * Provides the views of the walkthrough_my_live layout as typed fields: three ImageViews and two
 * TextViews under a FrameLayout root. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up the five children one after another. If any is absent, it throws a
 * NullPointerException with that view's resource name. Otherwise the private constructor stores
 * all of them with the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class WalkthroughMyLiveBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivWalkthroughTop;

    @NonNull
    public final ImageView myliveWalkthroughGroup;

    @NonNull
    public final ImageView myliveWalkthroughMenu;

    @NonNull
    public final TextView tvWalkthroughNotificationSubtitle;

    @NonNull
    public final TextView tvWalkthroughNotificationTitle;

    /**
     * This constructor is reached only from bind, once all five lookups have succeeded.
     */
    private WalkthroughMyLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWalkthroughTop, @NonNull ImageView myliveWalkthroughGroup, @NonNull ImageView myliveWalkthroughMenu, @NonNull TextView tvWalkthroughNotificationSubtitle, @NonNull TextView tvWalkthroughNotificationTitle) {
        this.rootView = rootView;
        this.ivWalkthroughTop = ivWalkthroughTop;
        this.myliveWalkthroughGroup = myliveWalkthroughGroup;
        this.myliveWalkthroughMenu = myliveWalkthroughMenu;
        this.tvWalkthroughNotificationSubtitle = tvWalkthroughNotificationSubtitle;
        this.tvWalkthroughNotificationTitle = tvWalkthroughNotificationTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalkthroughMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent and no attach: the root is returned detached and without
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalkthroughMyLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so bind always receives the layout root.
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.walkthrough_my_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalkthroughMyLiveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here before searching, so the error path can report which view
        // was missing. When several are absent, the earliest checked wins.
        int id;
        missingId: {
            id = R.id.iv_walkthrough_top;
            // findChildViewById returns null when the id is not found below the root, which
            // triggers the break.
            ImageView ivWalkthroughTop = ViewBindings.findChildViewById(rootView, id);
            if (ivWalkthroughTop == null) {
                break missingId;
            }

            id = R.id.mylive_walkthrough_group;
            ImageView myliveWalkthroughGroup = ViewBindings.findChildViewById(rootView, id);
            if (myliveWalkthroughGroup == null) {
                break missingId;
            }

            id = R.id.mylive_walkthrough_menu;
            ImageView myliveWalkthroughMenu = ViewBindings.findChildViewById(rootView, id);
            if (myliveWalkthroughMenu == null) {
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

            return new WalkthroughMyLiveBinding((FrameLayout) rootView, ivWalkthroughTop,
                    myliveWalkthroughGroup, myliveWalkthroughMenu, tvWalkthroughNotificationSubtitle,
                    tvWalkthroughNotificationTitle);
        }
        // Only reachable through a break, this converts the last stored id into a resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
