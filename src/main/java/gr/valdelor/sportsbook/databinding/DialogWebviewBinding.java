/*
 * Wraps the dialog_webview layout, whose RelativeLayout root holds a close button, a question-mark
 * image, a loader, a toolbar and a WebView. inflate always inflates without attaching, adds the
 * root to the parent only when asked, then passes it to bind. bind looks up each child by id in a
 * fixed order; the first id not found ends the lookup and is reported by resource name in a
 * NullPointerException. llHolder is not looked up: it is the root itself.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final RelativeLayout llHolder;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final WebView wvDraw;

  private DialogWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibClose,
      @NonNull ImageView ivQuestionMark, @NonNull RelativeLayout llHolder,
      @NonNull FrameLayout loader, @NonNull FrameLayout toolbar, @NonNull WebView wvDraw) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivQuestionMark = ivQuestionMark;
    this.llHolder = llHolder;
    this.loader = loader;
    this.toolbar = toolbar;
    this.wvDraw = wvDraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters while attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: ib_close is
      // checked first.
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      // Same object as rootView; a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout llHolder = (RelativeLayout) rootView;

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv_draw;
      WebView wvDraw = ViewBindings.findChildViewById(rootView, id);
      if (wvDraw == null) {
        break missingId;
      }

      return new DialogWebviewBinding((RelativeLayout) rootView, ibClose, ivQuestionMark, llHolder,
          loader, toolbar, wvDraw);
    }
    // getResourceName gives the full package:type/entry name of the missing id, e.g. the name of
    // wv_draw if only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
