/*
 * Orders contact maps by the uppercased first character of their "py" value, so "zhang" sorts
 * after "li" because Z > L. A pair that includes a null map compares as equal.
 */
package cn.com.solvovex.loquat.ui.contacts;

import java.util.Comparator;
import java.util.HashMap;

public class HashMapLetterComparator implements Comparator<HashMap<String,Object>> {
    @Override
    public int compare(HashMap l,HashMap r) {
        if (l != null && r != null) {

            String lhsSortLetters = l.get("py").toString().substring(0, 1).toUpperCase();
            String rhsSortLetters = r.get("py").toString().substring(0, 1).toUpperCase();
            if (lhsSortLetters != null && rhsSortLetters != null) {
                return lhsSortLetters.compareTo(rhsSortLetters);
            }
            return 0;
        }
        return 0;
    }
}
