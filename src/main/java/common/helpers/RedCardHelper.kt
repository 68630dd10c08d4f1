/*
 * Shows card text in a TextView, or hides the view when card is null; an empty string still shows
 * the view.
 */
package common.helpers

import android.widget.TextView
import common.helpers.extensions.disappear
import common.helpers.extensions.show

class RedCardHelper {

    companion object{

        fun setRedCard(textView: TextView,card: String?){
            if (card == null){
                textView.disappear()
                return
            }
            textView.show()
            textView.text = card
        }
    }

}
