/*
 * Holds typed references to the fragment_brackets_column layout: a LinearLayout root with a title
 * TextView and a RecyclerView. inflate builds the view tree and passes it to bind. bind fetches
 * the two children by id, rv_score_board before tv_title, and throws a NullPointerException naming
 * the first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentBracketsColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvScoreBoard;

  @NonNull
  public final TextView tvTitle;

  private FragmentBracketsColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvScoreBoard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvScoreBoard = rvScoreBoard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBracketsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentBracketsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brackets_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBracketsColumnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed and the
    // code after the block can name it.
    missingId: {
      id = R.id.rv_score_board;
      RecyclerView rvScoreBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreBoard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; if it is not a LinearLayout, the cast throws
      // ClassCastException after both children were found.
      return new FragmentBracketsColumnBinding((LinearLayout) rootView, rvScoreBoard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
