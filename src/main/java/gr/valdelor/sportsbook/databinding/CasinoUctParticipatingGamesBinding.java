/*
 * Gives typed access to the casino_uct_participating_games layout. inflate builds the tree and
 * passes its root to bind, which checks by id that six child views exist and stores them with the
 * root. The ConstraintLayout root is exposed twice, through getRoot() and as
 * clParticipatingGamesHolder. A tree missing any listed id raises an exception that names that id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CasinoUctParticipatingGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clParticipatingGamesHolder;

  @NonNull
  public final CardView cvGame1;

  @NonNull
  public final CardView cvGame2;

  @NonNull
  public final ImageView ivGame1;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final LinearLayout llGamesInfoHolder;

  @NonNull
  public final TextView tvParticipatingGamesValue;

  private CasinoUctParticipatingGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParticipatingGamesHolder, @NonNull CardView cvGame1,
      @NonNull CardView cvGame2, @NonNull ImageView ivGame1, @NonNull ImageView ivGame2,
      @NonNull LinearLayout llGamesInfoHolder, @NonNull TextView tvParticipatingGamesValue) {
    this.rootView = rootView;
    this.clParticipatingGamesHolder = clParticipatingGamesHolder;
    this.cvGame1 = cvGame1;
    this.cvGame2 = cvGame2;
    this.ivGame1 = ivGame1;
    this.ivGame2 = ivGame2;
    this.llGamesInfoHolder = llGamesInfoHolder;
    this.tvParticipatingGamesValue = tvParticipatingGamesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoUctParticipatingGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. Without a parent, the root's layout_ attributes from
    // the XML are not turned into LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoUctParticipatingGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView gives the same attachment as passing true.
    // It also hands bind the layout root instead of the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.casino_uct_participating_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoUctParticipatingGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails at once with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout clParticipatingGamesHolder = (ConstraintLayout) rootView;
      id = R.id.cv_game1;
      CardView cvGame1 = ViewBindings.findChildViewById(rootView, id);
      if (cvGame1 == null) {
        break missingId;
      }

      id = R.id.cv_game2;
      CardView cvGame2 = ViewBindings.findChildViewById(rootView, id);
      if (cvGame2 == null) {
        break missingId;
      }

      id = R.id.iv_game1;
      ImageView ivGame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame1 == null) {
        break missingId;
      }

      id = R.id.iv_game2;
      ImageView ivGame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame2 == null) {
        break missingId;
      }

      id = R.id.ll_games_info_holder;
      LinearLayout llGamesInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llGamesInfoHolder == null) {
        break missingId;
      }

      id = R.id.tv_participating_games_value;
      TextView tvParticipatingGamesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipatingGamesValue == null) {
        break missingId;
      }

      return new CasinoUctParticipatingGamesBinding((ConstraintLayout) rootView,
          clParticipatingGamesHolder, cvGame1, cvGame2, ivGame1, ivGame2, llGamesInfoHolder,
          tvParticipatingGamesValue);
    }
    // Reached only through a break, with id holding the id of the first lookup that returned null.
    // getResourceName turns that int into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
