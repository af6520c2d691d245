/*
 * Lets greenDAO keep one HistoryOps in a text column as a JSON object, using fastjson, which
 * matches the opskey and opsvalue properties by name in both directions.
 */
package cn.com.solvovex.loquatsdk.database.entities.assets;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HistoryOpsConvert implements PropertyConverter<HistoryOps, String> {
    @Override
    public HistoryOps convertToEntityProperty(String databaseValue) {
        return JSON.parseObject(databaseValue, HistoryOps.class);
    }

    @Override
    public String convertToDatabaseValue(HistoryOps entityProperty) {

        return JSON.toJSONString(entityProperty);

    }
}
