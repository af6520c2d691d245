package cn.com.solvovex.loquatsdk.database.entities.event;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AuthEventDetail {
    @Id(autoincrement = true)
    private Long Id;
    private String eventid;
    private String assetsid;
    private String assetsname;
    private String operation;
    private String Hash;
    private String height;
    private String holdtime;
    private String creatorid;
    private String creatorname;

    @Convert(columnType = String.class, converter = ThirdConvert.class)
    private List<ThirdItem> third;

    @Convert(columnType = String.class, converter = OperationConvert.class)
    private List<OperationItem> operationexpration;

    private String ownername;
    private String ownerid;//拥有者id,上一份身份的创建者id

    @Generated(hash = 2056559807)
    public AuthEventDetail(Long Id, String eventid, String assetsid, String assetsname, String operation,
            String Hash, String height, String holdtime, String creatorid, String creatorname, List<ThirdItem> third,
            List<OperationItem> operationexpration, String ownername, String ownerid) {
        this.Id = Id;
        this.eventid = eventid;
        this.assetsid = assetsid;
        this.assetsname = assetsname;
        this.operation = operation;
        this.Hash = Hash;
        this.height = height;
        this.holdtime = holdtime;
        this.creatorid = creatorid;
        this.creatorname = creatorname;
        this.third = third;
        this.operationexpration = operationexpration;
        this.ownername = ownername;
        this.ownerid = ownerid;
    }

    @Generated(hash = 732886573)
    public AuthEventDetail() {
    }

    public Long getId() {
        return this.Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public String getHash() {
        return this.Hash;
    }

    public void setHash(String Hash) {
        this.Hash = Hash;
    }

    public String getEventid() {
        return this.eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getAssetsid() {
        return this.assetsid;
    }

    public void setAssetsid(String assetsid) {
        this.assetsid = assetsid;
    }

    public String getAssetsname() {
        return this.assetsname;
    }

    public void setAssetsname(String assetsname) {
        this.assetsname = assetsname;
    }

    public String getOperation() {
        return this.operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getHeight() {
        return this.height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHoldtime() {
        return this.holdtime;
    }

    public void setHoldtime(String holdtime) {
        this.holdtime = holdtime;
    }

    public String getCreatorid() {
        return this.creatorid;
    }

    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    public String getCreatorname() {
        return this.creatorname;
    }

    public void setCreatorname(String creatorname) {
        this.creatorname = creatorname;
    }


    public List<OperationItem> getOperationexpration() {
        return this.operationexpration;
    }

    public void setOperationexpration(List<OperationItem> operationexpration) {
        this.operationexpration = operationexpration;
    }

    public String getOwnername() {
        return this.ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public String getOwnerid() {
        return this.ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public List<ThirdItem> getThird() {
        return this.third;
    }

    public void setThird(List<ThirdItem> third) {
        this.third = third;
    }


}
