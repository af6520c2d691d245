/*
 * Orders strings only by their upper-cased first character, so "b" sorts after "A" and "a" equals
 * "A"; strings must be non-empty, and a null counts as equal.
 */
package cn.com.solvovex.loquat.ui.govement;

import java.util.Comparator;

public class LetterComparatorLetters implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
        if (lhs == null || rhs == null)
            return 0;
        String lhsSortLetters = lhs.substring(0, 1).toUpperCase();
        String rhsSortLetters = rhs.substring(0, 1).toUpperCase();
        if (lhsSortLetters == null || rhsSortLetters == null)
            return 0;
        return lhsSortLetters.compareTo(rhsSortLetters);
    }
}
