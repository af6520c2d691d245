/*
 * Manages MessageNew rows in the shared greenDAO session: bulk replacement, single inserts, an
 * update that merges an incoming message into the stored one with the same event id, and queries
 * that return either entities or column-name maps from DataUtil.cursorToHashMap. The raw SQL
 * queries run on the database reached through the Friend DAO, and queryFromaName joins the Friend
 * table to attach an avatar to each conversation partner. update depends on queryByEventId to
 * decide between inserting and merging.
 */
package cn.com.solvovex.loquatsdk.database.helper.log;

import android.database.Cursor;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.log.MessageNew;
import cn.com.solvovex.loquatsdk.database.greendao.MessageNewDao;
import cn.com.solvovex.loquatsdk.database.helper.BaseDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.utils.DataUtil;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageNewDaoHelper extends BaseDaoHelper {

    public MessageNewDaoHelper() {

    }

    /**
     * <B>概要说明：刷新数据</B><BR>
     */
    public void refreshMessage(List<MessageNew> list) {
        // Clears the table and inserts the list in one transaction; a null or empty list leaves no
        // messages.
        MessageNewDao dao = LoquatInit.getDaoSession().getMessageNewDao();
        //执行sql删除所有数据
        dao.getDatabase().execSQL("DELETE from MessageNew");
        if (list != null && !list.isEmpty()) {
            dao.insertInTx(list);
        }
    }

    /**
     * <B>概要说明：根据发送人查询消息</B><BR>
     */
    public ArrayList<HashMap<String, Object>> queryMessageByFromName(String name) {

        // Substring match on the sender name: "wang" becomes "%wang%".
        Cursor cursor = LoquatInit.getDaoSession().getMessageNewDao().queryBuilder()
                .where(MessageNewDao.Properties.Fromname.like("%" + name + "%"))
                .buildCursor().query();

        ArrayList<HashMap<String, Object>> list = DataUtil.cursorToHashMap(cursor);
        return list;
    }

    /**
     * <B>概要说明：新增消息</B><BR>
     */
    public void save(MessageNew message) {
        LoquatInit.getDaoSession().getMessageNewDao().insertOrReplace(message);
    }

    public void update(MessageNew msg){
        MessageNew old = queryByEventId(msg.getEventid());
        // With no stored message for this event id, msg is inserted exactly as given.
        if(old == null){
            save(msg);
            return ;
        }
        // Both ids of msg must be non-null here. If msg comes from the stored recipient, the
        // stored recipient name is taken from msg's sender name. A later match of recipients
        // overrides it with msg's recipient name.
        if(msg.getFromid().equals(old.getToid())){
            old.setToname(msg.getFromname());
        }
        if(msg.getToid().equals(old.getToid())){
            old.setToname(msg.getToname());
        }
        // From here msg keeps its other fields but takes the stored ids, sender name, reason and
        // title, plus the stored recipient name unless that is null. Example: stored A to B,
        // incoming B to A with fromname Bob. The old toname becomes Bob, and msg is saved as A to
        // B with toname Bob.
        msg.setToid(old.getToid());
        msg.setFromid(old.getFromid());
        if(old.getToname() != null) {
            msg.setToname(old.getToname());
        }
        msg.setFromname(old.getFromname());
        msg.setReason(old.getReason());
        msg.setTitle(old.getTitle());
        MessageNewDao dao =  LoquatInit.getDaoSession().getMessageNewDao();

        // Removes every stored row with this event id before saving, so the merged msg replaces
        // them rather than sitting beside them.
        dao.getDatabase().execSQL("DELETE from MessageNew where "+ MessageNewDao.Properties.Eventid.columnName+" = ?", new Object[]{String.valueOf(msg.getEventid())});
        save(msg);
    }

    /*
    * 最新消息
    * */
    public ArrayList<HashMap<String, Object>> queryToMeMap(String userid){
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        StringBuffer sql = new StringBuffer();
        // Selects messages addressed to the user, newest first by the time column.
        sql.append(" select * from  MessageNew where " + MessageNewDao.Properties.Toid.columnName + " = ?" +  " order by "+ MessageNewDao.Properties.Time.columnName+" desc  ");
        Cursor cursor = LoquatInit.getDaoSession().getFriendDao().getDatabase().rawQuery(sql.toString(), new String[]{String.valueOf(userid)});

        Type type = new TypeToken<Map<String,String>>(){}.getType();

        list = DataUtil.cursorToHashMap(cursor);
        return list;
    }
    /*
    * 最新消息
    * */
    public ArrayList<HashMap<String, Object>> queryFromaName(String key){
        String userid = new AccountHelper().getUserId();
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        StringBuffer sql = new StringBuffer();
        // The union turns each message into the other party's id and name: the senders of messages
        // to the user and the recipients of messages from the user. The left join keeps partners
        // who are not in Friend, giving them a null avatar and phone. The key is matched against
        // the partner's id, name or phone, and GROUP BY userid leaves one row per partner, ordered
        // by time descending.
        sql.append("SELECT msg.*,fr.avatar from (SELECT fromid as 'userid',fromname as 'name',time,reason from MessageNew where toid = ? union  "+
                " SELECT toid as 'userid',toname as 'name',time ,reason from MessageNew where fromid = ? " +
                ")msg left join Friend fr on msg.userid = fr.friendid "+
                " where msg.userid like ? or msg.name like ?  or fr.phone like ?  GROUP BY msg.userid  order by msg.time desc");
        // The order follows the placeholders: the current user id for both halves of the union,
        // then the wrapped key for the id, name and phone likes.
        String[] param = new String[]{String.valueOf(userid), String.valueOf(userid),
                "%" + key + "%", "%" + key + "%", "%" + key + "%"};
        Cursor cursor = LoquatInit.getDaoSession().getFriendDao().getDatabase().rawQuery(sql.toString(), param);

        Type type = new TypeToken<Map<String,String>>(){}.getType();

        list = DataUtil.cursorToHashMap(cursor);
        return list;
    }
    public List<MessageNew> queryToMe(String id){
       // Entity version of queryToMeMap: messages whose recipient id equals id, newest first.
       List<MessageNew> messageList = LoquatInit.getDaoSession().getMessageNewDao().queryBuilder().orderDesc(MessageNewDao.Properties.Time).where(MessageNewDao.Properties.Toid.eq(id)).list();
        return messageList;
    }

    public List<MessageNew> queryAllMessageNew(){
        List<MessageNew> messageList = LoquatInit.getDaoSession().getMessageNewDao().queryBuilder().list();
        return  messageList;
    }

    public List<MessageNew> queryByFrom(String fromName,String toName){
       List<MessageNew> messageList = LoquatInit.getDaoSession().getMessageNewDao().queryBuilder().list();
       // Only fromName is used. It is compared with both the sender and the recipient id, so the
       // result is every message that id sent or received, oldest first.
       messageList = LoquatInit.getDaoSession().getMessageNewDao().queryBuilder().orderAsc(MessageNewDao.Properties.Time)
               .whereOr(MessageNewDao.Properties.Fromid.eq(fromName),MessageNewDao.Properties.Toid.eq(fromName))
               .list();
        return messageList;
    }
    public MessageNew queryByMsgId(String msgid){
        List<MessageNew> mList = LoquatInit.getDaoSession().getMessageNewDao().queryBuilder().where(MessageNewDao.Properties.Eventid.eq(msgid)).list();
        // Throws IndexOutOfBoundsException when no message has this id; queryByEventId runs the
        // same query but returns null instead.
        return mList.get(0);
    }

    public MessageNew queryByEventId(String eventid){
        List<MessageNew> mList = LoquatInit.getDaoSession().getMessageNewDao().queryBuilder().where(MessageNewDao.Properties.Eventid.eq(eventid)).list();
        // Returns the first match, or null when none exists; update treats null as a new message.
        if(mList!=null && mList.size() >0){
            return mList.get(0);
        }
        return null;
    }
}
