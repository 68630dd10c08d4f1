/*
 * Gives typed access to the views of the row_casino_category_more layout, whose MaterialCardView
 * root contains two more cards, a Lottie animation view and two text views. inflate creates the
 * layout and passes the root to bind. Bind can also be given an existing root, and it throws on
 * the first view it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowCasinoCategoryMoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvLogo;

  @NonNull
  public final MaterialCardView cvNumOfGames;

  /**
   * This is not a child: bind assigns the root here by cast, so this field and getRoot refer to
   * the same card.
   */
  @NonNull
  public final MaterialCardView cvThumbContainer;

  /**
   * The layout must declare a LottieAnimationView under iv_logo, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumOfGames;

  private RowCasinoCategoryMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvLogo, @NonNull MaterialCardView cvNumOfGames,
      @NonNull MaterialCardView cvThumbContainer, @NonNull LottieAnimationView ivLogo,
      @NonNull TextView tvName, @NonNull TextView tvNumOfGames) {
    this.rootView = rootView;
    this.cvLogo = cvLogo;
    this.cvNumOfGames = cvNumOfGames;
    this.cvThumbContainer = cvThumbContainer;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvNumOfGames = tvNumOfGames;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflate so that inflate returns the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_casino_category_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoCategoryMoreBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_logo;
      MaterialCardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.cv_num_of_games;
      MaterialCardView cvNumOfGames = ViewBindings.findChildViewById(rootView, id);
      if (cvNumOfGames == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException only after cv_logo and cv_num_of_games were found. If either of those
      // was missing, the NullPointerException below comes first.
      MaterialCardView cvThumbContainer = (MaterialCardView) rootView;

      id = R.id.iv_logo;
      LottieAnimationView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_of_games;
      TextView tvNumOfGames = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfGames == null) {
        break missingId;
      }

      return new RowCasinoCategoryMoreBinding((MaterialCardView) rootView, cvLogo, cvNumOfGames,
          cvThumbContainer, ivLogo, tvName, tvNumOfGames);
    }
    // Example: a missing tv_name leaves id at R.id.tv_name, and the message reads Missing required
    // view with ID: package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
