/*
 * Binds the sportsbook search bar layout: a CardView root with six required descendants, namely an
 * EditText, a TextView, a ProgressBar, two AppCompatImageViews and a FrameLayout. Both inflate
 * overloads end in bind. bind resolves the children by ID in the same order as the fields and
 * constructs the binding only when all six exist; otherwise it throws, naming the first missing
 * ID. The fields are read-only references, so any state, such as the entered text, lives in the
 * views themselves.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IncludeSearchBarSportsbookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found through the camel-case ID R.id.clearButton, unlike the snake_case IDs of the other
   * children, so renaming this view in the layout means changing that lookup too.
   */
  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView imgSearchIcon;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvHiddenHint;

  /**
   * Typed as EditText, so the editable search text is read from this field and not from the
   * TextView tvHiddenHint.
   */
  @NonNull
  public final EditText tvSearchHint;

  private IncludeSearchBarSportsbookBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView clearButton, @NonNull FrameLayout flSearch,
      @NonNull AppCompatImageView imgSearchIcon, @NonNull ProgressBar loader,
      @NonNull TextView tvHiddenHint, @NonNull EditText tvSearchHint) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.flSearch = flSearch;
    this.imgSearchIcon = imgSearchIcon;
    this.loader = loader;
    this.tvHiddenHint = tvHiddenHint;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBarSportsbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the CardView is returned detached and without LayoutParams derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBarSportsbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CardView as the returned view; attaching happens below, and
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_search_bar_sportsbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBarSportsbookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: the first lookup that returns null breaks out of
      // the block with id naming that view.
      id = R.id.clearButton;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      AppCompatImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_hidden_hint;
      TextView tvHiddenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenHint == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      EditText tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The CardView cast runs after all lookups, so a root of the wrong type with all children
      // present throws ClassCastException rather than the missing-ID error.
      return new IncludeSearchBarSportsbookBinding((CardView) rootView, clearButton, flSearch,
          imgSearchIcon, loader, tvHiddenHint, tvSearchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
