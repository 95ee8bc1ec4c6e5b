/*
 * Routes the results of three outside activities back to ChoosePicViewModel, which holds the
 * picture-choosing logic. The three init overrides supply the layout, the binding variable id and
 * the view model, which is built with this activity and an RxPermissions instance tied to it.
 * Camera and gallery results (101, 102) both go to viewModel.startPhotoZoom. The result for 103 is
 * read from a fixed file under external storage, decoded to a Bitmap and handed to
 * viewModel.setPicToView.
 */
package com.velmemex.user.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChoosePicFragmentBinding;
import com.velmemex.user.viewmodel.ChoosePicViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ChoosePicActivity extends BaseActivity<ChoosePicFragmentBinding,ChoosePicViewModel>{
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.choose_pic_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.choosePicViewModel;
    }

    @Override
    public ChoosePicViewModel initViewModel() {
        // RxPermissions is bound to this activity, so the view model can request runtime
        // permissions through it.
        RxPermissions rxPermissions = new RxPermissions(this);
        return new ChoosePicViewModel(getApplication(),this, rxPermissions);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is checked only for the crop (103); the other branches decide from the file
        // or the returned data.
        switch (requestCode) {
            case 101: //调用系统相机返回
                // The camera is expected to write to viewModel.allPath, so a length above zero
                // shows a photo exists; File.length gives 0 for a missing file, and then nothing
                // happens.
                File protraitFile = new File(viewModel.allPath);
                if (protraitFile.length() > 0) {
                    Uri uri = Uri.fromFile(protraitFile);
                    if (uri != null) {
                        viewModel.startPhotoZoom(uri);
                    }
                }
                break;
            case 102: //取出照片
                // A gallery pick returns its Uri inside the Intent, and a null Intent, as on
                // cancel, skips the zoom.
                if (data != null) {
                    Uri uri1 = data.getData();
                    viewModel.startPhotoZoom(uri1);
                }
                break;
            case 103: //读取保存的头像图片
                if (resultCode != RESULT_OK) {
                    break;
                }
                // This result is read from a fixed file under the external storage root, not from
                // the returned Intent.
                File protraitFile1 = new File(Environment.getExternalStorageDirectory()
                        + "/hkb_head.jpg");
                Bitmap bm;
                try {
                    ContentResolver cr = getContentResolver();
                    InputStream in = cr.openInputStream(Uri.fromFile(protraitFile1));
                    try {
                        bm = BitmapFactory.decodeStream(in);
                    } finally {
                        // The finally block closes the stream even if decoding throws;
                        // decodeStream returns null for undecodable data, and that null reaches
                        // setPicToView.
                        in.close();
                    }
                    viewModel.setPicToView(bm);
                } catch (IOException e) {

                    // A missing file raises FileNotFoundException, an IOException, so it is only
                    // logged and setPicToView is not called.
                    e.printStackTrace();
                }

                break;
        }
    }
}
