/*
 * Maps the walkthrough_speedbet layout onto typed fields: two ImageViews and two TextViews inside
 * a FrameLayout root. inflate creates the layout and calls bind. bind searches for the four ids in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. Only when
 * all four are present does it build the binding through the private constructor, so the public
 * fields are never null.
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

public final class WalkthroughSpeedbetBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivWalkthroughTop;

    @NonNull
    public final TextView tvWalkthroughNotificationSubtitle;

    @NonNull
    public final TextView tvWalkthroughNotificationTitle;

    @NonNull
    public final ImageView walkthroughSpeedbetMenu;

    /**
     * This constructor is private so that only bind, after every lookup has passed, can create
     * instances.
     */
    private WalkthroughSpeedbetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWalkthroughTop, @NonNull TextView tvWalkthroughNotificationSubtitle, @NonNull TextView tvWalkthroughNotificationTitle, @NonNull ImageView walkthroughSpeedbetMenu) {
        this.rootView = rootView;
        this.ivWalkthroughTop = ivWalkthroughTop;
        this.tvWalkthroughNotificationSubtitle = tvWalkthroughNotificationSubtitle;
        this.tvWalkthroughNotificationTitle = tvWalkthroughNotificationTitle;
        this.walkthroughSpeedbetMenu = walkthroughSpeedbetMenu;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalkthroughSpeedbetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalkthroughSpeedbetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result the layout root instead of the parent. attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.walkthrough_speedbet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalkthroughSpeedbetBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so after a break it identifies the missing view; with
        // several missing, the first checked is the one reported.
        int id;
        missingId: {
            id = R.id.iv_walkthrough_top;
            ImageView ivWalkthroughTop = ViewBindings.findChildViewById(rootView, id);
            if (ivWalkthroughTop == null) {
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

            id = R.id.walkthrough_speedbet_menu;
            ImageView walkthroughSpeedbetMenu = ViewBindings.findChildViewById(rootView, id);
            if (walkthroughSpeedbetMenu == null) {
                break missingId;
            }

            return new WalkthroughSpeedbetBinding((FrameLayout) rootView, ivWalkthroughTop,
                    tvWalkthroughNotificationSubtitle, tvWalkthroughNotificationTitle,
                    walkthroughSpeedbetMenu);
        }
        // Runs only after a break and turns the stored id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
