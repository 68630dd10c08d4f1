/*
 * Collects the eight child views of the slr_predictions_variant_row merge layout: a border, large
 * and small icons, a main ConstraintLayout, a progress view, two text views and a right-hand icon.
 * The layout has no root of its own, so inflate adds its children directly into the given parent
 * and then binds the parent itself, and getRoot returns that parent. bind searches below the root
 * for each ID in a fixed order and throws on the first one it cannot find, so a binding is only
 * built when all eight are present.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_predictions_variant_row. */
public final class SlrPredictionsVariantRowBinding implements ViewBinding {
    /**
     * The parent the row's views were inflated into, kept as a plain View because bind accepts any
     * view as root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View slrVariantBorder;

    @NonNull
    public final AppCompatImageView slrVariantBigIcon;

    @NonNull
    public final ConstraintLayout slrVariantMainLayout;

    @NonNull
    public final View slrPredictionProgress;

    @NonNull
    public final AppCompatImageView slrVariantSmallIcon;

    @NonNull
    public final AppCompatTextView slrVariantText;

    @NonNull
    public final AppCompatTextView slrResultPrcText;

    @NonNull
    public final AppCompatImageView slrRightIcon;

    private SlrPredictionsVariantRowBinding(@NonNull View rootView, @NonNull View slrVariantBorder, @NonNull AppCompatImageView slrVariantBigIcon, @NonNull ConstraintLayout slrVariantMainLayout, @NonNull View slrPredictionProgress, @NonNull AppCompatImageView slrVariantSmallIcon, @NonNull AppCompatTextView slrVariantText, @NonNull AppCompatTextView slrResultPrcText, @NonNull AppCompatImageView slrRightIcon) {
        this.rootView = rootView;
        this.slrVariantBorder = slrVariantBorder;
        this.slrVariantBigIcon = slrVariantBigIcon;
        this.slrVariantMainLayout = slrVariantMainLayout;
        this.slrPredictionProgress = slrPredictionProgress;
        this.slrVariantSmallIcon = slrVariantSmallIcon;
        this.slrVariantText = slrVariantText;
        this.slrResultPrcText = slrResultPrcText;
        this.slrRightIcon = slrRightIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into parent and binds parent, which becomes the root. */
    @NonNull
    public static SlrPredictionsVariantRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout needs a parent to receive its children, so a null parent is rejected here
        // with the argument's name as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches the children straight into parent; calling it twice on
        // one parent adds a second set of the same views.
        inflater.inflate(R.layout.slr_predictions_variant_row, parent);
        // Binding parent, not a fresh root, is why getRoot returns the caller's own ViewGroup.
        return bind(parent);
    }

    @NonNull
    public static SlrPredictionsVariantRowBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break exits with id naming the absent view and
        // skips construction.
        missingId: {
            // findChildViewById searches below rootView, so every ID here must be on a descendant;
            // the lookup order decides which missing ID is reported when several are absent.
            id = R.id.slrVariantBorder;
            View slrVariantBorder = ViewBindings.findChildViewById(rootView, id);
            if (slrVariantBorder == null) {
                break missingId;
            }

            id = R.id.slrVariantBigIcon;
            AppCompatImageView slrVariantBigIcon = ViewBindings.findChildViewById(rootView, id);
            if (slrVariantBigIcon == null) {
                break missingId;
            }

            id = R.id.slrVariantMainLayout;
            ConstraintLayout slrVariantMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (slrVariantMainLayout == null) {
                break missingId;
            }

            id = R.id.slrPredictionProgress;
            View slrPredictionProgress = ViewBindings.findChildViewById(rootView, id);
            if (slrPredictionProgress == null) {
                break missingId;
            }

            id = R.id.slrVariantSmallIcon;
            AppCompatImageView slrVariantSmallIcon = ViewBindings.findChildViewById(rootView, id);
            if (slrVariantSmallIcon == null) {
                break missingId;
            }

            id = R.id.slrVariantText;
            AppCompatTextView slrVariantText = ViewBindings.findChildViewById(rootView, id);
            if (slrVariantText == null) {
                break missingId;
            }

            id = R.id.slrResultPrcText;
            AppCompatTextView slrResultPrcText = ViewBindings.findChildViewById(rootView, id);
            if (slrResultPrcText == null) {
                break missingId;
            }

            id = R.id.slrRightIcon;
            AppCompatImageView slrRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (slrRightIcon == null) {
                break missingId;
            }

            // No cast is needed since the root is kept as a View; reaching this line means all
            // eight lookups returned non-null.
            return new SlrPredictionsVariantRowBinding(rootView, slrVariantBorder, slrVariantBigIcon, slrVariantMainLayout, slrPredictionProgress, slrVariantSmallIcon, slrVariantText, slrResultPrcText, slrRightIcon);
        }
        // getResourceName turns the numeric ID into its full package:type/entry resource name, so
        // the message names the exact view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
