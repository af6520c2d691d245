/*
 * Gives scan feedback by vibrating the device for VIBRATE_DURATION ms through the Activity's
 * vibrator service, and listens for MediaPlayer errors: a dead media server finishes the Activity,
 * while any other error calls close, which does no work.
 */
package cn.com.solvovex.loquatsdk.modules.scanner.manager;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import cn.com.solvovex.loquatsdk.modules.scanner.activity.ScannerActivity;

import java.io.Closeable;

/**
 * <p>扫描结果的震动提示
 */
public final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {

  // 震动时长
  private static final long VIBRATE_DURATION = 50L;

  // 当前上下文实例
  private final Activity activity;

  public BeepManager(ScannerActivity activity) {
    this.activity = activity;
  }

  /**
   * 震动一下
   */
  public synchronized void playBeepSoundAndVibrate() {
    // 震动
    Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    vibrator.vibrate(VIBRATE_DURATION);
  }

  @Override
  public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
    if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
      // 媒体服务器死机， 正常结束活动
      activity.finish();
    } else {
      // 任何错误 我们只是关闭
      close();
    }
    // Returning true marks the error as handled, so MediaPlayer does not go on to call its
    // completion listener.
    return true;
  }

  @Override
  public synchronized void close() {

  }

}
