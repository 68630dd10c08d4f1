/*
 * Wraps the search-field layout: a card root holding a frame, a search icon, an editable hint
 * field and a close icon. The inflate overloads build R.layout.search_generic_field and pass its
 * root to bind. bind finds each child by id and either returns a binding with fixed view
 * references or throws, naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SearchGenericFieldBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView object as rootView, because bind takes it by casting the root rather
   * than by searching for a child.
   */
  @NonNull
  public final CardView cvSearchHolder;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatEditText tvSearchHint;

  private SearchGenericFieldBinding(@NonNull CardView rootView, @NonNull CardView cvSearchHolder,
      @NonNull FrameLayout flSearch, @NonNull ImageView imgSearchIcon,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatEditText tvSearchHint) {
    this.rootView = rootView;
    this.cvSearchHolder = cvSearchHolder;
    this.flSearch = flSearch;
    this.imgSearchIcon = imgSearchIcon;
    this.ivClose = ivClose;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGenericFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGenericFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, which the cast in
    // bind depends on; the parent is still used for layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.search_generic_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGenericFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break the id names the first missing
    // view, checked in the order fl_search, img_search_icon, iv_close, tv_search_hint.
    missingId: {
      // A root that is not a CardView fails here with ClassCastException, before any child is
      // looked up.
      CardView cvSearchHolder = (CardView) rootView;

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      AppCompatEditText tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      return new SearchGenericFieldBinding((CardView) rootView, cvSearchHolder, flSearch,
          imgSearchIcon, ivClose, tvSearchHint);
    }
    // The name has the form package:id/entry; for example, it ends in id/iv_close when only the
    // close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
