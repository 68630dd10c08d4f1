/*
 * Restricts numeric text entry with a regular expression built from two digit limits; each edit is
 * rejected while the field's current text fails to match it.
 */
package common.helpers;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input filter that limits the number of decimal digits that are allowed to be
 * entered.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {

        // Each limit is one less than its argument, floored at zero: digitsBeforeZero 5 allows up
        // to 4 leading digits, while 0 or 1 allows none.
        int maxDigitsBefore = Math.max(digitsBeforeZero - 1, 0);
    	int maxDigitsAfter = Math.max(digitsAfterZero - 1, 0);
    	
    	
    	if(digitsAfterZero > 0)
    		mPattern = Pattern.compile("[0-9]{0," + maxDigitsBefore + "}+((\\.[0-9]{0," + maxDigitsAfter + "})?)||(\\.)?");
    	else
    		mPattern = Pattern.compile("[0-9]{0," + maxDigitsBefore + "}");
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty result drops the inserted characters; null keeps them as typed.
        Matcher matcher = mPattern.matcher(dest);
        if (!matcher.matches())
            return "";
        return null;
    }
}
