/*
 * Orders GovementBean objects only by the upper-cased first character of getPy, so "bei" and "Bao"
 * compare equal and "an" sorts first; getPy must be non-empty.
 */
package cn.com.solvovex.loquat.ui.govement;

import java.util.Comparator;

public class LetterComparator implements Comparator<GovementBean> {
    @Override
    public int compare(GovementBean lhs, GovementBean rhs) {
        if (lhs == null || rhs == null)
            return 0;
        String lhsSortLetters = lhs.getPy().substring(0, 1).toUpperCase();
        String rhsSortLetters = rhs.getPy().substring(0, 1).toUpperCase();
        if (lhsSortLetters == null || rhsSortLetters == null)
            return 0;
        return lhsSortLetters.compareTo(rhsSortLetters);
    }
}
