/*
 * Runs the app from its launcher intent under Robolectric with native graphics, as a manual host.
 * A list of ActivityControllers mirrors the back stack: show pushes an activity, and settle
 * follows whatever the app then starts or finishes until the front activity stays put. Each call
 * in -Dcalls is split out, parsed into module, method and a JSON argument array, and sent through
 * callModuleMethod on the front Weex instance. Three printing callbacks count their replies in
 * answers, which is how an asynchronous reply is noticed. The front window is finally drawn to
 * target/start.png.
 */
package cn.com.solvovex.loquatsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;
import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host: starts the program from its launcher intent, prints the activity and Weex page shown,
 * writes target/start.png, then performs the page calls of -Dcalls as the Weex bridge would, e.g.
 * {@code mvn -B test -Dtest=Start -Dcalls='storage.setItem("accountId","a1") storage.getItem("accountId")'}.
 * Activities the program starts are shown, finished ones closed (handing back their result).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * The last element is the activity in front, and the first is the launcher activity.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Counts callback invocations across all calls; a change from the count taken before a call
     * means that call got a reply.
     */
    private final AtomicInteger answers = new AtomicInteger();

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The SDK must be initialised before the launcher activity is shown.
        StartWait.sdkInitialised();
        show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (String call : splitCalls(System.getProperty("calls", ""))) {
            // The first '.' and '(' split the call. For example, storage.setItem("accountId","a1")
            // gives module storage, method setItem and arguments "accountId","a1".
            int dot = call.indexOf('.'), open = call.indexOf('(');
            Activity current = current();
            WXSDKInstance page = current instanceof SinglePageActivity
                    ? ((SinglePageActivity) current).getmInstance() : new WXSDKInstance(current);
            System.out.println("> " + call);
            int before = answers.get();
            // The arguments are wrapped in brackets so JSON.parseArray reads the comma-separated
            // list. Using lastIndexOf(')') keeps any parentheses inside the arguments.
            Object returned = page.callModuleMethod(call.substring(0, dot).trim(), call.substring(dot + 1, open).trim(),
                    JSON.parseArray("[" + call.substring(open + 1, call.lastIndexOf(')')) + "]"),
                    printer("callback 1"), printer("callback 2"), printer("callback 3"));
            if (returned != null) {
                System.out.println("  returned: " + JSON.toJSONString(returned));
            }
            // Callbacks may come from worker threads through the main looper.
            for (int i = 0; i < 30 && answers.get() == before; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                Thread.sleep(100);
            }
            settle();
        }
        screenshot(current(), new File("target/start.png"));
    }

    private JSCallback printer(final String name) {
        return new JSCallback() {
            @Override
            public void invoke(Object data) {
                answers.incrementAndGet();
                System.out.println("  " + name + ": " + JSON.toJSONString(data));
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                invoke(data);
            }
        };
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    private void show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            // The previous top is paused and stopped. If it is already finishing, it is destroyed
            // and dropped; destroy returns the controller, which remove then matches.
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1).pause().stop();
            if (below.get().isFinishing()) {
                stack.remove(below.destroy());
            }
        }
        // setup creates, starts and resumes the new activity.
        stack.add(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    /** Shows what was started, closes what finished, then prints the activity in front. */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first runs posted work that may start an activity. getNextStartedActivity
        // consumes the intent, and an intent with no component is ignored.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            // show calls settle again, so a chain of starts is followed until nothing new is
            // started.
            show(next);
            return;
        }
        // Finishing activities are popped from the top, but never the last one, so current()
        // always has an activity.
        while (stack.size() > 1 && current().isFinishing()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            Activity finished = done.get();
            done.pause().stop().destroy();
            try {
                // receiveResult throws when the finished activity was not started for result from
                // the one now in front; that case is caught below.
                shadowOf(current()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // started with startActivity: no result to hand back
            }
            // The activity that is revealed goes through restart and resume, as it would when
            // coming back to the front.
            stack.get(stack.size() - 1).restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity shown = current();
        System.out.println("Activity: " + shown.getClass().getName() + (shown.isFinishing() ? " (finished)" : ""));
        if (shown instanceof SinglePageActivity) {
            System.out.println("Weex page: " + ((SinglePageActivity) shown).getmInstance().getBundleUrl());
        }
    }

    private static void screenshot(Activity activity, File png) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The size is clamped to at least 1 pixel, because a bitmap cannot be created with zero
        // width or height, which happens when the window has no layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Splits "a.b(...) c.d(...)" at the closing parenthesis of each call, outside strings. */
    private static List<String> splitCalls(String calls) {
        // Parentheses are counted only outside double quotes, and a backslash inside quotes skips
        // the next character. For example, ' a.b("x)") ; c.d(1)' gives a.b("x)") and c.d(1), once
        // leading spaces and semicolons are stripped. Text after the last closing parenthesis is
        // dropped, and an empty property gives an empty list.
        List<String> result = new ArrayList<>();
        int depth = 0, start = 0;
        boolean quoted = false;
        for (int i = 0; i < calls.length(); i++) {
            char c = calls.charAt(i);
            if (quoted) {
                if (c == '\\') i++;
                else if (c == '"') quoted = false;
            } else if (c == '"') quoted = true;
            else if (c == '(') depth++;
            else if (c == ')' && --depth == 0) {
                result.add(calls.substring(start, i + 1).replaceFirst("^[\\s;]+", ""));
                start = i + 1;
            }
        }
        return result;
    }
}
