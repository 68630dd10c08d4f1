/*
 * Gives typed access to the views of the column_other_game layout, whose root is a CardView that
 * also serves as cvParent. A second CardView, the image holder, is found among the root's children
 * along with the image and the title. bind checks the required ids in order and throws with the
 * first missing one. Otherwise it returns an immutable instance, whatever the entry point used.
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

public final class ColumnOtherGameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A separate card found under the root, distinct from the root card held in cvParent.
   */
  @NonNull
  public final CardView cdOtherGameImageHolder;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView imgOtherGameImage;

  @NonNull
  public final TextView tvGameTitle;

  private ColumnOtherGameBinding(@NonNull CardView rootView,
      @NonNull CardView cdOtherGameImageHolder, @NonNull CardView cvParent,
      @NonNull ImageView imgOtherGameImage, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.cdOtherGameImageHolder = cdOtherGameImageHolder;
    this.cvParent = cvParent;
    this.imgOtherGameImage = imgOtherGameImage;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnOtherGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnOtherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent adds it afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.column_other_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnOtherGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The holder is checked before the root cast below, so a missing holder throws
      // NullPointerException even if the root has the wrong type.
      id = R.id.cd_other_game_image_holder;
      CardView cdOtherGameImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (cdOtherGameImageHolder == null) {
        break missingId;
      }

      // The root is reused as cvParent without a lookup, so getRoot and cvParent return the same
      // object.
      CardView cvParent = (CardView) rootView;

      id = R.id.img_other_game_image;
      ImageView imgOtherGameImage = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherGameImage == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the earlier cast succeeded.
      return new ColumnOtherGameBinding((CardView) rootView, cdOtherGameImageHolder, cvParent,
          imgOtherGameImage, tvGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
