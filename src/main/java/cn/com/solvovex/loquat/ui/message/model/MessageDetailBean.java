/*
 * Maps one event parsed by RequestAuthorizateVM from the event/queryEventByEventId reply and bound
 * to its layout. Status code, type and the flag fields are strings that the view model compares
 * with literals: "WAIT_AUTH" with type "1" opens the request flow, where applyAssetsIdFlag "1"
 * skips the aboutRequestMessageAsset and addItem steps. Outside that flow assetlist supplies the
 * assets to authorize. Nested JSON arrays are parsed into AuthorAsset and ApplyDatalistBean lists.
 */
package cn.com.solvovex.loquat.ui.message.model;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * One authorization event (type "0") or request (type "1") with its assets.
 */
public class MessageDetailBean extends BaseObservable {
    private String eventid;
    private String type;
    private String statuscode;
    private String status;
    private String createid;
    private String createtime;
    private String remark;
    private String fromid;
    private String fromname;
    private String toid;
    private String toname;
    private String enddesc;
    private String autopayflag;
    private String autopaydesc;
    /**
     * Compared only with "1"; null or any other value counts as not "1".
     */
    private String applyAssetsIdFlag;
    /**
     * Read by RequestAuthorizateVM.sure when no request adapter exists; null adds no assets.
     */
    private List<AuthorAsset> assetlist;
    /**
     * In the request flow it is copied into a new list before MessageUtil receives it.
     */
    private List<ApplyDatalistBean> applyDatalist;

    /**
     * One requested asset kind with the assets chosen for it.
     */
    public static class ApplyDatalistBean extends RequestAssets {
        /**
         * Defaults to false when the key is absent; it is the only field this class adds, and the
         * chosen assets that sure reads come from RequestAssets.
         */
        private boolean add;

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateid() {
        return createid;
    }

    public void setCreateid(String createid) {
        this.createid = createid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getEnddesc() {
        return enddesc;
    }

    public void setEnddesc(String enddesc) {
        this.enddesc = enddesc;
    }

    public String getAutopayflag() {
        return autopayflag;
    }

    public void setAutopayflag(String autopayflag) {
        this.autopayflag = autopayflag;
    }

    public String getAutopaydesc() {
        return autopaydesc;
    }

    public void setAutopaydesc(String autopaydesc) {
        this.autopaydesc = autopaydesc;
    }

    public String getApplyAssetsIdFlag() {
        return applyAssetsIdFlag;
    }

    public void setApplyAssetsIdFlag(String applyAssetsIdFlag) {
        this.applyAssetsIdFlag = applyAssetsIdFlag;
    }

    public List<AuthorAsset> getAssetlist() {
        return assetlist;
    }

    public void setAssetlist(List<AuthorAsset> assetlist) {
        this.assetlist = assetlist;
    }

    public List<ApplyDatalistBean> getApplyDatalist() {
        return applyDatalist;
    }

    public void setApplyDatalist(List<ApplyDatalistBean> applyDatalist) {
        this.applyDatalist = applyDatalist;
    }
}
