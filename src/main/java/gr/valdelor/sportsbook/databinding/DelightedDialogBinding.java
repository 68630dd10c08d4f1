/*
 * Binds the delighted_dialog layout, a RelativeLayout root whose eleven required children become
 * public final fields: nested layouts, an ImageView, an EditText, a TextView, a Button and two
 * LottieAnimationView widgets from the Lottie library. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and pass it to bind. bind resolves each child
 * in a fixed order, stops at the first null with a NullPointerException naming that id, and
 * constructs the binding only after all eleven are found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class DelightedDialogBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout delightedDialogBottomLayout;

  @NonNull
  public final ImageView delightedDialogCloseButton;

  @NonNull
  public final EditText delightedDialogFeedbackText;

  @NonNull
  public final LottieAnimationView delightedDialogFinalLoti;

  @NonNull
  public final RelativeLayout delightedDialogPhase1;

  @NonNull
  public final RelativeLayout delightedDialogPhase2;

  @NonNull
  public final TextView delightedDialogQuestionTv;

  @NonNull
  public final LinearLayout delightedDialogRatingButtonsLl;

  @NonNull
  public final Button delightedDialogSubmitButton;

  @NonNull
  public final LinearLayout delightedDialogTopLayout;

  @NonNull
  public final LottieAnimationView delightedDialogTopSectionLottie;

  /**
   * Private, so a binding exists only after bind has found every one of the eleven children.
   */
  private DelightedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout delightedDialogBottomLayout,
      @NonNull ImageView delightedDialogCloseButton, @NonNull EditText delightedDialogFeedbackText,
      @NonNull LottieAnimationView delightedDialogFinalLoti,
      @NonNull RelativeLayout delightedDialogPhase1,
      @NonNull RelativeLayout delightedDialogPhase2, @NonNull TextView delightedDialogQuestionTv,
      @NonNull LinearLayout delightedDialogRatingButtonsLl,
      @NonNull Button delightedDialogSubmitButton,
      @NonNull LinearLayout delightedDialogTopLayout,
      @NonNull LottieAnimationView delightedDialogTopSectionLottie) {
    this.rootView = rootView;
    this.delightedDialogBottomLayout = delightedDialogBottomLayout;
    this.delightedDialogCloseButton = delightedDialogCloseButton;
    this.delightedDialogFeedbackText = delightedDialogFeedbackText;
    this.delightedDialogFinalLoti = delightedDialogFinalLoti;
    this.delightedDialogPhase1 = delightedDialogPhase1;
    this.delightedDialogPhase2 = delightedDialogPhase2;
    this.delightedDialogQuestionTv = delightedDialogQuestionTv;
    this.delightedDialogRatingButtonsLl = delightedDialogRatingButtonsLl;
    this.delightedDialogSubmitButton = delightedDialogSubmitButton;
    this.delightedDialogTopLayout = delightedDialogTopLayout;
    this.delightedDialogTopSectionLottie = delightedDialogTopSectionLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelightedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelightedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the dialog's own root, which bind then searches; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.delighted_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelightedDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, with id left at the view that
    // was not found.
    missingId: {
      // Lookups follow this order, so with several views missing only the earliest, starting with
      // delighted_dialog_bottom_layout, is reported.
      id = R.id.delighted_dialog_bottom_layout;
      RelativeLayout delightedDialogBottomLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogBottomLayout == null) {
        break missingId;
      }

      id = R.id.delighted_dialog_close_button;
      // A view found with this id but of another class throws ClassCastException at the cast, not
      // the missing-view error.
      ImageView delightedDialogCloseButton =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.delighted_dialog_feedback_text;
      EditText delightedDialogFeedbackText =
          (EditText) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogFeedbackText == null) {
        break missingId;
      }

      id = R.id.delighted_dialog_final_loti;
      LottieAnimationView delightedDialogFinalLoti =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogFinalLoti == null) {
        break missingId;
      }

      // The ids delighted_dialog_phase_1 and delighted_dialog_phase_2 map to fields
      // delightedDialogPhase1 and delightedDialogPhase2, each a separate RelativeLayout.
      id = R.id.delighted_dialog_phase_1;
      RelativeLayout delightedDialogPhase1 =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogPhase1 == null) {
        break missingId;
      }

      id = R.id.delighted_dialog_phase_2;
      RelativeLayout delightedDialogPhase2 =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogPhase2 == null) {
        break missingId;
      }

      id = R.id.delighted_dialog_question_tv;
      TextView delightedDialogQuestionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogQuestionTv == null) {
        break missingId;
      }

      id = R.id.delighted_dialog_rating_buttons_ll;
      LinearLayout delightedDialogRatingButtonsLl =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogRatingButtonsLl == null) {
        break missingId;
      }

      id = R.id.delighted_dialog_submit_button;
      Button delightedDialogSubmitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogSubmitButton == null) {
        break missingId;
      }

      id = R.id.delighted_dialog_top_layout;
      LinearLayout delightedDialogTopLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogTopLayout == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eleven children were found.
      id = R.id.delighted_dialog_top_section_lottie;
      LottieAnimationView delightedDialogTopSectionLottie =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (delightedDialogTopSectionLottie == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; anything else throws
      // ClassCastException.
      return new DelightedDialogBinding((RelativeLayout) rootView, delightedDialogBottomLayout,
          delightedDialogCloseButton, delightedDialogFeedbackText, delightedDialogFinalLoti,
          delightedDialogPhase1, delightedDialogPhase2, delightedDialogQuestionTv,
          delightedDialogRatingButtonsLl, delightedDialogSubmitButton, delightedDialogTopLayout,
          delightedDialogTopSectionLottie);
    }
    // getResourceName gives a full name such as
    // gr.valdelor.sportsbook:id/delighted_dialog_submit_button, so the message identifies the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
