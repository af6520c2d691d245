/*
 * Stores a list of FileItem in one greenDAO text column as a JSON array, written and read back
 * with fastjson.
 */
package cn.com.solvovex.loquatsdk.database.entities.assets;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class FileItemConvert implements PropertyConverter<List<FileItem>, String> {
    @Override
    public List<FileItem> convertToEntityProperty(String databaseValue) {

        // The Gson TypeToken only supplies the generic List<FileItem> type, so fastjson builds
        // FileItem elements rather than plain maps.
        return JSON.parseObject(databaseValue,new TypeToken<List<FileItem>>(){}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<FileItem> entityProperty) {

        return JSON.toJSONString(entityProperty);

    }
}
