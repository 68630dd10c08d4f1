/*
 * Binds a LinearLayout row holding three plain views, each kept in its own field. inflate creates
 * the row without attaching it and adds it to parent on request. bind then requires all three ids
 * under the root, in the order 1, 2, 3, and throws on the first one that is absent.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_notification_predictions_result. */
public final class SlrNotificationPredictionsResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so only View methods such as background or visibility apply without
     * a cast.
     */
    @NonNull
    public final View slFlagRect1;

    @NonNull
    public final View slFlagRect2;

    @NonNull
    public final View slFlagRect3;

    private SlrNotificationPredictionsResultBinding(@NonNull LinearLayout rootView, @NonNull View slFlagRect1,
            @NonNull View slFlagRect2, @NonNull View slFlagRect3) {
        this.rootView = rootView;
        this.slFlagRect1 = slFlagRect1;
        this.slFlagRect2 = slFlagRect2;
        this.slFlagRect3 = slFlagRect3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrNotificationPredictionsResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrNotificationPredictionsResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the new LinearLayout here because attachToRoot is false; with true
        // it would return parent instead, and the cast in bind would then depend on parent's type.
        View root = inflater.inflate(R.layout.slr_notification_predictions_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrNotificationPredictionsResultBinding bind(@NonNull View rootView) {
        int id;
        // For example, if slFlagRect2 is missing, slFlagRect1 is found, id becomes
        // R.id.slFlagRect2, that lookup returns null, and the break skips slFlagRect3 and goes
        // straight to the throw.
        missingId: {
            id = R.id.slFlagRect1;
            View slFlagRect1 = ViewBindings.findChildViewById(rootView, id);
            if (slFlagRect1 == null) {
                break missingId;
            }

            id = R.id.slFlagRect2;
            View slFlagRect2 = ViewBindings.findChildViewById(rootView, id);
            if (slFlagRect2 == null) {
                break missingId;
            }

            id = R.id.slFlagRect3;
            View slFlagRect3 = ViewBindings.findChildViewById(rootView, id);
            if (slFlagRect3 == null) {
                break missingId;
            }

            return new SlrNotificationPredictionsResultBinding((LinearLayout) rootView, slFlagRect1, slFlagRect2,
                    slFlagRect3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
