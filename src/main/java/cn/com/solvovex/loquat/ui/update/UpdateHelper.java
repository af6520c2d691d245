/*
 * Checks for a newer app version and, when one exists, shows an AlertDialog over the current
 * activity. checkUpdate runs AccountUtils.checkUpdate through SdkUtil, parses the JSON result into
 * an UpdateDetail, and calls showUpdateDialog only when hasUpdate is true. showUpdateDialog builds
 * a styled message from the update logs, newest version first. Its buttons either open the update
 * URL in a viewer or dismiss the dialog. For a forced update the dialog cannot be cancelled, and
 * either button finishes every activity.
 */
package cn.com.solvovex.loquat.ui.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import cn.com.solvovex.loquatsdk.ui.update.UpdateDetail;
import cn.com.solvovex.loquatsdk.ui.update.UpdateLog;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.utils.VersionUtil;
import cn.com.solvovex.loquatsdk.utils.dialog.DialogUtil;

import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.ResponseEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;

public class UpdateHelper {

    /**
     * 版本更新
     */
    public static void checkUpdate() {
        // The request is an empty JSON object, passed to the SDK call as its argument.
        JSONObject json = new JSONObject();

        SdkUtil.getInstance().callSdkMainThread(new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject json) {
                return AccountUtils.checkUpdate(json.toString());
            }
        }, new SdkUtil.Handlerdo() {
            @Override
            public void method(JSONObject json) throws JSONException {
                Log.i("版本更新信息", json.toString());
                // The response is re-serialised with fastjson's toJSONString and mapped onto
                // UpdateDetail.
                final UpdateDetail updateDetail = UpdateDetail.fromJson(json.toJSONString(), UpdateDetail.class);
                if (updateDetail.hasUpdate()) {
                    // The dialog is attached to whatever activity ActivityManager reports as
                    // current when the response arrives.
                    showUpdateDialog(ActivityManager.getInstance().currentActivity(), updateDetail);
                }
            }
        }, json);
    }

    /**
     * 显示版本升级提示框
     */
    public static void showUpdateDialog(final Context context, final UpdateDetail updateDetail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //如果设置了强制升级，则这里设置对话框不可用取消，否则对话框可取消
        builder.setCancelable(!updateDetail.getForceUpdate());

        builder.setNegativeButton(updateDetail.getForceUpdate() ? "退出程序" : "下次再说", new DialogUtil.OnNegativeClickedListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //如果强制升级，并点击了'退出程序'，关闭所有页面，退出程序
                if (updateDetail.getForceUpdate()) ActivityManager.getInstance().finishAllActivity();
            }
        });

        // 添加"Yes"按钮
        builder.setPositiveButton("立即升级", new DialogUtil.OnPositiveClickedListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 跳转到更新地址
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The URL is opened with ACTION_VIEW, so the system chooses the app that handles
                // it, and startActivity throws ActivityNotFoundException if none does.
                Uri content_url = Uri.parse(updateDetail.getUpdateUrl());
                intent.setData(content_url);
                context.startActivity(intent);
                //点击升级的时候，如果是强制升级，关闭所有页面
                if (updateDetail.getForceUpdate())
                    ActivityManager.getInstance().finishAllActivity();
            }
        });

        builder.setTitle("有新版本啦");

        //更新信息
        SpannableStringBuilder sp = new SpannableStringBuilder();
        List<UpdateLog> logs = updateDetail.getUpdateLog();
        // With no update logs a single default line is shown at a 14dp text size.
        if (logs == null || logs.isEmpty()) {
            sp.append("有新版本了，赶快升级吧！");
            sp.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(context, 14)), 0, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            //先对更新集合进行排序，从大到小
            Collections.sort(logs, new Comparator<UpdateLog>() {
                @Override
                public int compare(UpdateLog o1, UpdateLog o2) {
                    // Negating VersionUtil.compareVersion reverses its order, so the highest
                    // version comes first.
                    return -VersionUtil.compareVersion(o1.getVersion(), o2.getVersion());
                }
            });

            // Each log adds the version plus four spaces in bold at 16dp, the date at 14dp, then a
            // newline and the log text in italic at 12dp, followed by a blank line before the next
            // entry.
            for (int i = 0; i < logs.size(); i++) {
                UpdateLog log = logs.get(i);

                //版本号
                int versionStartIndex = sp.length();
                sp.append(log.getVersion());
                sp.append("    ");
                int versionEndIndex = sp.length();
                // With INCLUSIVE_EXCLUSIVE, text inserted at a span's start takes its style, while
                // text appended after its end does not, so later appends stay unstyled until their
                // own spans are set.
                sp.setSpan(new StyleSpan(Typeface.BOLD), versionStartIndex, versionEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(context, 16)), versionStartIndex, versionEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                //时间
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MMddHHmm");
                try {
                    // The date is appended as received, and only when it parses with the
                    // yyyy-MMddHHmm pattern. On ParseException nothing is appended, so the 14dp
                    // span covers an empty range and the log follows the version directly.
                    format.parse(log.getUpdateDate());
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    sp.append(log.getUpdateDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int dateEndIndex = sp.length();
                sp.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(context, 14)), versionEndIndex, dateEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                //日志
                sp.append("\n");
                sp.append(log.getLog());
                int logEndIndex = sp.length();
                sp.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(context, 12)), dateEndIndex, logEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sp.setSpan(new StyleSpan(Typeface.ITALIC), dateEndIndex, logEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sp.append("\n\n");
            }
        }

        // SpannableStringBuilder is a CharSequence, so the dialog shows the styled text as it was
        // built.
        builder.setMessage(sp);

        AlertDialog dialog = builder.create();
        dialog.show();

    }

}
