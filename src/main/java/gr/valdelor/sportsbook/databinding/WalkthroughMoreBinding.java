/*
 * Holds typed references to the views of the walkthrough_more layout: a ClickableFrameLayout, an
 * ImageView, a CardView and five TextViews under a FrameLayout root. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind runs eight id lookups in
 * sequence, and the first one that finds nothing ends the sequence with a NullPointerException
 * naming that id. When all eight succeed, the private constructor stores them with the root, and
 * every field then stays fixed and non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class WalkthroughMoreBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ClickableFrameLayout btnWalkthroughMoreCta;

    @NonNull
    public final ImageView ivWalkthroughTop;

    @NonNull
    public final TextView tvWalkthroughNotificationSubtitle;

    @NonNull
    public final TextView tvWalkthroughNotificationTitle;

    @NonNull
    public final CardView walkthroughMoreButton;

    @NonNull
    public final TextView walkthroughMoreTv1;

    @NonNull
    public final TextView walkthroughMoreTv2;

    @NonNull
    public final TextView walkthroughMoreTv3;

    /**
     * Private, so that a binding exists only after bind has found all eight views; the constructor
     * only stores its arguments.
     */
    private WalkthroughMoreBinding(@NonNull FrameLayout rootView, @NonNull ClickableFrameLayout btnWalkthroughMoreCta, @NonNull ImageView ivWalkthroughTop, @NonNull TextView tvWalkthroughNotificationSubtitle, @NonNull TextView tvWalkthroughNotificationTitle, @NonNull CardView walkthroughMoreButton, @NonNull TextView walkthroughMoreTv1, @NonNull TextView walkthroughMoreTv2, @NonNull TextView walkthroughMoreTv3) {
        this.rootView = rootView;
        this.btnWalkthroughMoreCta = btnWalkthroughMoreCta;
        this.ivWalkthroughTop = ivWalkthroughTop;
        this.tvWalkthroughNotificationSubtitle = tvWalkthroughNotificationSubtitle;
        this.tvWalkthroughNotificationTitle = tvWalkthroughNotificationTitle;
        this.walkthroughMoreButton = walkthroughMoreButton;
        this.walkthroughMoreTv1 = walkthroughMoreTv1;
        this.walkthroughMoreTv2 = walkthroughMoreTv2;
        this.walkthroughMoreTv3 = walkthroughMoreTv3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalkthroughMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is created without parent layout
        // parameters and returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalkthroughMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done by hand below, so bind gets
        // the inflated root itself. A non-null parent still decides the root's layout parameters.
        View root = inflater.inflate(R.layout.walkthrough_more, parent, false);
        // attachToParent true with a null parent throws NullPointerException when addView is
        // called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalkthroughMoreBinding bind(@NonNull View rootView) {
        // id always holds the lookup currently running, so after a break it identifies the first
        // view that was not found. With eight lookups, the reported id depends on this order: if
        // the first and last views are both missing, only the first is named.
        int id;
        missingId: {
            id = R.id.btn_walkthrough_more_cta;
            ClickableFrameLayout btnWalkthroughMoreCta = ViewBindings.findChildViewById(rootView, id);
            if (btnWalkthroughMoreCta == null) {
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

            // Unlike the other children, this view is typed as a CardView, so the layout entry
            // with this id must be a CardView or a subclass.
            id = R.id.walkthrough_more_button;
            CardView walkthroughMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (walkthroughMoreButton == null) {
                break missingId;
            }

            id = R.id.walkthrough_more_tv1;
            TextView walkthroughMoreTv1 = ViewBindings.findChildViewById(rootView, id);
            if (walkthroughMoreTv1 == null) {
                break missingId;
            }

            id = R.id.walkthrough_more_tv2;
            TextView walkthroughMoreTv2 = ViewBindings.findChildViewById(rootView, id);
            if (walkthroughMoreTv2 == null) {
                break missingId;
            }

            id = R.id.walkthrough_more_tv3;
            TextView walkthroughMoreTv3 = ViewBindings.findChildViewById(rootView, id);
            if (walkthroughMoreTv3 == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups returned non-null values.
            return new WalkthroughMoreBinding((FrameLayout) rootView, btnWalkthroughMoreCta,
                    ivWalkthroughTop, tvWalkthroughNotificationSubtitle,
                    tvWalkthroughNotificationTitle, walkthroughMoreButton, walkthroughMoreTv1,
                    walkthroughMoreTv2, walkthroughMoreTv3);
        }
        // Reached only after a break, this turns the remembered id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
