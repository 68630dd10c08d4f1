/*
 * Binds the row_bet_mentor layout, whose root is a CardView, to typed fields: inflate creates the
 * view and bind collects its children. Two children, arrowIcon and image, are required and make
 * bind throw when absent. description and title are looked up without a check and may stay null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBetMentorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final CardView cvMultibetHolder;

  /**
   * Null when the inflated layout lacks this view; callers must check before use, and the same
   * holds for title.
   */
  @Nullable
  public final TextView description;

  @NonNull
  public final ImageView image;

  @Nullable
  public final TextView title;

  private RowBetMentorBinding(@NonNull CardView rootView, @NonNull AppCompatImageView arrowIcon,
      @NonNull CardView cvMultibetHolder, @Nullable TextView description, @NonNull ImageView image,
      @Nullable TextView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cvMultibetHolder = cvMultibetHolder;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBetMentorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBetMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply LayoutParams; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_bet_mentor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBetMentorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The holder card is the root itself, so it is a cast of rootView rather than a lookup, and
      // it is the same object that getRoot returns.
      CardView cvMultibetHolder = (CardView) rootView;

      // Optional view, may be absent in some layout variants.
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      // Both optional fields pass through as found, so a null description or title never reaches
      // the error path below.
      return new RowBetMentorBinding((CardView) rootView, arrowIcon, cvMultibetHolder, description,
          image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
