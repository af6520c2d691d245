/*
 * Gson-based converter that greenDAO uses, as named in AuthEventDetail's @Convert, to keep its
 * third list of ThirdItem in one JSON text column.
 */
package cn.com.solvovex.loquatsdk.database.entities.event;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ThirdConvert implements PropertyConverter<List<ThirdItem>,String> {

    @Override
    public List<ThirdItem> convertToEntityProperty(String databaseValue) {
        // Malformed stored text makes Gson throw rather than return a partial list.
        return  new Gson().fromJson(databaseValue,new TypeToken<List<ThirdItem>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<ThirdItem> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
