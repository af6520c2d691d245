package scratch;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquat.ui.MainActivity;
import cn.com.solvovex.loquat.ui.ScreenHost;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppcoreScratchTest {
    static void p(Object o) { System.out.println("SCRATCH " + o); }

    static String next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? "none" : i.getComponent() + " " + i.getStringExtra("url");
    }

    @Test
    public void assetsTab() throws Exception {
        JSONObject me = ScreenHost.login("alice");
        for (int i = 1; i <= 2; i++) {
            AssetNew a = new AssetNew();
            a.setAssetsid("A" + i); a.setAssetsname("证书" + i); a.setIsmyself("1");
            a.setOwnerid(me.getString("accountid")); a.setOwnername("alice"); a.setAssetstypeid("T1"); a.setCreatorname("局"); a.setCreatorid("0xc"); a.setOperation("OWN");
            new AssetNewDaoHelper().updateOrinsertSelf(a);
        }
        MainActivity main = ScreenHost.pushNative(MainActivity.class, "{}");
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(1).performClick();
        RecyclerView list = main.findViewById(R.id.news_rv);
        ScreenHost.layout(list);
        p("groups " + list.getChildCount());
        RecyclerView cell = ((ViewGroup) list.getChildAt(0)).findViewById(R.id.cell_rv);
        ScreenHost.layout(cell);
        p("rows " + cell.getChildCount());
        View row = cell.getChildAt(0);
        row.findViewById(R.id.ll_item_root).performClick();
        ScreenHost.idle();
        p("tap -> " + next());
        row.findViewById(R.id.auth).performClick();
        ScreenHost.waitFor(() -> true);
        for (int i = 0; i < 30; i++) { ScreenHost.idle(); Thread.sleep(100); }
        p("auth -> " + next());
        main.findViewById(R.id.car).performClick();
        p("car -> " + next());
        main.findViewById(R.id.order).performClick();
        p("desc " + Constant.getInstance().isDesc());
        row.findViewById(R.id.ll_item_root).performLongClick();
        ScreenHost.idle();
        p("edit " + Constant.getInstance().isEdit() + " fragments " + main.getSupportFragmentManager().getFragments());
        main.findViewById(R.id.edit_cancle).performClick();
        p("edit after cancel " + Constant.getInstance().isEdit());
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        for (int i = 0; i < 60; i++) { ScreenHost.idle(); Thread.sleep(100); }
        p("refreshing " + ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).isRefreshing());
        View tab1 = main.findViewById(R.id.self_uncheck);
        p("self_uncheck shown " + tab1.isShown());
    }
}
