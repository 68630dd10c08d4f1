/*
 * Gives typed access to the marketing dialog, which has a CardView root. The dialog holds a bottom
 * button, a close button, an action image and two add-to-betslip holders. It also has text views
 * for live score, live time, market title, message, selection name and title. inflate builds the
 * view tree and passes it to bind, which resolves the eleven child views one by one in a fixed
 * order. The binding is created only if every lookup succeeds; otherwise a NullPointerException
 * names the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class DialogMarketingDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnBottom;

  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final LinearLayout llAddToBetslipHolder;

  @NonNull
  public final LinearLayout llAddToBetslipScoreHolder;

  @NonNull
  public final TextView tvLiveEventScore;

  @NonNull
  public final TextView tvLiveEventTime;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSelectionName;

  @NonNull
  public final TextView tvTitle;

  private DialogMarketingDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnBottom, @NonNull ImageButton ibCloseDialog,
      @NonNull ImageView imgAction, @NonNull LinearLayout llAddToBetslipHolder,
      @NonNull LinearLayout llAddToBetslipScoreHolder, @NonNull TextView tvLiveEventScore,
      @NonNull TextView tvLiveEventTime, @NonNull TextView tvMarketTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvSelectionName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.ibCloseDialog = ibCloseDialog;
    this.imgAction = imgAction;
    this.llAddToBetslipHolder = llAddToBetslipHolder;
    this.llAddToBetslipScoreHolder = llAddToBetslipScoreHolder;
    this.tvLiveEventScore = tvLiveEventScore;
    this.tvLiveEventTime = tvLiveEventTime;
    this.tvMarketTitle = tvMarketTitle;
    this.tvMessage = tvMessage;
    this.tvSelectionName = tvSelectionName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true it is added with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_marketing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketingDialogBinding bind(@NonNull View rootView) {
    // Example: if tv_message is absent, the first eight lookups succeed, id stays at
    // R.id.tv_message, and tv_selection_name and tv_title are not searched.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      // The found view is cast to the variable's type. A view with this id that is not an
      // AppCompatButton fails here with ClassCastException, not through the missing-id path.
      AppCompatButton btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.ib_close_dialog;
      // Each lookup is limited to this rootView, so an id only has to be unique within this
      // layout.
      ImageButton ibCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.ll_add_to_betslip_holder;
      // The two holder lookups are independent. A layout with only one of them still fails bind,
      // naming the other.
      LinearLayout llAddToBetslipHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAddToBetslipHolder == null) {
        break missingId;
      }

      id = R.id.ll_add_to_betslip_score_holder;
      LinearLayout llAddToBetslipScoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAddToBetslipScoreHolder == null) {
        break missingId;
      }

      id = R.id.tv_live_event_score;
      TextView tvLiveEventScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEventScore == null) {
        break missingId;
      }

      id = R.id.tv_live_event_time;
      TextView tvLiveEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEventTime == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_selection_name;
      TextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Twelve arguments in constructor order. The root must be a CardView, or the cast throws
      // ClassCastException.
      return new DialogMarketingDialogBinding((CardView) rootView, btnBottom, ibCloseDialog,
          imgAction, llAddToBetslipHolder, llAddToBetslipScoreHolder, tvLiveEventScore,
          tvLiveEventTime, tvMarketTitle, tvMessage, tvSelectionName, tvTitle);
    }
    // getResourceName turns the last id tried into its full resource name, so the message points
    // to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
