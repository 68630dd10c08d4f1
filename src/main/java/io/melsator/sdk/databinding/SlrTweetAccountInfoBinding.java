/*
 * Binds a LinearLayout-rooted layout holding an avatar image view and a full-name text view.
 * Either inflate overload builds the root detached from any parent, adds it to parent only when
 * asked, and passes it to bind. bind looks up the two children and fails with the resource name of
 * the first one absent.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_tweet_account_info. */
public final class SlrTweetAccountInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView slrAvatarView;

    @NonNull
    public final AppCompatTextView slrFullNameView;

    private SlrTweetAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView slrAvatarView, @NonNull AppCompatTextView slrFullNameView) {
        this.rootView = rootView;
        this.slrAvatarView = slrAvatarView;
        this.slrFullNameView = slrFullNameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrTweetAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned unattached and
        // without layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrTweetAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_tweet_account_info, parent, false);
        // addView appends the root as parent's last child. The root was just inflated detached, so
        // it has no parent that would make addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrTweetAccountInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // slrAvatarView is checked first, so when both views are missing the error names it.
            id = R.id.slrAvatarView;
            AppCompatImageView slrAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (slrAvatarView == null) {
                break missingId;
            }

            id = R.id.slrFullNameView;
            AppCompatTextView slrFullNameView = ViewBindings.findChildViewById(rootView, id);
            if (slrFullNameView == null) {
                break missingId;
            }

            return new SlrTweetAccountInfoBinding((LinearLayout) rootView, slrAvatarView, slrFullNameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
