/*
 * Stores friend requests in the FriendRequest table through the shared greenDAO session. The whole
 * table can be replaced from a list, single requests saved or deleted by key, and rows listed in
 * full or filtered by applicant.
 */
package cn.com.solvovex.loquatsdk.database.helper.log;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.log.FriendRequest;
import cn.com.solvovex.loquatsdk.database.greendao.FriendRequestDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class FriendRequestDaoHelper extends BaseDaoHelper{
    /**
     * <B>概要说明：刷新好友请求</B><BR>
     */
    public void refreshAssetsForAccount(List<FriendRequest> list) {
        // Deletes all requests before inserting, so the table ends up holding only the given list;
        // a null or empty list leaves it empty. insertInTx writes the list in one transaction.
        FriendRequestDao dao = LoquatInit.getDaoSession().getFriendRequestDao();
        //执行sql删除所有好友请求
        dao.getDatabase().execSQL("DELETE from FriendRequest");
        if (list != null && !list.isEmpty()) {
            dao.insertInTx(list);
        }
    }

    /**
     * <B>概要说明：保存好友请求</B><BR>
     */
    public void saveFriendRequest(FriendRequest info) {
        LoquatInit.getDaoSession().getFriendRequestDao().insertOrReplace(info);
    }

    /**
     * <B>概要说明：得到好友请求</B><BR>
     */
    public List<FriendRequest> getFriendRequest() {
        List<FriendRequest> list = LoquatInit.getDaoSession().getFriendRequestDao().queryBuilder().list();
        return list;
    }

    /**
     * <B>概要说明：得到好友请求</B><BR>
     */
    public List<FriendRequest> getFriendRequestById() {

        // Takes no id and runs the same unfiltered query as getFriendRequest, returning every
        // request.
        List<FriendRequest> list = LoquatInit.getDaoSession().getFriendRequestDao().queryBuilder().list();
        return list;
    }

    /**
     * <B>概要说明：根据申请人id或名称查找好友请求</B><BR>
     */
    public List<FriendRequest> getFriendRequestByApplicantid(String id) {
        FriendRequestDao friendRequestDao = LoquatInit.getDaoSession().getFriendRequestDao();
        // One text is matched as a substring of either the applicant id or the applicant name:
        // "li" becomes "%li%" and finds requests whose applicant id or name contains li.
        WhereCondition where = friendRequestDao.queryBuilder().or(FriendRequestDao.Properties.Applicantid.like("%" + id + "%"), FriendRequestDao.Properties.Applicantname.like("%" + id + "%"));
        List<FriendRequest> list = friendRequestDao.queryBuilder().where(where).build().list();
        return list;
    }

    /**
     * <B>概要说明：删除好友请求</B><BR>
     */
    public void delete(String fid) {

        LoquatInit.getDaoSession().getFriendRequestDao().deleteByKey(fid);

    }

}
