package cn.com.solvovex.loquat.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * JPush Service, implementing JCommonService.
 */
public class PushService extends JCommonService {
}
