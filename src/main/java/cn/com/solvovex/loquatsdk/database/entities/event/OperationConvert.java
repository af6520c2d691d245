/*
 * Converter that greenDAO applies, as named in AuthEventDetail's @Convert, to keep
 * operationexpration in one JSON text column, using Gson on write and on read.
 */
package cn.com.solvovex.loquatsdk.database.entities.event;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class OperationConvert implements PropertyConverter<List<OperationItem>,String> {

    @Override
    public List<OperationItem> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps the element type, so items come back as OperationItem rather than as
        // maps.
        return  new Gson().fromJson(databaseValue,new TypeToken<List<OperationItem>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<OperationItem> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
