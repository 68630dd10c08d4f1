/*
 * Holds the views of the slr_promotion_popup_61 layout, which has a FrameLayout root and a single
 * promotion image. inflate creates the layout detached, attaches it when asked and binds it; bind
 * fails with the missing ID's name if the image is not among the root's descendants.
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

/** Binds the views of slr_promotion_popup_61. */
public final class SlrPromotionPopup61Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView slImagePromotion;

    private SlrPromotionPopup61Binding(@NonNull FrameLayout rootView, @NonNull ImageView slImagePromotion) {
        this.rootView = rootView;
        this.slImagePromotion = slImagePromotion;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrPromotionPopup61Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrPromotionPopup61Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the FrameLayout itself; parent, if given, supplies layout
        // params only.
        View root = inflater.inflate(R.layout.slr_promotion_popup_61, parent, false);
        // parent must be non-null whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrPromotionPopup61Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.slImagePromotion;
            ImageView slImagePromotion = ViewBindings.findChildViewById(rootView, id);
            if (slImagePromotion == null) {
                break missingId;
            }

            // Casting requires the root to be a FrameLayout; another root type throws
            // ClassCastException.
            return new SlrPromotionPopup61Binding((FrameLayout) rootView, slImagePromotion);
        }
        // Only reachable when slImagePromotion was not found, since that is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
