/*
 * Drives the forgotten-password flow from the login screen under Robolectric. On the reset screen
 * the code button is tapped, and a fake SMS_RECEIVED broadcast then carries the server's code in
 * PDUs built by sms. The screen must copy that code into its code field. The first test goes on to
 * the new-password screen, checks the server's stored hash and logs in with the new password. The
 * second splits the message over two PDUs, with the code in the first.
 */
package com.meldano.educationapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.meldano.educationapp.activity.ForgetPwdActivity;
import com.meldano.educationapp.activity.LoginActivity;
import com.meldano.educationapp.activity.UpdatePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.selreza.com.cn.utils.MD5Util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** A forgotten password, reset with a checked SMS code (filled in from the SMS); the service phone. */
@RunWith(RobolectricTestRunner.class)
public class OlderResetPasswordTest extends OlderTestSupport {

    /** An SMS as the phone network delivers it (GSM deliver PDU, UCS-2 text). */
    private static byte[] sms(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0); // no service centre
        pdu.write(0x04); // deliver
        // The address length counts digits, not bytes: eight for the sender used below.
        pdu.write(from.length());
        pdu.write(0x81);
        for (int i = 0; i < from.length(); i += 2) {
            // Digits are packed two to a byte, the second digit in the high nibble, and an odd
            // last digit is padded with 0xF; "10690228" gives 0x01, 0x96, 0x20, 0x82, and "123"
            // would give 0x21, 0xF3.
            pdu.write((i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xf) << 4 | from.charAt(i) - '0');
        }
        pdu.write(0); // protocol
        pdu.write(0x08); // UCS-2
        pdu.writeBytes(new byte[] {0x62, 0x21, 0x71, 0, 0, 0, 0}); // sent 2026-12-17 00:00:00
        // UTF-16BE gives the big-endian two-byte units that UCS-2 text uses in a PDU, so the
        // Chinese text arrives as written.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // The length goes out as a single byte through write(int), so a body must stay within 255
        // bytes, that is 127 characters.
        pdu.write(body.length);
        pdu.writeBytes(body);
        return pdu.toByteArray();
    }

    @Test
    public void aCheckedCodeLetsTheUserSetANewPassword() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forget_tv).performClick();
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        // waitFor polls until the hotline text appears, so the test does not read the view before
        // it is filled.
        waitFor(() -> texts(forget.findViewById(R.id.forget_pwd_hotline_tv)).contains("400-000-0228"));
        type(forget, R.id.forget_pwd_phone_edt, PHONE_228);
        forget.findViewById(R.id.forget_pwd_code_yzview).performClick();
        // The code button turns disabled once the request has gone out, so the broadcast below
        // carries a code the server has already issued.
        waitFor(() -> !forget.findViewById(R.id.forget_pwd_code_yzview).isEnabled());
        // The PDUs go in the "pdus" extra as an Object array, the shape a platform SMS_RECEIVED
        // broadcast has.
        app().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {sms("10690228", "验证码" + server.verificationCode(PHONE_228) + "，请勿告诉他人")}));
        // The expected text ends in "\n" because that is how texts reports a single field.
        waitFor(() -> texts(forget.findViewById(R.id.forget_pwd_code_edt)).equals(server.verificationCode(PHONE_228) + "\n"));
        forget.findViewById(R.id.forget_pwd_next_btn).performClick();
        UpdatePwdActivity update = next(forget, UpdatePwdActivity.class);
        type(update, R.id.activity_update_after_edt, "333333");
        type(update, R.id.activity_update_confirm_edt, "333333");
        update.findViewById(R.id.activity_update_submit_btn).performClick();
        next(update, LoginActivity.class);
        // The server stores the MD5 string made by MD5Util.md5Str, so the assertion compares
        // hashes, not the typed password.
        assertEquals(MD5Util.md5Str("333333"), server.find("users", "Phone", PHONE_228).get("Password").getAsString());
        // A successful login with the new password shows the change reached the server's login
        // check.
        logIn(PHONE_228, "333333");
    }

    @Test
    public void aCodeInTheFirstPartOfALongSmsIsFilledIn() {
        shadowOf(app()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forget_tv).performClick();
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.forget_pwd_phone_edt, PHONE_228);
        forget.findViewById(R.id.forget_pwd_code_yzview).performClick();
        waitFor(() -> !forget.findViewById(R.id.forget_pwd_code_yzview).isEnabled());
        // The code is read once so that the PDU and the expected field text use the same value.
        String code = server.verificationCode(PHONE_228);
        app().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {sms("10690228", "验证码" + code), sms("10690228", "，请勿告诉他人")}));
        waitFor(() -> texts(forget.findViewById(R.id.forget_pwd_code_edt)).equals(code + "\n"));
    }
}
