/*
 * Binds the seri_single_prize_item layout and exposes nine child views: prize, description and
 * rule texts, two images, a separator view and a guideline. The inflate overloads build the root
 * and pass it to bind, which finds every child by id in a fixed order and constructs the holder
 * only when all nine are present. The holder keeps no other state; its fields and getRoot simply
 * return the views found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriSinglePrizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigPrizeText;

  @NonNull
  public final TextView bigPrizeType;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView ruleSubtitle;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView universalRewardIcon;

  private SeriSinglePrizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigPrizeText, @NonNull TextView bigPrizeType, @NonNull TextView description,
      @NonNull Guideline guideline3, @NonNull ImageView infoImage, @NonNull TextView ruleSubtitle,
      @NonNull TextView ruleTitle, @NonNull View separator, @NonNull ImageView universalRewardIcon) {
    this.rootView = rootView;
    this.bigPrizeText = bigPrizeText;
    this.bigPrizeType = bigPrizeType;
    this.description = description;
    this.guideline3 = guideline3;
    this.infoImage = infoImage;
    this.ruleSubtitle = ruleSubtitle;
    this.ruleTitle = ruleTitle;
    this.separator = separator;
    this.universalRewardIcon = universalRewardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriSinglePrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriSinglePrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so the inflater returns the new root rather than
    // parent; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.seri_single_prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriSinglePrizeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in constructor order; because id is overwritten just before each search, a break
    // carries the exact id that failed to the code after the block.
    missingId: {
      id = R.id.bigPrizeText;
      TextView bigPrizeText = ViewBindings.findChildViewById(rootView, id);
      if (bigPrizeText == null) {
        break missingId;
      }

      id = R.id.bigPrizeType;
      TextView bigPrizeType = ViewBindings.findChildViewById(rootView, id);
      if (bigPrizeType == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // guideline3 is required like the visible views: if no view with this id is found, binding
      // fails even though a Guideline draws nothing.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.ruleSubtitle;
      TextView ruleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleSubtitle == null) {
        break missingId;
      }

      id = R.id.ruleTitle;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.universalRewardIcon;
      ImageView universalRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (universalRewardIcon == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root cast throws a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new SeriSinglePrizeItemBinding((ConstraintLayout) rootView, bigPrizeText, bigPrizeType,
          description, guideline3, infoImage, ruleSubtitle, ruleTitle, separator,
          universalRewardIcon);
    }
    // The id is turned into its package:id/entry resource name, so an absent ruleTitle gives a
    // message ending in id/ruleTitle, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
