/*
 * Lets the user pick a head image from the gallery or take one with the camera, crops it to a
 * square and uploads it to the user info endpoint. Clicks go through onClick; from API 23 the
 * needed runtime permission is checked first, and onRequestPermissionsResult resumes the action or
 * closes the screen. The image then passes through onActivityResult to startPhotoZoom, the cropped
 * file is decoded into setPicToView, and uplodingPhoto posts it. The reply reaches
 * requestJsonOnSucceed under request code 1, which saves the returned image info and closes the
 * activity.
 */
package com.meldano.educationapp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.transition.Fade;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.UserInfoEntity;
import com.meldano.educationapp.response.SetUserInfoResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.selreza.com.cn.utils.BitMapHelp;
import org.selreza.com.cn.utils.BitmapUtil;
import org.selreza.com.cn.utils.FileUtil;

public class CaremaActivity  extends BaseYActivity {
    //本地照片
    @BindView(R.id.local_pic)
    TextView localPic ;
    //照相
    @BindView(R.id.take_photo)
    TextView takePhoto;
    //取消
    @BindView(R.id.cancel)
    TextView cancelTv ;

    /**
     * Holds the path that BitMapHelp.saveBitmapToFile returns when setPicToView saves the final
     * bitmap.
     */
    String sdcardPath ;

    /**
     * Directory under external storage that receives camera shots; takePhoto creates it before
     * each capture.
     */
    String FILE_PATH="/HaierCk/image";

    /**
     * Full path of the latest camera output; takePhoto sets it before launching the camera, and
     * the REQUEST_TAKE_PHOTO result reads it back, so the two steps must stay paired.
     */
    String allPath;

    /**
     * 是否需要裁剪成圆形头像
     */
    private boolean isRound;

    /**
     * These request codes are told apart in onActivityResult, so each one must keep a distinct
     * value.
     */
    public static final int REQUEST_TAKE_PHOTO=101;
    public static final int REQUEST_LOCAL_IMG=102;
    public static final int RESULT_CUT_IMG=103;

    /**
     * Page name used for both the begin and end tracking calls in onResume and onPause; the two
     * calls must match for a visit to be counted as one page.
     */
    private static final String MTA_NAME = "CaremaActivity";

    //拍照所需获得的权限
    private final static int CODE_FOR_WRITE_PERMISSION_PHOTO=104;
    private final static int CODE_FOR_WRITE_PERMISSION_CAREMA=105;

    @SuppressWarnings("deprecation")
    @Override
    public void setRootView() {
        super.setRootView();
        // The content transition feature must be requested before setContentView. The Fade exit
        // transition set here is what finishAfterTransition plays in finishAcitivity.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Fade());
            getWindow().setExitTransition(new Fade());
        }
        setContentView(R.layout.activity_carema);

        // Binding must come after setContentView so that the views exist.
        ButterKnife.bind(this);

        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();

        // With isRound false, setPicToView saves and uploads the square crop unchanged.
        isRound=false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    @OnClick({R.id.local_pic,R.id.take_photo,R.id.cancel})
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.local_pic:
                // Below API 23 permissions are granted at install time, so the check is skipped.
                // Otherwise getAppPermission either returns true, or starts a request and returns
                // false, leaving onRequestPermissionsResult to continue.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||getAppPermission(CODE_FOR_WRITE_PERMISSION_PHOTO)) {
                    this.getLocalPhoto();
                }
                break;
            case R.id.take_photo:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M||getAppPermission(CODE_FOR_WRITE_PERMISSION_CAREMA)) {
                    this.takePhoto();
                }
                break;
            case R.id.cancel:
                this.finishAcitivity();
                break;
        }
    }

    /**
     * 检查权限，未授予时发起权限请求
     * @return 已授予时为 true
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean getAppPermission(int code){
        // Any code other than the two handled here returns true, so the caller goes ahead without
        // a check.
        switch (code){
            case CODE_FOR_WRITE_PERMISSION_PHOTO://访问文件
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},code);
                    return  false;
                }
                return true;
            case CODE_FOR_WRITE_PERMISSION_CAREMA:
                if (checkSelfPermission(Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},code);
                    return  false;
                }
                return true;

            default:
                return true;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //得到请求结果，根据结果调用相应的方法
        switch(requestCode){
            case CODE_FOR_WRITE_PERMISSION_PHOTO:
                // Only the first entry is examined, which matches the single-permission arrays
                // requested in getAppPermission. An empty result, as when the dialog is dismissed,
                // counts as a denial and closes the screen.
                if (permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLocalPhoto();
                } else {
                    finishAcitivity();
                }
                break;
            case CODE_FOR_WRITE_PERMISSION_CAREMA:
                if(permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }else {
                    finishAcitivity();
                }
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO://拍照
                // file.length() is 0 when the file is missing or empty, for example after the
                // camera is cancelled, so no crop starts.
                File file = new File(allPath);
                if (file.length()>0){
                    Uri uri = Uri.fromFile(file);
                    if (uri!=null)
                        startPhotoZoom(uri);
                }
                break;

            case REQUEST_LOCAL_IMG://相册
                // A cancelled picker returns null data, so nothing happens.
                if (data!=null){
                    startPhotoZoom(data.getData());
                }
                break;

            case RESULT_CUT_IMG://裁剪图片
                // Only a confirmed crop is read; a cancelled crop leaves the screen open.
                if (resultCode != RESULT_OK) {
                    break;
                }

                // startPhotoZoom told the crop activity to write to this same file, so the two
                // paths must stay identical.
                File file1 = new File(Environment.getExternalStorageDirectory() + "/hkb_head.jpg");
                try {
                    InputStream in = getContentResolver().openInputStream(Uri.fromFile(file1));
                    Bitmap mBitmap = BitmapFactory.decodeStream(in);
                    in.close();

                    setPicToView(mBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * takePhoto()
     * 拍照功能
     */
    private void takePhoto() {

        Intent cameraIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // A false result from FileUtil.makeDir is treated as having no SD card.
        String path= Environment.getExternalStorageDirectory()+FILE_PATH;
        boolean isSave= FileUtil.makeDir(path);
        if (isSave) {
            // The file is named from a timestamp accurate to the second, so two shots taken within
            // the same second share one name.
            String encodeOfFileName = new SimpleDateFormat("yyyy-MM-ddHH-mm-ss").format(new Date());
            String nameStr = encodeOfFileName + ".jpg";
            allPath=  Environment.getExternalStorageDirectory()+FILE_PATH+"/"+nameStr;
            // EXTRA_OUTPUT makes the camera write the full image to this file rather than return a
            // thumbnail in the result Intent; the path is the same one stored in allPath.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(path,nameStr)));
            startActivityForResult(cameraIntent, REQUEST_TAKE_PHOTO);
            overridePendingTransition(R.anim.enter_righttoleft  ,R.anim.exit_righttoleft);
        }else {
            ToastorByShort("请插入sd卡");
        }
    }

    /**
     * 从相册中获取头像
     */
    private void getLocalPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, REQUEST_LOCAL_IMG);
        overridePendingTransition(R.anim.enter_righttoleft, R.anim.exit_righttoleft);
    }

    /**
     * 拍照裁剪头像处理
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // The extras ask for a 1:1 selection scaled to 150 by 150 pixels and saved as JPEG.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 这些标志可以将权限授予其他应用程序组件，而无论它们是否包含 Intent。
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // 这些标志可以将权限授予其他应用程序组件，而无论它们是否包含 Intent。
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //  设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 设置裁剪生成图片大小
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // The later "output" extra below replaces this one because it uses the same key. As a
        // result, the crop is written to the fixed head file that RESULT_CUT_IMG reads, not back
        // to the source uri.
        intent.putExtra("output", uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // 存储文件.
        intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/hkb_head.jpg")));
        startActivityForResult(intent, RESULT_CUT_IMG);
        overridePendingTransition(R.anim.enter_righttoleft, R.anim.exit_righttoleft);
    }
    /**
     * 保存裁剪之后的图片
     *
     * @param photo
     */
    private void setPicToView(Bitmap photo) {
        // A bitmap that could not be decoded arrives as null; it is ignored and the screen stays
        // open.
        if(photo!=null){
            try {
                /**保存图片到本地*/
                if (isRound) {
                    Bitmap bitmap=BitMapHelp.toRoundBitmap(photo);
                    sdcardPath= BitMapHelp.saveBitmapToFile(bitmap);
                    uplodingPhoto(bitmap);
                } else {
                    sdcardPath= BitMapHelp.saveBitmapToFile(photo);
                    uplodingPhoto(photo);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void uplodingPhoto(Bitmap photo){
        // The bitmap is converted to a string by BitmapUtil and sent with type "1" and the user
        // token. Request code 1 routes the reply to requestJsonOnSucceed.
        String headImgStr = BitmapUtil.bitmapToString(photo);
        setHttpParamsHead("https://appapi.school.example/api/Setting/UpdateUserInfo");
        UserInfoEntity bodyEntity = new UserInfoEntity();
        bodyEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        bodyEntity.setType("1");
        bodyEntity.setContent(headImgStr);
        setHttpParams(bodyEntity);
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.school.example/api/Setting/UpdateUserInfo",httpParams,1);
    }

    @Override
    public void requestJsonOnSucceed(String result, int code) {
        super.requestJsonOnSucceed(result, code);
        Log.i("tag",result);
        // Code 1 is the upload started in uplodingPhoto.
        if(code==1){
            SetUserInfoResponse requestResult = (SetUserInfoResponse) getTByJsonString(result, SetUserInfoResponse.class);
            // When ResultCode.checkCode fails, nothing is saved and the screen stays open.
            if (ResultCode.checkCode( requestResult.getResultCode(),aty)){

                // isMsg decides only whether the returned image info is stored locally; the
                // message is shown and the screen closed in either case.
                if (requestResult.isMsg()){
                    ShareInfoUtils.saveUserHeadImg(shareUtil,requestResult.getInfo());
                }
                ToastorByShort(requestResult.getMessage());
                finishAcitivity();
            }
        }
    }

    /**
     * On Lollipop and later, finishAfterTransition plays the Fade exit set in setRootView; older
     * versions simply finish.
     */
    private void finishAcitivity(){
        if ( Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            finishAfterTransition();
        else
            finish();
    }
}
