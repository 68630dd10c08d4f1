/*
 * Binds the row_receipt layout, whose root CardView is also exposed as cvReceipt next to an image,
 * a container and three text views. inflate builds the tree from the layout and hands its root to
 * bind. bind takes the root as the card, then looks up the other five views by ID. It builds the
 * object only if all five are found and otherwise throws an exception that names the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowReceiptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind fills both from the one root view, so changes through either
   * reference affect the same card.
   */
  @NonNull
  public final CardView cvReceipt;

  @NonNull
  public final ImageView ivAccaBonusReceiptHeader;

  @NonNull
  public final LinearLayout llReceiptContainer;

  @NonNull
  public final TextView tvReceiptBetOdds;

  @NonNull
  public final TextView tvReceiptBetPrice;

  @NonNull
  public final TextView tvReceiptBetType;

  /**
   * Private; bind calls it only after all five child lookups succeed, so no field is null.
   */
  private RowReceiptBinding(@NonNull CardView rootView, @NonNull CardView cvReceipt,
      @NonNull ImageView ivAccaBonusReceiptHeader, @NonNull LinearLayout llReceiptContainer,
      @NonNull TextView tvReceiptBetOdds, @NonNull TextView tvReceiptBetPrice,
      @NonNull TextView tvReceiptBetType) {
    this.rootView = rootView;
    this.cvReceipt = cvReceipt;
    this.ivAccaBonusReceiptHeader = ivAccaBonusReceiptHeader;
    this.llReceiptContainer = llReceiptContainer;
    this.tvReceiptBetOdds = tvReceiptBetOdds;
    this.tvReceiptBetPrice = tvReceiptBetPrice;
    this.tvReceiptBetType = tvReceiptBetType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it,
    // so bind gets the card rather than the parent. Attaching by hand needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceiptBinding bind(@NonNull View rootView) {
    // id records the ID of the latest lookup, so a break leaves it naming the view that was
    // missing.
    int id;
    missingId: {
      // The card is the root itself and needs no lookup. This cast runs first, so a root that is
      // not a CardView throws ClassCastException before any child is searched for.
      CardView cvReceipt = (CardView) rootView;

      // Lookups stop at the first missing view. If tv_receipt_bet_odds is absent, the image and
      // container are found, the third break fires and the two price and type lookups never run.
      id = R.id.iv_acca_bonus_receipt_header;
      ImageView ivAccaBonusReceiptHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAccaBonusReceiptHeader == null) {
        break missingId;
      }

      id = R.id.ll_receipt_container;
      LinearLayout llReceiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptContainer == null) {
        break missingId;
      }

      id = R.id.tv_receipt_bet_odds;
      TextView tvReceiptBetOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptBetOdds == null) {
        break missingId;
      }

      id = R.id.tv_receipt_bet_price;
      TextView tvReceiptBetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptBetPrice == null) {
        break missingId;
      }

      id = R.id.tv_receipt_bet_type;
      TextView tvReceiptBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptBetType == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed twice, once as the root
      // and once as cvReceipt.
      return new RowReceiptBinding((CardView) rootView, cvReceipt, ivAccaBonusReceiptHeader,
          llReceiptContainer, tvReceiptBetOdds, tvReceiptBetPrice, tvReceiptBetType);
    }
    // The numeric ID is turned into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
