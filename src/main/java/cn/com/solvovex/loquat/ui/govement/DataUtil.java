/*
 * Static helpers that turn rows into lists of string-keyed maps and arrange them for display. They
 * read cursor rows into maps, group records by a field, and bucket or tag records by the uppercase
 * pinyin initial of a field. getFullSpell underlies every initial helper: it converts characters
 * through pinyin4j and the callers take its first character.
 */
package cn.com.solvovex.loquat.ui.govement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class DataUtil {
    //  将游标数据转换为列表（列名转小写）
    public static ArrayList<HashMap<String, Object>> cursorToHashMap(Cursor cursor) {
        // A null cursor yields null, not an empty list. A non-null cursor is read fully and closed
        // here, so the caller must not use it afterwards.
        if (cursor != null) {
            int i = cursor.getCount();
            ArrayList<HashMap<String, Object>> result = new ArrayList<>();
            for (int j = 0; j < i; j++) {
                cursor.moveToPosition(j);
                HashMap<String, Object> map = new HashMap<>();
                int cols_len = cursor.getColumnCount();
                for (int k = 0; k < cols_len; k++) {
                    String str = cursor.getColumnName(k).toLowerCase();
                    // Every column is read with getString, so numbers arrive as strings. Keys are
                    // lowercased, so "USERID" becomes "userid".
                    String value = cursor.getString(k);
                    map.put(str, value);
                }
                result.add(map);
            }
            cursor.close();
            return result;
        } else {
            return null;
        }
    }

    //  列表分组 3个参数：分组字段、分组后的结果字段、列表始终字段
    public static ArrayList<HashMap<String, Object>> listGroupObject(String groupKey, String titleKey, String listKey, ArrayList<HashMap<String, Object>> list) {
        // Groups keep first-seen order, and groupkeys runs parallel to items, so an index in one
        // is the index in the other. Example: records with groups A, B, A give [{title A, list
        // [r1, r3]}, {title B, list [r2]}].
        List<String> groupkeys = new ArrayList<>();
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        for (HashMap<String, Object> map : list) {
            boolean contains = false;
            int keyflag = groupkeys.size() - 1;
            // A record with no value under groupKey gets a fixed fallback label, so all such
            // records share one group.
            String qkey = map.get(groupKey) == null ? "未知" : map.get(groupKey).toString();
            for (String mapKey : groupkeys) {
                if (mapKey.equals(qkey)) {
                    contains = true;
                    keyflag = groupkeys.indexOf(mapKey);
                    break;
                }
            }
            if (contains) {
                // The cast holds because only the else branch creates these entries, always with
                // an ArrayList.
                ArrayList<HashMap<String, Object>> li = (ArrayList<HashMap<String, Object>>) items.get(keyflag).get(listKey);
                li.add(map);
            } else {
                groupkeys.add(qkey);
                HashMap<String, Object> item = new HashMap<>();
                ArrayList<HashMap<String, Object>> li = new ArrayList<>();
                li.add(map);
                item.put(titleKey, qkey);
                // "isExpand" is stored as the string "true", not a Boolean.
                item.put("isExpand", "true");
                item.put(listKey, li);
                items.add(item);
            }
        }
        return items;
    }


    //  列表分组 3个参数：分组字段、分组后的结果字段、列表始终字段
    public static ArrayList<HashMap<String, Object>> listGroup(String groupKey, String titleKey, String listKey, ArrayList<HashMap<String, String>> list) {
        // Same grouping as listGroupObject, for string-valued maps and without the "isExpand"
        // entry.
        List<String> groupkeys = new ArrayList<>();
        ArrayList<HashMap<String, Object>> items = new ArrayList<>();
        for (HashMap<String, String> map : list) {
            boolean contains = false;
            int keyflag = groupkeys.size() - 1;
            String qkey = map.get(groupKey) == null ? "未知" : map.get(groupKey).toString();
            for (String mapKey : groupkeys) {
                if (mapKey.equals(qkey)) {
                    contains = true;
                    keyflag = groupkeys.indexOf(mapKey);
                    break;
                }
            }
            if (contains) {
                ArrayList<HashMap<String, String>> li = (ArrayList<HashMap<String, String>>) items.get(keyflag).get(listKey);
                li.add(map);
            } else {
                groupkeys.add(qkey);
                HashMap<String, Object> item = new HashMap<>();
                ArrayList<HashMap<String, String>> li = new ArrayList<>();
                li.add(map);
                item.put(titleKey, qkey);
                item.put(listKey, li);
                items.add(item);
            }
        }
        return items;
    }

    public static ArrayList<HashMap<String, Object>> px(ArrayList<HashMap<String, Object>> list, String key) {
        // The whole list is scanned once per letter, 26 passes in all. Letters with no match are
        // omitted, and the result runs A to Z.
        ArrayList<HashMap<String, Object>> res = new ArrayList<>();
        for (int i = 1; i <= 26; i++) {
            // 96 + i gives 'a' through 'z' for i from 1 to 26, so i = 1 yields "A".
            String word = String.valueOf((char) (96 + i)).toUpperCase();
            HashMap<String, Object> item = new HashMap<>();
            item.put("initial", word);
            ArrayList<Map<String, Object>> itemInfo = new ArrayList<>();
            for (Map<String, Object> map : list) {
                String mapName = String.valueOf(map.get(key));
                // Uses at most the first two characters; an empty value throws. A null
                // value becomes "null" and buckets under N.
                mapName = mapName.substring(0, Math.min(2, mapName.length()));
                // Example: "中国" spells "ZHONGGUO", giving "Z". A record whose initial is not A–Z,
                // such as "1", matches no letter and is left out of the result.
                String zm = getFullSpell(mapName).substring(0, 1).toUpperCase();
                if (word.equals(zm)) {
                    itemInfo.add(map);
                }

            }
            item.put("itemInfo", itemInfo);
            if (itemInfo.size() > 0)
                res.add(item);
        }
        return res;
    }

    public static ArrayList<String> getZm(ArrayList<HashMap<String, Object>> list, String key) {
        // Returns distinct initials in first-appearance order, e.g. values "中国", "北京", "中心" give
        // [Z, B].
        ArrayList<String> words = new ArrayList<>();
        for (Map<String, Object> map : list) {
            // Empty values are skipped. A null value becomes the text "null" and contributes "N".
            if (String.valueOf(map.get(key)) != null && !"".equals(String.valueOf(map.get(key)))) {
                String zm = getFullSpell(String.valueOf(map.get(key)).substring(0, 1)).substring(0, 1).toUpperCase();
                if (!words.contains(zm)) {
                    words.add(zm);
                }
            }
        }
        return words;
    }

    /**
     * 添加字母（拼原有数据）
     *
     * @param list
     * @param key
     * @return
     */
    public static ArrayList<HashMap<String, Object>> addZm(ArrayList<HashMap<String, Object>> list, String key, boolean isadd) {
        // Mutates and returns the same list. Each record gets its initial under "py" and pyType 0,
        // so the value under key must be non-null and non-empty.
        ArrayList<String> words = new ArrayList<>();
        for (Map<String, Object> map : list) {
            String zm = getFullSpell(map.get(key).toString().substring(0, 1)).substring(0, 1).toUpperCase();
            map.put("py", zm);
            map.put("pyType", 0);
            if (!words.contains(zm)) {

                words.add(zm);
            }
        }
        // Each header (pyType 1) is inserted at index 0, so all headers precede the records, in
        // reverse first-appearance order: [Z, B] gives [B header, Z header, records...].
        if (isadd) {
            for (String word : words) {
                HashMap<String, Object> wordMap = new HashMap<>();
                wordMap.put("py", word);
                wordMap.put("pyType", 1);
                list.add(0, wordMap);
            }
        }
        return list;
    }

    /**
     * Same as addZm with header rows added.
     */
    public static ArrayList<HashMap<String, Object>> addZm(ArrayList<HashMap<String, Object>> list, String key) {
      return   addZm(list ,key ,true);
    }

    //将汉字转换为全拼
    public static String getFullSpell(String chinese) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = chinese.toCharArray();
        // Uppercase output without tone marks, so a syllable comes back as plain capitals.
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < arr.length; i++) {
            // Characters up to 128 are copied unchanged, keeping their case; callers uppercase the
            // initial themselves.
            if (arr[i] > 128) {
                try {
                    // For a character pinyin4j has no reading for, the returned array is null and
                    // the character itself is kept.
                    String[] py = PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat);
                    // For a character with several readings, only the first listed reading is
                    // used.
                    pybf.append(py != null ? py[0] : String.valueOf(arr[i]));
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // On a format exception, the character contributes nothing to the result.
                    e.printStackTrace();
                }
            } else {
                pybf.append(arr[i]);
            }
        }
        return pybf.toString();
    }
}
