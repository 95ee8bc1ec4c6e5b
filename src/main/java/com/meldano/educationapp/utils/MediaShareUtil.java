/*
 * Shares content from an Activity to a chosen social platform through the Umeng ShareAction, with
 * a fixed listener that toasts the result. shareDefault sends the app's own title, text, link and
 * launcher icon. The other methods take text, title, target URL and an image given as a URL, a
 * resource id or a bitmap. Each instance makes one ShareAction and reuses it for every share call,
 * and each call reconfigures it before calling share().
 */
package com.meldano.educationapp.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.sina.weibo.sdk.utils.LogUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.BitmapUtils;
import com.meldano.educationapp.R;

public class MediaShareUtil {
    private static MediaShareUtil instance;
    private Activity mActivity;
    private UMImage image;
    private ShareAction mShareAction;

    /**
     * 为Activity创建友盟分享操作
     */
    public MediaShareUtil(Activity mActivity){
        this.mActivity = mActivity;
        // The share methods expect this action to be non-null; nothing in this class clears it, so
        // their sharing branch is the one taken.
        mShareAction = new ShareAction(mActivity);
    }

    /**
     * 以默认内容分享到指定平台
     */
    public void shareDefault(SHARE_MEDIA shareMedia){
        String title = mActivity.getString(R.string.app_name);//标题
        String text = mActivity.getString(R.string.content);//分享文本内容
        String targeUrl = mActivity.getString(R.string.link);//url连接
        // Decoded again on every call; nothing is cached.
        final Bitmap bitmap0 = BitmapFactory.decodeResource(mActivity.getResources(),R.mipmap.ic_launcher);//分享图片
        Bitmap bitmap1 =null;
        // Bitmaps over 32 × 1024 = 32,768 bytes are compressed first. A 96×96 icon at 4 bytes per
        // pixel is 36,864 bytes and gets compressed, while a 72×72 one at 20,736 bytes is shared
        // as decoded.
        if(32*1024<bitmap0.getByteCount())
            bitmap1 = BitmapUtils.compressBitmap(bitmap0, 28);
        else
            bitmap1=bitmap0;
        image = new UMImage(mActivity,bitmap1);
        mShareAction
                .setPlatform(shareMedia)
                .withTitle(title)
                .withText(text)
                .withTargetUrl(targeUrl)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }
    /**
     * 分享到微博、微信、朋友圈、QQ同样的内容
     */
    public void shareImgUrl(SHARE_MEDIA shareMedia, String text, String title, String targeUrl, String imgUrl){
        // The image is passed as a URL string rather than a decoded bitmap.
        image = new UMImage(mActivity, imgUrl);//网络图片
        if(mShareAction==null)
            mShareAction = new ShareAction(mActivity);
        else
            mShareAction
                    .setPlatform(shareMedia)
                    .withTitle(title)
                    .withText(text)
                    .withTargetUrl(targeUrl)
                    .withMedia(image)
                    .setCallback(umShareListener)
                    .share();
    }
    /**
     * 分享到微博、微信、朋友圈、QQ同样的内容
     */
    public void shareResource(SHARE_MEDIA shareMedia, String text, String title, String targeUrl, int resId){
        image = new UMImage(mActivity, resId);//图片资源
        if(mShareAction==null)
            mShareAction = new ShareAction(mActivity);
        else
            mShareAction
                    .setPlatform(shareMedia)
                    .withTitle(title)
                    .withText(text)
                    .withTargetUrl(targeUrl)
                    .withMedia(image)
                    .setCallback(umShareListener)
                    .share();
    }

    private void shareResource(SHARE_MEDIA shareMedia, String text, String title, String targeUrl, Bitmap bitmap) {
        image = new UMImage(mActivity, bitmap);//图片资源
        if(mShareAction==null)
            mShareAction = new ShareAction(mActivity);
        else
            mShareAction
                    .setPlatform(shareMedia)
                    .withTitle(title)
                    .withText(text)
                    .withTargetUrl(targeUrl)
                    .withMedia(image)
                    .setCallback(umShareListener)
                    .share();
    }

    /**
     * 分享结果监听
     */
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, " 分享成功啦", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mActivity," 分享失败啦", Toast.LENGTH_SHORT).show();
            // The error is logged only when a throwable is supplied.
            if(throwable!=null){
                LogUtil.e("throw","throw:"+throwable.getMessage());
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // Unlike the success and failure toasts, this one includes the platform name.
            Toast.makeText(mActivity,share_media+" 分享取消了",Toast.LENGTH_SHORT).show();
        }
    };
}
