/*
 * Lets the user replace their avatar with a gallery image or a new camera photo, crop it square
 * and upload it. The bound commands ask for runtime permissions through RxPermissions, then start
 * the gallery or camera through mContext cast to an Activity, tagging each launch with one of the
 * request codes. startPhotoZoom and setPicToView are the public entry points for the later steps:
 * cropping a chosen image URI, then saving, optionally rounding and uploading the resulting
 * bitmap. A successful upload stores the new avatar, broadcasts it and closes the screen.
 */
package com.velmemex.user.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.FileUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.service.ApiMineService;
import com.velmemex.user.utils.BitmapUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.selreza.com.cn.utils.BitMapHelp;

public class ChoosePicViewModel extends BaseViewModel {
    /**
     * Local path returned by BitMapHelp.saveBitmapToFile for the last bitmap handled in
     * setPicToView.
     */
    private String sdcardPath;
    //第一次头像上传存储路径
    private String FILE_PATH = "/HaierCk/image";
    //拍照
    public static final int REQUEST_TAKE_PHOTO = 101;
    //本地相册
    public static final int REQUEST_LOCAL_IMG = 102;
    //剪切图片
    public static final int RESULT_CUT_IMG = 103;

    /**
     * Chooses in setPicToView whether the bitmap is made round before it is saved and uploaded;
     * the constructor sets it to false.
     */
    private boolean isRound;
    /**
     * Every launch casts this to Activity, so the constructor must be given an Activity.
     */
    private Context mContext;
    private RxPermissions mRxPermissions;
    /**
     * Absolute path of the file the camera was told to write to, set in takePhoto just before the
     * camera starts; it names the same file as photoUri.
     */
    public String allPath;
    /*
     * 数据共享
     */
    private PreferenceManager preferenceManager;

    public ChoosePicViewModel(@NonNull Application application, Context context, RxPermissions mRxPermissions) {
        super(application);
        mContext = context;
        isRound = false;
        this.mRxPermissions = mRxPermissions;
    }


    /**
     * Needs only storage permission: a grant opens the gallery, a refusal shows a toast and
     * nothing is launched.
     */
    public BindingCommand localCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                getLocalPhoto();
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    });

    public BindingCommand photoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The camera and storage permissions are asked for here. Whether the output folder can
            // be created is checked separately in takePhoto.
            mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // RxPermissions emits true for a multi-permission request only when every
                    // listed permission is granted, so refusing either one stops the camera from
                    // opening.
                    if (aBoolean) {
                        takePhoto();
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }
    });

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 进入本地图片查询
     */
    private void getLocalPhoto() {
        // Setting the data and type to the external images URI limits the picker to images; the
        // result comes back under REQUEST_LOCAL_IMG.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_LOCAL_IMG);
    }

    /**
     * 拍照获取图片
     */
    private void takePhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        String path = Environment.getExternalStorageDirectory() + FILE_PATH;
        // The camera starts only if FileUtil.makeDir reports success for the image folder.
        if (FileUtil.makeDir(path)) {
            // The file name is the current time to the second plus ".jpg", so two photos taken in
            // the same second get the same name and the later one writes over the earlier.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-ddHH-mm-ss");
            String date = sDateFormat.format(new Date()) + ".jpg";
            allPath = Environment.getExternalStorageDirectory() + FILE_PATH + "/" + date;
            Uri photoUri = Uri.fromFile(new File(path, date));
            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With EXTRA_OUTPUT set, the camera app writes the full image to this file rather than
            // into the result Intent.
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            ((Activity) mContext).startActivityForResult(openCameraIntent, REQUEST_TAKE_PHOTO);
        } else {
            ToastUtils.showShort("请插入sd卡");
        }
    }

    /**
     * 裁剪图片
     *
     */
    public void startPhotoZoom(Uri uri) {
        // Crops the given URI to a 1:1 image of 150 by 150 pixels in JPEG; the result returns
        // under RESULT_CUT_IMG.
        Intent intent = new Intent("com.android.camera.action.CROP");
        //设置裁剪
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("output", uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // MediaStore.EXTRA_OUTPUT is the same "output" key used two lines above, so this value
        // replaces it and the crop is written to hkb_head.jpg at the external storage root.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/hkb_head.jpg")));
        ((Activity) mContext).startActivityForResult(intent, RESULT_CUT_IMG);
    }

    /**
     * 在此处控制圆角
     */
    public void setPicToView(Bitmap bitmap) {
        // A null bitmap does nothing: no save, no upload, no toast.
        if (bitmap != null) {
            try {
                if (isRound) {
                    Bitmap roundBitmap = BitMapHelp.toRoundBitmap(bitmap);
                    // Saving comes first; if it throws IOException the upload is skipped and a
                    // failure toast is shown instead.
                    sdcardPath = BitMapHelp.saveBitmapToFile(roundBitmap);
                    uplodingPhoto(roundBitmap);
                } else {
                    // 此处控制图片显示，可以统一
                    sdcardPath = BitMapHelp.saveBitmapToFile(bitmap);
                    uplodingPhoto(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("图片保存失败");
            }
        }
    }

    /**
     * 上传图片
     */
    private void uplodingPhoto(Bitmap bitmap) {
        //上传服务器
        String bitmapToString = BitmapUtil.bitmapToString(bitmap);
        // The request carries the user token, the fixed "1" and the bitmap encoded as a string by
        // BitmapUtil.
        ChangeUserInfoRequest request = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "1", bitmapToString);
        // The call is tied to the view lifecycle and runs off the main thread, with its result
        // delivered on the main thread.
        RetrofitClient.getInstance().create(ApiMineService.class)
                .ChangeUserInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object data) {
                        // The server payload must be a String; it becomes the saved avatar value.
                        String head = (String) data;
                        UserInfoUtils.saveUserHead(head);
                        // Other screens listening on "KEY_REFRESH_HEAD" receive the new avatar
                        // value before this screen closes.
                        Messenger.getDefault().send(head, "KEY_REFRESH_HEAD");
                        finish();
                    }
                });
    }

}
