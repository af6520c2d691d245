/*
 * Gives Weex JavaScript QR-code and barcode generation, code scanning, screen brightness control
 * and image sharing. The generators run on the JS thread and return the bitmap as Base64 text,
 * while shareQrcode writes the bitmap to a file and hands it to the system share sheet through
 * sharePic. Every scan method casts the host activity to FragmentActivity, starts a Scanner flow
 * and turns its scanned or cancel event into a JSON object for the JS callbacks; generate does the
 * same for CodeGenerator.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import cn.com.solvovex.loquatsdk.utils.BitmapUtil;
import cn.com.solvovex.loquatsdk.utils.FileUtil;
import cn.com.solvovex.loquatsdk.utils.QrCodeUtil;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.utils.qrcode.CodeGenerator;
import cn.com.solvovex.loquatsdk.utils.qrcode.Scanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.io.File;

public class QrCodeModule extends WXModule {

    @JSMethod
    public void shareQrcode(String content, float width, float height) {
        Bitmap bitmap = QrCodeUtil.createQRCode(content, (int) width, (int) height, null);
        File file = FileUtil.bitmap2File(mWXSDKInstance.getContext(), bitmap);
        sharePic(mWXSDKInstance.getContext(), file);

    }

    /**
     * Runs on the JS thread so the Base64 string is returned directly as the call's result rather
     * than through a callback.
     */
    @JSMethod(uiThread = false)
    public String createQrCode(final String code, float width, float height) {
        Bitmap bitmap = QrCodeUtil.createQRCode(code, (int) width, (int) height, null);
        return BitmapUtil.toBase64(bitmap);
    }

    @JSMethod(uiThread = false)
    public String createBarCode(final String code, float width, float height) {
        Bitmap bitmap = QrCodeUtil.createBarcodeNomal(code, (int) width, (int) height, false);
        return BitmapUtil.toBase64(bitmap);
    }

    @JSMethod(uiThread = true)
    public void setLight(final int brightness) {
        Activity context = UIUtils.getActivityFromContext(mWXSDKInstance.getContext());
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Maps a 0–255 brightness onto the window's 0–1 scale, e.g. 128 × (1/255) ≈ 0.502 and 255
        // gives 1.0; only this activity's window changes, not the system setting, and Android
        // treats a negative value as no override.
        lp.screenBrightness = brightness * (1f / 255f);
        context.getWindow().setAttributes(lp);
    }

    @JSMethod
    public void scanCodeAutoHandleSDK(final JSCallback success, final JSCallback fail) {
        final Activity context = UIUtils.getActivityFromContext(mWXSDKInstance.getContext());
        // The cast requires the host activity to be a FragmentActivity.
        Scanner.scanCodeUnifyEntrance(true, "FUN_HOME", (FragmentActivity) UIUtils.getActivityFromContext(context), new Scanner.ScanCodeCallback() {
            @Override
            public void onScanned(String code, boolean handled) {
                if (!handled) {
                    Toast.makeText(context, "未能识别的二维码", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @JSMethod
    public void scanCodeAutoHandle(final JSCallback success, final JSCallback fail) {
        Scanner.scanCodeAutoHandle((FragmentActivity) UIUtils.getActivityFromContext(mWXSDKInstance.getContext()), new Scanner.ScanCodeCallback() {
            @Override
            public void onScanned(String code, boolean handled) {
                JSONObject json = new JSONObject();
                json.put("code", code);
                json.put("handled", handled);
                success.invoke(json);
            }

            @Override
            public void onCancel() {
                JSONObject json = new JSONObject();
                fail.invoke(json);
            }
        });
    }

    @JSMethod
    public void scanCodeAutoHandle(JSONObject json, final JSCallback success, final JSCallback fail) {
        Scanner.scanCodeUnifyEntrance("FUN_AUTH", (FragmentActivity) UIUtils.getActivityFromContext(mWXSDKInstance.getContext()), new Scanner.ScanCodeCallback() {
            @Override
            public void onScanned(String code, boolean handled) {
                JSONObject json = JSON.parseObject(code);
                String type = json.getString("type");
                if (!TextUtils.isEmpty(type) && "APPLYAUTH".equals(type)) {
                    success.invoke(json);
                } else {
                    json.put("type", "sendMsg");
                    success.invoke(json);
                }
            }

            @Override
            public void onCancel() {
                JSONObject json = new JSONObject();
                fail.invoke(json);
            }
        });
    }

    @JSMethod(uiThread = true)
    public void scanCode(final JSCallback success) {
        Scanner.scanCode((FragmentActivity) UIUtils.getActivityFromContext(mWXSDKInstance.getContext()), new Scanner.ScanCodeCallback() {
            @Override
            public void onScanned(String code, boolean handled) {
                JSONObject json = new JSONObject();
                json.put("code", code);
                success.invoke(json);
            }

            @Override
            public void onCancel() {
                JSONObject json = new JSONObject();
                json.put("code", "");
                success.invoke(json);
            }
        });
    }

    @JSMethod
    public void generate(JSONObject json, final JSCallback success, final JSCallback fail) {
        CodeGenerator.generate(json.getString("type"), json.getJSONObject("parameter"), new CodeGenerator.CodeGenerateCallback() {
            @Override
            public void onSuccess(String code) {
                JSONObject json = new JSONObject();
                json.put("code", code);
                success.invoke(json);
            }

            @Override
            public void onFail(String error) {
                JSONObject json = new JSONObject();
                json.put("error", error);
                fail.invoke(json);
            }
        });
    }


    public static void sharePic(Context context, File shareFile) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= 24) {
            //如果 SDK 版本 >= 24，即表明是 Android 7.0 及以上的版本
            Uri contentUri = FileProvider.getUriForFile(context, "cn.com.solvovex.loquat.provider", shareFile);
            share_intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            //加入这个标志，相当于授予目标应用读取URI权限
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri contentUri = Uri.fromFile(shareFile);
            share_intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        }
        share_intent.setType("image/*");
        context.startActivity(Intent.createChooser(share_intent, "分享到"));
    }
}
