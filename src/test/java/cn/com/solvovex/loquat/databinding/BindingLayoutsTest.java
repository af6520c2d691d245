/*
 * Runs data-binding layouts under Robolectric with a plain Application, inflating them through an
 * AppTheme-themed inflater. One test walks every field of R.layout and keeps those the generated
 * mapper knows under the tag layout/<name>_0. For each, it checks the Impl class, the root's
 * binding and every public View field, then calls each abstract one-argument setter with a
 * valueFor value and runs the bindings. The other tests set variables by id and read text,
 * visibility, colour and click listeners back through the binding's public and private fields.
 */
package cn.com.solvovex.loquat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayMap;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.com.solvovex.loquat.DataBinderMapperImpl;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.MessageUtil;

/** The layouts of the binding mapper inflate into their bindings, and the written bindings show their values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Theme attributes that the layouts reference resolve against AppTheme during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Inflates with no parent and without attaching. The generic result can be assigned to a
     * concrete binding type, so a layout of the wrong type fails with ClassCastException at that
     * assignment.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    /** A value of the setter's type: data and beans get an instance, the rest (view models, helpers that read the store) null. */
    private static Object valueFor(Class<?> t) throws Exception {
        if (t == int.class || t == Integer.class) return 0;
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == String.class) return "v";
        if (t == HashMap.class) return new HashMap<String, Object>();
        if (t == ObservableArrayMap.class) return new ObservableArrayMap<String, Object>();
        if (t == ArrayList.class) return new ArrayList<Object>();
        // These types need a public no-argument constructor; without one, getConstructor throws
        // and the test fails.
        if (t.getSimpleName().endsWith("Bean") || t == MessageUtil.class) return t.getConstructor().newInstance();
        // Any other type, unlisted primitives such as long included, gets null. Invoking a setter
        // whose parameter is primitive with null throws IllegalArgumentException.
        return null;
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            // Layouts the mapper does not map to this same id are skipped, so only layouts with a
            // binding are checked and counted. Example: activity_sign_detail is looked up as
            // layout/activity_sign_detail_0.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != id) continue;
            layouts++;
            ViewDataBinding b = inflate(id);
            // camel turns activity_sign_detail into ActivitySignDetail, so the expected class name
            // ends in ActivitySignDetailBindingImpl.
            String impl = "cn.com.solvovex.loquat.databinding." + camel(f.getName()) + "BindingImpl";
            assertEquals(f.getName(), impl, b.getClass().getName());
            // The root view must hand back this same binding object.
            assertSame(f.getName(), b, DataBindingUtil.getBinding(b.getRoot()));
            // The abstract binding class declares the public view fields and the abstract setters
            // examined below; the Impl only extends it.
            Class<?> binding = b.getClass().getSuperclass();
            for (Field v : binding.getFields()) {
                if (View.class.isAssignableFrom(v.getType())) assertNotNull(f.getName() + "." + v.getName(), v.get(b));
            }
            for (Method m : binding.getDeclaredMethods()) {
                // Only abstract setters with one parameter are called; all other declared methods
                // are left alone.
                if (Modifier.isAbstract(m.getModifiers()) && m.getName().startsWith("set") && m.getParameterTypes().length == 1) {
                    m.invoke(b, valueFor(m.getParameterTypes()[0]));
                }
            }
            // Each binding expression now runs once with the values above, so an expression that
            // throws on them fails the test.
            b.executePendingBindings();
        }
        // Fixes the number of mapped layouts. Adding or removing a layout that has a binding
        // changes the count, and this number must follow.
        assertEquals(73, layouts);
    }

    private static String camel(String name) {
        StringBuilder s = new StringBuilder();
        // Each underscore-separated part gets an upper-case first letter. An empty part, as from a
        // leading or double underscore, makes charAt(0) throw.
        for (String p : name.split("_")) s.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
        return s.toString();
    }

    private static View bound(ViewDataBinding b, int n) throws Exception {
        // The generated field is private, hence setAccessible. An index the binding lacks throws
        // NoSuchFieldException, and each index depends on that layout's structure.
        Field f = b.getClass().getDeclaredField("mboundView" + n);
        f.setAccessible(true);
        return (View) f.get(b);
    }

    @Test
    public void mapRowsShowTheirName() throws Exception {
        // Each row holds the layout, the variable id passed to setVariable, the map key to fill,
        // and the name of the public TextView field expected to show the value.
        Object[][] rows = {
                {R.layout.adapter_gov_signed_item, 60, "username", "time"},
                {R.layout.adapter_sign_close_item, 60, "username", "time"},
                {R.layout.adapter_sign_author_item, 16, "assetstypename", "signName"},
                {R.layout.adapter_sign_gov_author_item, 55, "assetsissuename", "signName"},
                {R.layout.adapter_sign_gov_remove_author_item, 54, "assetsissuename", "signName"},
        };
        for (Object[] row : rows) {
            ViewDataBinding b = inflate((Integer) row[0]);
            HashMap<String, Object> map = new HashMap<>();
            map.put((String) row[2], "北京市政府");
            // setVariable returns false for an id that is not a variable of the layout, so a wrong
            // id in a row fails here.
            assertTrue(b.setVariable((Integer) row[1], map));
            b.executePendingBindings();
            // The TextView is a public field of the abstract binding class, which is the Impl's
            // superclass.
            TextView name = (TextView) b.getClass().getSuperclass().getField((String) row[3]).get(b);
            assertEquals("北京市政府", name.getText().toString());
        }
        AdapterCellItemBinding cell = inflate(R.layout.adapter_cell_item);
        // Here the variable is a String rather than a map, and the return value of setVariable is
        // not checked.
        cell.setVariable(43, "我的分组");
        cell.executePendingBindings();
        assertEquals("我的分组", cell.title.getText().toString());
    }

    @Test
    public void historyTabIndicatorFollowsThePageIndex() throws Exception {
        ActivityAssetHistoryMainBinding b = inflate(R.layout.activity_asset_history_main);
        ObservableArrayMap<String, Integer> status = new ObservableArrayMap<>();
        // pageIndex 0 must make view 1 visible and view 2 gone.
        status.put("pageIndex", 0);
        b.setVariable(37, status);
        b.executePendingBindings();
        assertEquals(View.VISIBLE, bound(b, 1).getVisibility());
        assertEquals(View.GONE, bound(b, 2).getVisibility());
        // ObservableArrayMap notifies the binding of the put, so running the pending bindings
        // alone swaps the two views without setting the variable again.
        status.put("pageIndex", 1);
        b.executePendingBindings();
        assertEquals(View.GONE, bound(b, 1).getVisibility());
        assertEquals(View.VISIBLE, bound(b, 2).getVisibility());
    }

    @Test
    public void signDetailShowsStatusTimeAndRevoke() throws Exception {
        ActivitySignDetailBinding b = inflate(R.layout.activity_sign_detail);
        HashMap<String, Object> detail = new HashMap<>();
        detail.put("username", "某某企业");
        detail.put("signtime", "2020-01-02 10:00");
        detail.put("status", "0");
        // The detail map and a MessageUtil go to two separate variable ids, and both feed the
        // status text and colour below.
        b.setVariable(10, detail);
        b.setVariable(52, new MessageUtil());
        b.executePendingBindings();
        assertEquals("某某企业", ((TextView) bound(b, 2)).getText().toString());
        // Status 0 gives this label in this exact colour, the matching time caption and the time
        // itself, and hides view 8.
        assertEquals("已停用", ((TextView) bound(b, 3)).getText().toString());
        assertEquals(0xffff3b30, ((TextView) bound(b, 3)).getCurrentTextColor());
        assertEquals("停用时间", ((TextView) bound(b, 4)).getText().toString());
        assertEquals("2020-01-02 10:00", ((TextView) bound(b, 5)).getText().toString());
        assertEquals(View.GONE, bound(b, 8).getVisibility());
        detail.put("status", "1");
        // A HashMap sends no change notice, so after status becomes 1 the same map is set again to
        // rebind.
        b.setVariable(10, detail);
        b.executePendingBindings();
        assertEquals("已签约", ((TextView) bound(b, 3)).getText().toString());
        assertEquals(View.VISIBLE, bound(b, 8).getVisibility());
        // After the rebind, views 1, 6, 7 and 8 must all have click listeners.
        for (int n : new int[]{1, 6, 7, 8}) assertTrue(bound(b, n).hasOnClickListeners());
    }

    @Test
    public void screenClicksAreWired() throws Exception {
        ViewDataBinding label = inflate(R.layout.activity_asset_label);
        ViewDataBinding close = inflate(R.layout.activity_sign_close);
        // No variables are set, so the listeners checked below are attached even with every
        // variable null.
        label.executePendingBindings();
        close.executePendingBindings();
        assertTrue(bound(label, 1).hasOnClickListeners());
        assertTrue(bound(label, 2).hasOnClickListeners());
        assertTrue(bound(close, 1).hasOnClickListeners());
    }
}
