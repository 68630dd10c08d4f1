/*
 * View holder for an error row in the suggestion list: the constructor looks up the title TextView
 * once, and bindEvent puts the given message into it.
 */
package gr.valdelor.sportsbook.viewholders.betmentor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.valdelor.sportsbook.R;

public class ErrorSuggestion extends RecyclerView.ViewHolder {

 private final TextView errorText;

 public ErrorSuggestion(View itemRow) {
  super(itemRow);

  errorText = itemRow.findViewById(R.id.tv_error_title);
 }

 public void bindEvent(String text) {
  errorText.setText(text);
 }
}
