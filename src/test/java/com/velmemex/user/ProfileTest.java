/*
 * Drives the profile screens against the test server and checks that each change lands in three
 * places that must agree: the server's users record for UserId 1 (read through user()), the values
 * in UserInfoUtils, and the text on screen. Each test logs in with openMe and opens the info
 * screen or the password screen from the Me tab. It then works the dialog or form as a user would.
 * The refusal tests check the toast text, that the screen is still open, and that the server value
 * has not changed.
 */
package com.velmemex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.user.activity.ChoosePicActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The profile: its header on the Me tab and its edits (sex, birthday, avatar, phone, ID number, password). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MeTestSupport {

    /**
     * Looks the record up again on every call instead of holding one copy, so a condition that
     * waitFor retests can see a change the server makes later.
     */
    private JsonObject user() {
        return server.find("users", "UserId", 1);
    }

    /**
     * Matches only the latest toast, so a toast with the same text shown earlier still satisfies
     * it if no newer toast has replaced it.
     */
    private void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void headerShowsTheSavedUser() {
        openMe();
        String shown = texts(main.findViewById(R.id.mine_head_layout));
        // The header groups the phone as 3-4-4 digits, so 13800000001 is expected as "138 0000
        // 0001"; the full text is passed as the failure message.
        assertTrue(shown, shown.contains("李小明") && shown.contains("138 0000 0001"));
        ImageView sex = main.findViewById(R.id.sex_icon);
        // The seeded user is expected to show the female icon, checked by the resource id the
        // drawable was created from.
        assertEquals(R.mipmap.mine_sex_female, shadowOf(sex.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sexIsChangedOnTheServerAndShown() {
        ContainerActivity info = open(openMe(), R.id.mine_head_layout);
        tap(content(info), "性别");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sex_male).performClick();
        dialog.findViewById(R.id.tv_select).performClick();
        // Confirming male is expected to store "0" on the server; the dialog closing is checked
        // only after that write.
        waitFor(() -> "0".equals(user().get("Sex").getAsString()));
        waitFor(() -> !dialog.isShowing());
        assertEquals("0", UserInfoUtils.getSex());
        assertTrue(texts(content(info)).contains("男"));
        ImageView sex = main.findViewById(R.id.sex_icon);
        // The icon on the main screen behind the info screen must also switch, so the change
        // reaches the Me tab without reopening it.
        assertEquals(R.mipmap.mine_sex_male, shadowOf(sex.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void birthdayFromThePickerSetsTheAge() {
        ContainerActivity info = open(openMe(), R.id.mine_head_layout);
        tap(content(info), "年龄");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The year wheel is expected to open on 1996 for this user before it is moved to
        // 2000-06-15.
        assertEquals(1996, ((NumberPicker) picker.findViewById(R.id.dp_year)).getValue());
        ((NumberPicker) picker.findViewById(R.id.dp_year)).setValue(2000);
        ((NumberPicker) picker.findViewById(R.id.dp_month)).setValue(6);
        ((NumberPicker) picker.findViewById(R.id.dp_day)).setValue(15);
        picker.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "2000-06-15".equals(user().get("Birthday").getAsString()));
        // The expected age is just the current year minus 2000, as a string, so month and day play
        // no part in this check.
        String age = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2000);
        waitFor(() -> age.equals(UserInfoUtils.getAge()));
        assertEquals("2000-06-15", UserInfoUtils.getBirthday());
        assertTrue(texts(content(info)).contains(age));
    }

    /**
     * NATIVE graphics mode gives Bitmap real pixels and real JPEG encoding, which the files
     * written by image() need so that the server and ImageIO can decode them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPickedFromTheGalleryIsUploaded() throws IOException {
        ContainerActivity info = open(openMe(), R.id.mine_head_layout);
        // ImageIO.read returns null when it cannot decode the data, so this confirms that the
        // seeded avatar URL serves a real image before it is replaced.
        assertNotNull(ImageIO.read(new URL(UserInfoUtils.getPicUrl())));
        // With this grant the local-picture button can reach the gallery; the test without it
        // expects a refusal toast instead.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.icon).performClick();
        ChoosePicActivity choose = follow(info, ChoosePicActivity.class);
        choose.findViewById(R.id.choose_pic_local).performClick();

        // The gallery hands back the picked image; the crop screen writes its result where it was told.
        ShadowActivity shadow = shadowOf(choose);
        // Each getNextStartedActivityForResult takes the next recorded request in order: first the
        // gallery pick, then the crop request read below.
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File picked = image(new File(Environment.getExternalStorageDirectory(), "DCIM/me.jpg"), 400);
        // Returning the picked file's Uri as the result data is what makes the screen go on to
        // start the crop request.
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // Plays the crop screen's part by writing a 150-pixel image to the EXTRA_OUTPUT path; the
        // final width check of 150, not 400, shows that the cropped file was uploaded rather than
        // the pick.
        image(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 150);
        // The result carries no data, because the cropped image is expected to be read from the
        // output path.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);

        waitFor(choose::isFinishing);
        String url = user().get("PicUrl").getAsString();
        // The seeded avatar URL contains "avatar1", so a URL without it shows that a new upload
        // replaced it.
        assertTrue(url, url.endsWith(".jpg") && !url.contains("avatar1"));
        assertEquals(url, UserInfoUtils.getPicUrl());
        assertEquals(150, ImageIO.read(new URL(url)).getWidth());
    }

    /**
     * Writes a size-by-size single-colour JPEG at quality 90, creating the parent folders first so
     * that a DCIM path on fresh external storage can be opened.
     */
    private static File image(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff009688);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void avatarWithoutStoragePermissionOpensNothing() {
        ContainerActivity info = open(openMe(), R.id.mine_head_layout);
        info.findViewById(R.id.icon).performClick();
        ChoosePicActivity choose = follow(info, ChoosePicActivity.class);
        choose.findViewById(R.id.choose_pic_local).performClick();
        // No permission was granted in this test, so the local-picture button is expected to give
        // the refusal toast.
        toast("权限被拒绝");
        // The last screen started is still this one: no gallery.
        assertEquals(ChoosePicActivity.class.getName(),
                shadowOf(choose).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void phoneIsChangedWithTheCodeTextedToTheNewPhone() {
        ContainerActivity info = open(openMe(), R.id.mine_head_layout);
        tap(content(info), "手机号");
        ContainerActivity change = follow(info, ContainerActivity.class);
        type(change, R.id.new_phone, "13900000009");
        change.findViewById(R.id.codetv).performClick();
        // The code sent to the new number is read back from the test server once it exists, so the
        // test types exactly what was sent.
        waitFor(() -> server.verificationCode("13900000009") != null);
        type(change, R.id.code, server.verificationCode("13900000009"));
        tap(content(change), "确定");
        waitFor(change::isFinishing);
        assertEquals("13900000009", user().get("Phone").getAsString());
        assertEquals("13900000009", UserInfoUtils.getPhone());
        assertTrue(texts(content(info)).contains("13900000009"));
        // The Me header shows the new number in the same 3-4-4 grouping, "139 0000 0009".
        assertTrue(texts(main.findViewById(R.id.mine_head_layout)).contains("139 0000 0009"));
    }

    @Test
    public void aTakenPhoneOrAWrongCodeIsRefused() {
        ContainerActivity info = open(openMe(), R.id.mine_head_layout);
        tap(content(info), "手机号");
        ContainerActivity change = follow(info, ContainerActivity.class);
        type(change, R.id.new_phone, "13800000002");
        change.findViewById(R.id.codetv).performClick();
        // 13800000002 is already registered, so asking for a code is refused; the number is then
        // switched to a free one and paired with a wrong code.
        toast("该手机号已注册");
        type(change, R.id.new_phone, "13900000009");
        type(change, R.id.code, "000000");
        tap(content(change), "确定");
        toast("验证码错误");
        // After the wrong code the screen stays open and the server keeps the old phone.
        assertFalse(change.isFinishing());
        assertEquals("13800000001", user().get("Phone").getAsString());
    }

    @Test
    public void idNumberIsCheckedAndChangedByTheServer() {
        ContainerActivity info = open(openMe(), R.id.mine_head_layout);
        tap(content(info), "身份证号");
        ContainerActivity change = follow(info, ContainerActivity.class);
        // "12345" must fail the format check with a toast before the 18-character number ending in
        // X is accepted.
        type(change, R.id.et_id, "12345");
        tap(content(change), "确定");
        toast("身份证号格式不正确");
        type(change, R.id.et_id, "11010119900101123X");
        tap(content(change), "确定");
        waitFor(change::isFinishing);
        assertEquals("11010119900101123X", user().get("CardNo").getAsString());
        assertTrue(texts(content(info)).contains("11010119900101123X"));
    }

    @Test
    public void passwordIsChangedAndOnlyTheNewOneLogsIn() {
        ContainerActivity change = open(openMe(), R.id.mine_change_password_rl);
        type(change, R.id.old_password, "123456");
        type(change, R.id.new_password, "abc123");
        type(change, R.id.sure_password, "abc123");
        tap(content(change), "确定");
        waitFor(change::isFinishing);
        // The password is expected on the server and in UserInfoUtils as
        // EncryptUtils.encryptMD5ToString of the plain text, not as the plain text.
        assertEquals(EncryptUtils.encryptMD5ToString("abc123"), user().get("Password").getAsString());
        assertEquals(EncryptUtils.encryptMD5ToString("abc123"), UserInfoUtils.getPassword());

        // A fresh login screen built from scratch must refuse the old password; openMe then logs
        // in with the new one and reaches the Me tab.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, com.velmemex.main.R.id.activity_login_phone_ed_text, "13800000001");
        type(login, com.velmemex.main.R.id.activity_login_password_ed_text, "123456");
        login.findViewById(com.velmemex.main.R.id.activity_login_btn).performClick();
        toast("账号或密码错误");
        openMe("13800000001", "abc123");
    }

    @Test
    public void aWrongOldPasswordOrAMismatchIsRefused() {
        ContainerActivity change = open(openMe(), R.id.mine_change_password_rl);
        type(change, R.id.old_password, "000000");
        type(change, R.id.new_password, "abc123");
        // abc124 does not match abc123, and the mismatch toast is expected before the
        // wrong-old-password toast, so the confirmation is checked before the old password is.
        type(change, R.id.sure_password, "abc124");
        tap(content(change), "确定");
        toast("两次输入的新密码不一致");
        type(change, R.id.sure_password, "abc123");
        tap(content(change), "确定");
        toast("原密码错误");
        assertFalse(change.isFinishing());
        // equalsIgnoreCase, unlike the exact match after a successful change, accepts the stored
        // hash in either letter case.
        assertTrue(EncryptUtils.encryptMD5ToString("123456").equalsIgnoreCase(user().get("Password").getAsString()));
    }
}
