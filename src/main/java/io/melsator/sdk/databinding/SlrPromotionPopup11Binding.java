/*
 * Holds the views of the slr_promotion_popup_11 layout: a ConstraintLayout root with a sponsor
 * image, title, description, close image, promotion image and a button. The inflate overloads
 * inflate the layout detached, attach it to the parent only when asked, and hand the root to bind.
 * bind resolves each child by ID in a fixed order and throws on the first one missing, so a
 * returned binding has all six views set.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_promotion_popup_11. */
public final class SlrPromotionPopup11Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView slImageSponsor;

    @NonNull
    public final TextView slTitle;

    @NonNull
    public final TextView slDescription;

    @NonNull
    public final ImageView slCloseImage;

    @NonNull
    public final ImageView slImagePromotion;

    @NonNull
    public final Button slButton;

    private SlrPromotionPopup11Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView slImageSponsor, @NonNull TextView slTitle, @NonNull TextView slDescription, @NonNull ImageView slCloseImage, @NonNull ImageView slImagePromotion, @NonNull Button slButton) {
        this.rootView = rootView;
        this.slImageSponsor = slImageSponsor;
        this.slTitle = slTitle;
        this.slDescription = slDescription;
        this.slCloseImage = slCloseImage;
        this.slImagePromotion = slImagePromotion;
        this.slButton = slButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrPromotionPopup11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrPromotionPopup11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this popup's root; parent, when given, only
        // shapes its layout params until addView below.
        View root = inflater.inflate(R.layout.slr_promotion_popup_11, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrPromotionPopup11Binding bind(@NonNull View rootView) {
        int id;
        // id records the ID currently sought, so breaking out of this block carries the missing
        // one to the error message.
        missingId: {
            id = R.id.slImageSponsor;
            ImageView slImageSponsor = ViewBindings.findChildViewById(rootView, id);
            if (slImageSponsor == null) {
                break missingId;
            }

            id = R.id.slTitle;
            TextView slTitle = ViewBindings.findChildViewById(rootView, id);
            if (slTitle == null) {
                break missingId;
            }

            id = R.id.slDescription;
            TextView slDescription = ViewBindings.findChildViewById(rootView, id);
            if (slDescription == null) {
                break missingId;
            }

            id = R.id.slCloseImage;
            ImageView slCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (slCloseImage == null) {
                break missingId;
            }

            id = R.id.slImagePromotion;
            ImageView slImagePromotion = ViewBindings.findChildViewById(rootView, id);
            if (slImagePromotion == null) {
                break missingId;
            }

            // The button is checked last; a layout lacking both slTitle and slButton reports only
            // slTitle.
            id = R.id.slButton;
            Button slButton = ViewBindings.findChildViewById(rootView, id);
            if (slButton == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, as getRoot's return type
            // promises.
            return new SlrPromotionPopup11Binding((ConstraintLayout) rootView, slImageSponsor, slTitle, slDescription, slCloseImage, slImagePromotion, slButton);
        }
        // Reached only by a break; the resource name of the missing ID goes into a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
