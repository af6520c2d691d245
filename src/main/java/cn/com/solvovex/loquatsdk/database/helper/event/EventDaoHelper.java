/*
 * Saves authorization events and their details using insert-or-replace. It reads events back
 * either whole or reduced to one row per distinct Toid or per distinct Reason. The reductions work
 * by appending a GROUP BY through a raw string condition, which greenDAO places at the end of the
 * generated WHERE clause.
 */
package cn.com.solvovex.loquatsdk.database.helper.event;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.event.AuthEvent;
import cn.com.solvovex.loquatsdk.database.entities.event.AuthEventDetail;
import cn.com.solvovex.loquatsdk.database.greendao.AuthEventDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class EventDaoHelper extends BaseDaoHelper {


    /**
     * 保存授权申请
     *
     * @param authEvent
     */
    public void saveEvent(AuthEvent authEvent) {
        // A row with the same primary key is replaced rather than duplicated.
        LoquatInit.getDaoSession().getAuthEventDao().insertOrReplace(authEvent);
    }

    /**
     * 查询申请历史
     *
     * @return
     */
    public List<AuthEvent> getEvents() {
        // Skips null and empty Toid values, then groups by Toid. For Toid values a, a, b and an
        // empty string, the result is two events, one for a and one for b. Which of the two a rows
        // is returned is up to SQLite.
        List<AuthEvent> events = LoquatInit.getDaoSession().getAuthEventDao().queryBuilder().where(AuthEventDao.Properties.Toid.isNotNull(), AuthEventDao.Properties.Toid.notEq(""), new WhereCondition.StringCondition("1=1 GROUP BY " + AuthEventDao.Properties.Toid.columnName)).list();
        return events;
    }

    /**
     * 查询申请原因
     *
     * @return
     */
    public List<AuthEvent> getReason() {
        // Groups by Reason and drops null reasons. An empty-string reason is not filtered out, so
        // it forms its own group.
        List<AuthEvent> events = LoquatInit.getDaoSession().getAuthEventDao().queryBuilder().where(AuthEventDao.Properties.Reason.isNotNull(), new WhereCondition.StringCondition("1=1 GROUP BY " + AuthEventDao.Properties.Reason.columnName)).list();
        return events;
    }

    /**
     * 保存授权申请明细
     *
     * @param eventDetail
     */
    public void saveEventDetail(AuthEventDetail eventDetail) {
        LoquatInit.getDaoSession().getAuthEventDetailDao().insertOrReplace(eventDetail);
    }

    /**
     * 查询授权申请明细
     *
     * @return
     */
    public List<AuthEventDetail> getEventDetail() {
        // Returns every detail row, with no filter or ordering.
        List<AuthEventDetail> eventDetail = LoquatInit.getDaoSession().getAuthEventDetailDao().queryBuilder().list();
        return eventDetail;
    }
}
