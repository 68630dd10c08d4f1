/*
 * Wraps the walkthrough_casino layout, whose root is a FrameLayout, and exposes three image views
 * and two text views from it as final fields. inflate creates the layout and calls bind. bind
 * resolves the five children in a fixed order, and the first one not found aborts with a
 * NullPointerException carrying that view's resource name. Only a complete set of views reaches
 * the private constructor, so a returned binding never holds a null field.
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

public final class WalkthroughCasinoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView casinoWalkthroughLeft;

    @NonNull
    public final ImageView casinoWalkthroughRight;

    @NonNull
    public final ImageView ivWalkthroughTop;

    @NonNull
    public final TextView tvWalkthroughNotificationSubtitle;

    @NonNull
    public final TextView tvWalkthroughNotificationTitle;

    private WalkthroughCasinoBinding(@NonNull FrameLayout rootView, @NonNull ImageView casinoWalkthroughLeft, @NonNull ImageView casinoWalkthroughRight, @NonNull ImageView ivWalkthroughTop, @NonNull TextView tvWalkthroughNotificationSubtitle, @NonNull TextView tvWalkthroughNotificationTitle) {
        this.rootView = rootView;
        this.casinoWalkthroughLeft = casinoWalkthroughLeft;
        this.casinoWalkthroughRight = casinoWalkthroughRight;
        this.ivWalkthroughTop = ivWalkthroughTop;
        this.tvWalkthroughNotificationSubtitle = tvWalkthroughNotificationSubtitle;
        this.tvWalkthroughNotificationTitle = tvWalkthroughNotificationTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalkthroughCasinoBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form is the same as passing a null parent and false: the root is
        // neither attached nor given parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalkthroughCasinoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters; attaching happens below,
        // so bind always receives the layout's own root and not the parent. If attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.walkthrough_casino, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalkthroughCasinoBinding bind(@NonNull View rootView) {
        // The label block lets each failed lookup jump straight to the error code below the
        // return, with id still set to the view that failed.
        int id;
        missingId: {
            id = R.id.casino_walkthrough_left;
            // A null result here means no view with this id was found under the root.
            ImageView casinoWalkthroughLeft = ViewBindings.findChildViewById(rootView, id);
            if (casinoWalkthroughLeft == null) {
                break missingId;
            }

            id = R.id.casino_walkthrough_right;
            ImageView casinoWalkthroughRight = ViewBindings.findChildViewById(rootView, id);
            if (casinoWalkthroughRight == null) {
                break missingId;
            }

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

            return new WalkthroughCasinoBinding((FrameLayout) rootView, casinoWalkthroughLeft,
                    casinoWalkthroughRight, ivWalkthroughTop, tvWalkthroughNotificationSubtitle,
                    tvWalkthroughNotificationTitle);
        }
        // This runs only after a break, never after a successful return, and converts the failing
        // id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
