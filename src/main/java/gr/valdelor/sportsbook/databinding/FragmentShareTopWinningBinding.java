/*
 * Binds the fragment_share_top_winning layout's cards, buttons, images, texts and separators to
 * typed fields. inflate builds the tree and calls bind. bind resolves eleven ids in order, takes
 * rlRootContainer from the root itself, and constructs the instance only when every lookup
 * succeeds. Otherwise it throws NullPointerException naming the first missing id. getRoot and
 * rlRootContainer return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class FragmentShareTopWinningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialCardView, so a view of another class under button_primary raises
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MaterialCardView buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final MaterialCardView cvTopWinning;

  @NonNull
  public final CardView cvWinningInfo;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivTopWinner;

  /**
   * The same object as rootView, taken by casting the root rather than by an id, so it is never
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout rlRootContainer;

  @NonNull
  public final TextView tvShareTopWinning;

  @NonNull
  public final TextView tvUserWon;

  @NonNull
  public final TextView tvWinningAmount;

  /**
   * Typed only as View, so bind checks that it is present and sets no class requirement.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  private FragmentShareTopWinningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonPrimary, @NonNull MaterialButton buttonSecondary,
      @NonNull MaterialCardView cvTopWinning, @NonNull CardView cvWinningInfo,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivTopWinner,
      @NonNull ConstraintLayout rlRootContainer, @NonNull TextView tvShareTopWinning,
      @NonNull TextView tvUserWon, @NonNull TextView tvWinningAmount, @NonNull View vSeparator,
      @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.cvTopWinning = cvTopWinning;
    this.cvWinningInfo = cvWinningInfo;
    this.ivLogo = ivLogo;
    this.ivTopWinner = ivTopWinner;
    this.rlRootContainer = rlRootContainer;
    this.tvShareTopWinning = tvShareTopWinning;
    this.tvUserWon = tvUserWon;
    this.tvWinningAmount = tvWinningAmount;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTopWinningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTopWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply LayoutParams without attaching the root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_share_top_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTopWinningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_primary;
      // findChildViewById returns the view as the declared type. A wrong class therefore fails
      // here with ClassCastException, not with the missing-view message.
      MaterialCardView buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.cv_top_winning;
      MaterialCardView cvTopWinning = ViewBindings.findChildViewById(rootView, id);
      if (cvTopWinning == null) {
        break missingId;
      }

      id = R.id.cv_winning_info;
      CardView cvWinningInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvWinningInfo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_topWinner;
      ImageView ivTopWinner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopWinner == null) {
        break missingId;
      }

      // This cast comes after six lookups, so a missing earlier view is reported before a wrongly
      // typed root is found.
      ConstraintLayout rlRootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_share_top_winning;
      TextView tvShareTopWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTopWinning == null) {
        break missingId;
      }

      id = R.id.tv_user_won;
      TextView tvUserWon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWon == null) {
        break missingId;
      }

      id = R.id.tv_winning_amount;
      TextView tvWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAmount == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.v_separator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // rootView is cast again for the private field, giving the same object as rlRootContainer.
      return new FragmentShareTopWinningBinding((ConstraintLayout) rootView, buttonPrimary,
          buttonSecondary, cvTopWinning, cvWinningInfo, ivLogo, ivTopWinner, rlRootContainer,
          tvShareTopWinning, tvUserWon, tvWinningAmount, vSeparator, vSeparator2);
    }
    // id is the last one tried. For example, if iv_logo is absent, id equals R.id.iv_logo, and
    // getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
