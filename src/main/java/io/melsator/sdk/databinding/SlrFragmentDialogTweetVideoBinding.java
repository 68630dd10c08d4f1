/*
 * Binds the close icon, a container FrameLayout and an included account info section of
 * slr_fragment_dialog_tweet_video. The include is found by id like any other view and then passed
 * to SlrTweetAccountInfoBinding.bind, so its own children are resolved within it. Lookups run in
 * order container, account info, close icon. The first absent id stops binding with an exception
 * that names it.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_fragment_dialog_tweet_video. */
public final class SlrFragmentDialogTweetVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * A nested binding built from the include's root view, rather than a plain view reference.
     */
    @NonNull
    public final SlrTweetAccountInfoBinding accountInfo;

    @NonNull
    public final ImageView slrCloseIcon;

    private SlrFragmentDialogTweetVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull SlrTweetAccountInfoBinding accountInfo, @NonNull ImageView slrCloseIcon) {
        this.rootView = rootView;
        this.container = container;
        this.accountInfo = accountInfo;
        this.slrCloseIcon = slrCloseIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentDialogTweetVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentDialogTweetVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater never attaches the view itself. Attaching happens below
        // only on request, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.slr_fragment_dialog_tweet_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentDialogTweetVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.accountInfo;
            // Fetched as a plain View, because only the nested binding needs its concrete type.
            View accountInfoView = ViewBindings.findChildViewById(rootView, id);
            if (accountInfoView == null) {
                break missingId;
            }
            // Any exception thrown inside the nested bind leaves this method as it is. The label
            // handles only the null checks written here.
            SlrTweetAccountInfoBinding accountInfo = SlrTweetAccountInfoBinding.bind(accountInfoView);

            id = R.id.slrCloseIcon;
            ImageView slrCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (slrCloseIcon == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout. It runs only after every
            // lookup above has succeeded.
            return new SlrFragmentDialogTweetVideoBinding((FrameLayout) rootView, container, accountInfo, slrCloseIcon);
        }
        // On a break, id names the lookup that failed, for instance R.id.accountInfo when the
        // include is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
