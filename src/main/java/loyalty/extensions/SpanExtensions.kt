/*
 * Applies spans to text that a builder block appends to a SpannableStringBuilder, either to its
 * last character or to the whole appended run, with sizes read as pixels from dimension resources;
 * also bolds the first match of a substring in a String.
 */
package loyalty.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.DimenRes
import common.helpers.H

fun SpannableStringBuilder.fontSizeLastCharacter(@DimenRes fontSize: Int, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
  val sizeSpan = AbsoluteSizeSpan(H.getResources().getDimensionPixelSize(fontSize))
  builderAction()
  // Covers only the final character, so the builder must be non-empty after the block.
  setSpan(sizeSpan, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableStringBuilder.lastCharacterSpan(span: Any, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
  builderAction()
  setSpan(span, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableStringBuilder.fontSize(@DimenRes fontSize: Int, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
  val sizeSpan = AbsoluteSizeSpan(H.getResources().getDimensionPixelSize(fontSize))
  // Length before the block; e.g. 5 chars, block appends 3, span covers 5 to 8.
  val length = length
  builderAction()
  setSpan(sizeSpan, length, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
  return this
}
fun String.withBoldSubstring(boldString: String): SpannableString {
  val matchIndex = this.indexOf(boldString)
  val spans = SpannableString(this)

  if (matchIndex >= 0) {
    spans.setSpan(StyleSpan(Typeface.BOLD), matchIndex, matchIndex + boldString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
  }
  return spans
}
