package com.velmemex.base.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 封装分享回调
 */

public class WXEntryActivity extends WXCallbackActivity {
}
