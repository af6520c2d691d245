/*
 * Holds one asset entry of a request: its name, type id and type description, the operation, and
 * three lists for validity changes, third items and authorization entries. Every field sits behind
 * a plain getter and setter pair. It extends BaseObservable, but the setters only store the value
 * and none raises a property-change notification.
 */
package cn.com.solvovex.loquat.ui.message.model;

import android.databinding.BaseObservable;

import cn.com.solvovex.loquatsdk.database.entities.event.ThirdItem;

import java.util.List;

/**
 * 资产模型
 */
public class RequestAssets extends BaseObservable {
    private String materialname; // 资产名称
    private String assetstypeid; //资产类型
    private String assetstypename; // 资产类型描述
    private String operation; // 操作
    private List<OperationexprationBean> operationexpration; // 更改有效期
    private List<ThirdItem> third;
    private List<AuthorAsset> assetNews; //授权信息

    public String getMaterialname() {
        return materialname;
    }

    public void setMaterialname(String materialname) {
        this.materialname = materialname;
    }

    public String getAssetstypeid() {
        return assetstypeid;
    }

    public void setAssetstypeid(String assetstypeid) {
        this.assetstypeid = assetstypeid;
    }

    public String getAssetstypename() {
        return assetstypename;
    }

    public void setAssetstypename(String assetstypename) {
        this.assetstypename = assetstypename;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * Each list getter returns the stored list itself, so changes made through it show in this
     * object; a list is null until its setter is called.
     */
    public List<OperationexprationBean> getOperationexpration() {
        return operationexpration;
    }

    public void setOperationexpration(List<OperationexprationBean> operationexpration) {
        this.operationexpration = operationexpration;
    }

    public List<ThirdItem> getThird() {
        return third;
    }

    public void setThird(List<ThirdItem> third) {
        this.third = third;
    }

    public List<AuthorAsset> getAssetNews() {
        return assetNews;
    }

    public void setAssetNews(List<AuthorAsset> assetNews) {
        this.assetNews = assetNews;
    }
}
