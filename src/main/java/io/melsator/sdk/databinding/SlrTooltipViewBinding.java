/*
 * Binds a LinearLayout-rooted layout with a Lottie animation view, a title and a description text
 * view, and an OK button. The inflate overloads create the root unattached, add it to parent on
 * request, and hand it to bind. bind finds the four children by id and then casts the root.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import io.melsator.sdk.R;

/** Binds the views of slr_tooltip_view. */
public final class SlrTooltipViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView slrLottieView;

    @NonNull
    public final AppCompatTextView slrTitleTV;

    @NonNull
    public final AppCompatTextView slrDescriptionTV;

    @NonNull
    public final AppCompatButton slrOkBtn;

    private SlrTooltipViewBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView slrLottieView, @NonNull AppCompatTextView slrTitleTV, @NonNull AppCompatTextView slrDescriptionTV, @NonNull AppCompatButton slrOkBtn) {
        this.rootView = rootView;
        this.slrLottieView = slrLottieView;
        this.slrTitleTV = slrTitleTV;
        this.slrDescriptionTV = slrDescriptionTV;
        this.slrOkBtn = slrOkBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrTooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params generated from a parent. Its
        // layout_* attributes take effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrTooltipViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds the root's layout params for parent
        // without adding it, so addView below keeps them. attachToParent true with a null parent
        // throws on addView.
        View root = inflater.inflate(R.layout.slr_tooltip_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrTooltipViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.slrLottieView;
            LottieAnimationView slrLottieView = ViewBindings.findChildViewById(rootView, id);
            if (slrLottieView == null) {
                break missingId;
            }

            id = R.id.slrTitleTV;
            AppCompatTextView slrTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (slrTitleTV == null) {
                break missingId;
            }

            id = R.id.slrDescriptionTV;
            AppCompatTextView slrDescriptionTV = ViewBindings.findChildViewById(rootView, id);
            if (slrDescriptionTV == null) {
                break missingId;
            }

            id = R.id.slrOkBtn;
            AppCompatButton slrOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (slrOkBtn == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds. A wrong root type that also lacks a
            // child reports the missing id first, and a non-LinearLayout root with all children
            // present throws ClassCastException.
            return new SlrTooltipViewBinding((LinearLayout) rootView, slrLottieView, slrTitleTV, slrDescriptionTV, slrOkBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
