/*
 * Binds the row_casino_provider_search layout, a card holding a search icon and hint text, to
 * typed fields. The card root is exposed both by getRoot() and as cvCasinoProviderSearchBar, which
 * are one and the same view. bind resolves the icon, then the hint, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowCasinoProviderSearchBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Same object as rootView, set from the root in bind rather than by an id lookup.
     */
    @NonNull
    public final CardView cvCasinoProviderSearchBar;
    @NonNull
    public final ImageView imgSearchIcon;
    @NonNull
    public final TextView tvSearchHint;
    private RowCasinoProviderSearchBinding(@NonNull CardView rootView,
            @NonNull CardView cvCasinoProviderSearchBar, @NonNull ImageView imgSearchIcon,
            @NonNull TextView tvSearchHint) {
        this.rootView = rootView;
        this.cvCasinoProviderSearchBar = cvCasinoProviderSearchBar;
        this.imgSearchIcon = imgSearchIcon;
        this.tvSearchHint = tvSearchHint;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoProviderSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only shapes layout parameters; a true attachToParent
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.row_casino_provider_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoProviderSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast, not looked up, so it cannot be missing. A non-CardView
            // root fails here with ClassCastException before any child lookup.
            CardView cvCasinoProviderSearchBar = (CardView) rootView;
            id = R.id.img_search_icon;
            ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchIcon == null) {
                break missingId;
            }
            // If the icon was found but the hint is not, id now holds R.id.tv_search_hint, and
            // that is the name in the exception message.
            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }
            return new RowCasinoProviderSearchBinding((CardView) rootView, cvCasinoProviderSearchBar, imgSearchIcon, tvSearchHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
