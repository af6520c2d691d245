/*
 * Stores a list of OpsItem pairs as one JSON text column through Gson, for greenDAO to use on
 * write and on read.
 */
package cn.com.solvovex.loquatsdk.database.entities.event;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class OpsConvert implements PropertyConverter<List<OpsItem>,String> {

    @Override
    public List<OpsItem> convertToEntityProperty(String databaseValue) {
        return  new Gson().fromJson(databaseValue,new TypeToken<List<OpsItem>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<OpsItem> entityProperty) {
        // A null list is written as the text null and an empty one as [], and each reads back the
        // same.
        return new Gson().toJson(entityProperty);
    }
}
