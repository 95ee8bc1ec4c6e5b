/*
 * Shares the app's name, a text, a link and an image to a social platform through one Umeng
 * ShareAction, which the constructor builds for the given Activity. Each share method builds a
 * UMImage from a launcher bitmap, an image URL or a resource. It stores that image in the image
 * field and fills the same ShareAction before calling share(). The umShareListener field reports
 * the outcome of every share as a short Toast on that Activity.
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

public class ShareUtil {
    private static ShareUtil instance;
    private Activity mActivity;
    /**
     * Created once in the constructor and reused by every share method, each of which sets
     * platform, title, text, target URL, media and callback again before calling share().
     */
    private ShareAction mShareAction;
    /**
     * Replaced on every share call, so it holds only the image of the most recent share.
     */
    private UMImage image;


    public ShareUtil(Activity activity) {
        this.mActivity = activity;
        this.mShareAction = new ShareAction(mActivity);
    }

    public void shareDefault(SHARE_MEDIA share_media) {
        String title = mActivity.getString(R.string.app_name);
        String text = mActivity.getString(R.string.content);
        String targetUrl = mActivity.getString(R.string.link);

        Bitmap bitmap3 = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher);
        // getByteCount is in bytes and integer division floors it to whole kilobytes. A 96x96
        // ARGB_8888 icon takes 96*96*4 = 36864 bytes, giving 36, while 32767 bytes gives 31.
        int i = bitmap3.getByteCount() / 1024;
        Bitmap asset = bitmap3;
        // At 32 KB or more the icon is passed to BitmapUtils.compressBitmap with 28. The 36 KB
        // icon above is compressed, and the 31 KB one is shared as decoded.
        if (i >= 32) {
            asset = BitmapUtils.compressBitmap(bitmap3, 28);
        }
        image = new UMImage(mActivity, asset);

        // Title, text and link all come from string resources, so this default share needs nothing
        // from the caller but the platform.
        mShareAction.setPlatform(share_media)
                .withTitle(title)
                .withText(text)
                .withTargetUrl(targetUrl)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();

    }

    public void shareImgUrl(SHARE_MEDIA share_media, String text, String title, String targetUrl, String imgUrl) {
        // Here the UMImage is built from the URL string rather than from a bitmap.
        image = new UMImage(mActivity, imgUrl);
        if (mShareAction == null) {
            mShareAction = new ShareAction(mActivity);
        } else
        mShareAction.setPlatform(share_media)
                .withTitle(title)
                .withText(text)
                .withTargetUrl(targetUrl)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public void shareResource(SHARE_MEDIA share_media, String text, String title, String targetUrl, int res) {
        // The int is handed to UMImage as a resource id.
        image = new UMImage(mActivity, res);
        if (mShareAction == null) {
            mShareAction = new ShareAction(mActivity);
        } else
        mShareAction.setPlatform(share_media)
                .withTitle(title)
                .withText(text)
                .withTargetUrl(targetUrl)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Bitmap overload of shareResource, callable only inside this class; Java picks it over the
     * public one by the type of the last argument.
     */
    private void shareResource(SHARE_MEDIA share_media, String text, String title, String targetUrl, Bitmap bitmap) {
        image = new UMImage(mActivity, bitmap);
        if (mShareAction == null) {
            mShareAction = new ShareAction(mActivity);
        } else
        mShareAction.setPlatform(share_media)
                .withTitle(title)
                .withText(text)
                .withTargetUrl(targetUrl)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Attached to every share through setCallback, and each outcome is shown as a short Toast
     * using mActivity.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                // The failure Toast is shown first, and the cause is logged only when a non-null
                // Throwable is passed in.
                LogUtil.e("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Unlike the other two messages, the cancel Toast starts with the platform, printed
            // through the enum's toString.
            Toast.makeText(mActivity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
