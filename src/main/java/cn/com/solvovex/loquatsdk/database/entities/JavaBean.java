package cn.com.solvovex.loquatsdk.database.entities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Base of the beans the app turns into JSON and back. Gson maps fields by their exact names and
 * leaves transient fields (the greenDAO session of an entity) out.
 */
public class JavaBean {

    public static <T> T fromJson(String json, Class<T> c) {
        return new Gson().fromJson(json, c);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public HashMap<String, String> toHashMap() {
        // Suits flat beans only. A field holding a nested JSON object cannot become a String
        // value, and Gson throws on it.
        HashMap<String, String> map = new Gson().fromJson(toJson(), new TypeToken<HashMap<String, String>>() {
        }.getType());
        return map == null ? new HashMap<String, String>() : map;
    }
}
