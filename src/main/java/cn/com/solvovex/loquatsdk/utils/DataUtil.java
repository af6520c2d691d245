/*
 * Reshapes tabular data for display: turns cursor rows into lowercase-keyed maps, groups row maps
 * by a key's value, and buckets or tags rows by the first pinyin letter of a field. The
 * letter-based methods share getFullSpell, which turns Chinese characters into toneless uppercase
 * pinyin via pinyin4j and keeps other characters. Grouping keeps groups in the order their values
 * first appear.
 */
package cn.com.solvovex.loquatsdk.utils;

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

    /**
     * Returns null for a null cursor; otherwise reads every row from position zero, so the
     * cursor's prior position does not matter, and closes it before returning.
     */
    public static ArrayList<HashMap<String, Object>> cursorToHashMap(Cursor cursor) {
        if (cursor != null) {
            int len = cursor.getCount();
            ArrayList<HashMap<String, Object>> alVc = new ArrayList<HashMap<String, Object>>();
            for (int i = 0; i < len; i++) {
                cursor.moveToPosition(i);
                HashMap<String, Object> hmVc = new HashMap<String, Object>();
                int columns = cursor.getColumnCount();
                for (int j = 0; j < columns; j++) {
                    // Only a column named exactly "ops" is skipped; the check is case-sensitive,
                    // unlike the lowercased keys.
                    if ("ops".equals(cursor.getColumnName(j))) {
                        continue;
                    }
                    // Every value is read with getString whatever its column type, and two columns
                    // differing only in case overwrite each other, the later one winning.
                    hmVc.put(cursor.getColumnName(j).toLowerCase(), cursor.getString(j));
                }
                alVc.add(hmVc);
            }
            cursor.close();
            return alVc;
        } else {
            return null;
        }
    }

    /**
     * Each group maps keyName to the value as text, "isExpand" to "true" and dataName to its rows;
     * for example, key values A, B, A give a group A with rows 1 and 3, then a group B with row 2.
     */
    public static ArrayList<HashMap<String, Object>> listGroupObject(String key, String keyName, String dataName, ArrayList<HashMap<String, Object>> hashMapAList) {
        List<String> conditionList = new ArrayList<>();
        ArrayList<HashMap<String, Object>> streamList = new ArrayList<>();
        boolean isExist;
        String conditionStr;
        int index;
        for (HashMap<String, Object> hashMap : hashMapAList) {
            isExist = false;
            // conditionList and streamList stay index-aligned, so a value's position in
            // conditionList is its group's position; index is only read when a match was found.
            index = conditionList.size() - 1;
            if (hashMap.get(key) == null) {
                // Rows with a null key value fall into one shared group with this fixed label.
                conditionStr = "未知";
            } else {
                conditionStr = hashMap.get(key).toString();
            }

            for (String sub : conditionList) {
                if (sub.equals(conditionStr)) {
                    isExist = true;
                    index = conditionList.indexOf(sub);
                    break;
                }
            }

            if (isExist) {
                ((ArrayList<HashMap<String, Object>>) streamList.get(index).get(dataName)).add(hashMap);
            } else {
                conditionList.add(conditionStr);
                HashMap<String, Object> insertObj = new HashMap<>();
                ArrayList<HashMap<String, Object>> data = new ArrayList<>();
                data.add(hashMap);
                insertObj.put(keyName, conditionStr);
                insertObj.put("isExpand", "true");//默认展开
                insertObj.put(dataName, data);
                streamList.add(insertObj);
            }
        }

        return streamList;
    }


    /**
     * Same grouping as listGroupObject but for String-valued rows and without the "isExpand"
     * entry.
     */
    public static ArrayList<HashMap<String, Object>> listGroup(String key, String keyName, String dataName, ArrayList<HashMap<String, String>> hashMapAList) {
        List<String> conditionList = new ArrayList<>();
        ArrayList<HashMap<String, Object>> streamList = new ArrayList<>();
        boolean isExist;
        String conditionStr;
        int index;
        for (HashMap<String, String> hashMap : hashMapAList) {
            isExist = false;
            index = conditionList.size() - 1;
            if (hashMap.get(key) == null) {
                conditionStr = "未知";
            } else {
                conditionStr = hashMap.get(key).toString();
            }

            for (String sub : conditionList) {
                if (sub.equals(conditionStr)) {
                    isExist = true;
                    index = conditionList.indexOf(sub);
                    break;
                }
            }

            if (isExist) {
                ((ArrayList<HashMap<String, String>>) streamList.get(index).get(dataName)).add(hashMap);
            } else {
                conditionList.add(conditionStr);
                HashMap<String, Object> insertObj = new HashMap<>();
                ArrayList<HashMap<String, String>> data = new ArrayList<>();
                data.add(hashMap);
                insertObj.put(keyName, conditionStr);
                insertObj.put(dataName, data);
                streamList.add(insertObj);
            }
        }
        return streamList;
    }

    /**
     * Buckets rows by the first pinyin letter of keyName's value into A to Z, in that order,
     * leaving out empty letters. At most the first 2 chars are used; an empty or null value
     * throws.
     */
    public static ArrayList<HashMap<String, Object>> px(ArrayList<HashMap<String, Object>> dataList, String keyName) {
        ArrayList<HashMap<String, Object>> listItem = new ArrayList<>();
        String zm;
        for (int i = 1; i <= 26; i++) {
            // i from 1 to 26 plus 0x60 gives 'a' to 'z'; for i = 1, 0x61 is 'a', upper-cased to
            // "A".
            char item = (char) (i + 0x60);
            String ch = String.valueOf(item).toUpperCase();
            HashMap<String, Object> map = new HashMap<>();
            map.put("initial", ch);
            ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
            // Every row's letter is recomputed for each of the 26 letters, and rows whose letter
            // is not A to Z, such as a leading digit, land in no bucket.
            for (Map<String, Object> tempHashMap : dataList) {
                String value = tempHashMap.get(keyName).toString();
                // Example: "abc" is cut to "ab", getFullSpell keeps the ASCII characters, and the
                // first one upper-cased gives "A".
                zm = getFullSpell(value.substring(0, Math.min(2, value.length()))).substring(0, 1).toUpperCase();
                if (ch.equals(zm)) {
                    mapArrayList.add(tempHashMap);
                }
            }
            map.put("itemInfo", mapArrayList);
            if (mapArrayList.size() > 0)
                listItem.add(map);
        }
        return listItem;
    }

    /**
     * Changes dataList in place and returns it: each row gets its letter under "py", then one
     * header row per distinct letter, with "py" and "pyType" 1, is appended in first-seen order.
     */
    public static ArrayList<HashMap<String, Object>> addZm(ArrayList<HashMap<String, Object>> dataList, String keyName) {
        String zm;
        ArrayList<String> alStr = new ArrayList<>();
        for (Map<String, Object> tempHashMap : dataList) {
            String value = tempHashMap.get(keyName).toString();
            zm = getFullSpell(value.substring(0, Math.min(2, value.length()))).substring(0, 1).toUpperCase();
            tempHashMap.put("py", zm);
            if (!alStr.contains(zm)) {
                alStr.add(zm);
            }
        }
        for (String zmTemp : alStr) {
            HashMap<String, Object> hmTemp = new HashMap<>();
            hmTemp.put("py", zmTemp);
            hmTemp.put("pyType", 1);
            dataList.add(hmTemp);
        }
        return dataList;
    }


    /**
     * 汉字转换为汉语拼音，英文字符不变
     *
     * @param chines 汉字
     * @return 拼音
     */
    public static String getFullSpell(String chines) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < arr.length; i++) {
            // Only characters above 128 go to the converter; 128 and below, ASCII letters and
            // digits included, are kept as they are.
            if (arr[i] > 128) {
                try {
                    String[] py = PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat);
                    // When a character has several readings the first is taken; when the converter
                    // has none, the character itself is kept.
                    pybf.append(py != null ? py[0] : String.valueOf(arr[i]));
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // On a format error the character is left out of the result.
                    e.printStackTrace();
                }
            } else {
                pybf.append(arr[i]);
            }
        }
        return pybf.toString();
    }

}
