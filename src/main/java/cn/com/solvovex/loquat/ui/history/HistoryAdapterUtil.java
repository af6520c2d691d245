/*
 * Turns a history row map into display values. Icon, label and background resources depend on
 * eventoperation, and the status colour and text depend on status. The title and name depend on
 * the mode string passed to the constructor. Each map lookup is concatenated with an empty string,
 * so a missing key becomes "null" and falls through to the final branch. The send mode reads
 * toname and compares createid with the current account id, while any other mode reads fromname.
 */
package cn.com.solvovex.loquat.ui.history;

import android.graphics.Color;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;

import java.util.HashMap;

public class HistoryAdapterUtil {

    /**
     * Compared only with "send"; ReceiverFragment passes "receiver".
     */
    private String type="";
    public HistoryAdapterUtil(String type){
        this.type=type;
    }

    //展示顶部图形
    public int getTopBar(HashMap<String,Object> map){
        // ENTRUST, AUTH and TRANSFER choose distinct icons; any other value, including a missing
        // key, reuses the ENTRUST icon.
        if("ENTRUST".equals(map.get("eventoperation")+"")){
            return R.mipmap.icon_entrust_history_top;
        }else if("AUTH".equals(map.get("eventoperation")+"")){
            return R.mipmap.icon_auth_history_top;
        }else if("TRANSFER".equals(map.get("eventoperation")+"")){
            return R.mipmap.icon_transfer_history_top;
        }else{
            return R.mipmap.icon_entrust_history_top;
        }
    }

    public int getLabel(HashMap<String,Object> map){
        if("ENTRUST".equals(map.get("eventoperation")+"")){
            return R.drawable.ic_label_entrust;
        }else if("AUTH".equals(map.get("eventoperation")+"")){
            return R.drawable.ic_label_auth;
        }else if("TRANSFER".equals(map.get("eventoperation")+"")){
            return R.drawable.ic_label_transfer;
        }else{
            return R.drawable.ic_label_entrust;
        }
    }

    /**
     * UNDER_AUTH and REFUSE get their own colours; END and any unknown status share one colour.
     */
    public int getStateTextCoor(HashMap<String,Object> map){
        if("UNDER_AUTH".equals(map.get("status")+"")){
            return Color.parseColor("#1B72E8");
        }else if("REFUSE".equals(map.get("status")+"")){
            return Color.parseColor("#F84A4A");
        }else if("END".equals(map.get("status")+"")){
            return Color.parseColor("#333333");
        }else{
            return Color.parseColor("#333333");
        }

    }

    public int getBg(HashMap<String,Object> map){
        if("ENTRUST".equals(map.get("eventoperation")+"")){
            return R.drawable.bg_radiu_entrust;
        }else if("AUTH".equals(map.get("eventoperation")+"")){
            return R.drawable.bg_radiu_auth;
        }else if("TRANSFER".equals(map.get("eventoperation")+"")){
            return R.drawable.bg_radiu_transfer;
        }else{
            return R.drawable.bg_radiu_entrust;
        }
    }

    /**
     * An unrecognised or missing status gets the same text as END.
     */
    public String getStatuesText(HashMap<String,Object> map){
        if("UNDER_AUTH".equals(map.get("status")+"")){
            return "授权中";
        }else if("REFUSE".equals(map.get("status")+"")){
            return "拒绝";
        }else if("END".equals(map.get("status")+"")){
            return "已完成";
        }else{
            return "已完成";
        }

    }

    public String getTitle(HashMap<String,Object> map){
        if("send".equals(type)){
            // Shadows the field; from here on, type means the row's own type entry, checked
            // against "1" and "0" below.
            String type = (String) map.get("type");
            String createid = (String) map.get("createid");
            if(createid==null||createid.isEmpty()){//无创建人 或为空

            }else{
                // Reads the current account id through AccountHelper on each check; a non-empty
                // createid needs a non-null type entry, since equals is called on it.
                if(!createid.equals(new AccountHelper().getAccountId())&&type.equals("1")){//不是创建人 但是是授权方
                    return "请求方";
                }
                if(createid.equals(new AccountHelper().getAccountId())&&type.equals("0")){//是创建人 但是是接收方
                    return "接收方";
                }
            }
            // Reached when createid is empty or when neither check matched, for example a creator
            // row whose type is "1".
            return "接收人";
        }else{
            return "发送方";
        }
    }

    public String getTitleText(HashMap<String,Object> map){
        if("send".equals(type)){
            // Concatenation turns a missing name into the text "null".
            return ""+map.get("toname");
        }else{
            return ""+map.get("fromname");
        }
    }
}
