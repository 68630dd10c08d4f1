/*
 * Binds the showcase_content layout, a LinearLayout root with a title text, a content text and a
 * dismiss button. Both inflate overloads delegate to bind, which exposes the root a second time as
 * contentBox and finds the three children by id, throwing if any is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ShowcaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatButton tvDismiss;

  @NonNull
  public final TextView tvTitle;

  private ShowcaseContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentBox,
      @NonNull TextView tvContent, @NonNull AppCompatButton tvDismiss, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentBox = contentBox;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.showcase_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // contentBox is the root itself, taken by a cast rather than a search, because
      // findChildViewById searches only the root's descendants; a root that is not a LinearLayout
      // throws a ClassCastException here.
      LinearLayout contentBox = (LinearLayout) rootView;

      // Ids are set before each search, so a break leaves id at the first of tv_content,
      // tv_dismiss and tv_title that was not found.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      AppCompatButton tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as contentBox, so getRoot and contentBox return
      // the same LinearLayout.
      return new ShowcaseContentBinding((LinearLayout) rootView, contentBox, tvContent, tvDismiss,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
