/*
 * Collects the PDUs of an incoming SMS broadcast, joins the bodies of all parts and keeps the
 * first six digits found as a verification code in msgStr, which getMessage returns. Each new
 * broadcast overwrites the previous code.
 */
package com.velmemex.educationapp.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SmsReceiver extends BroadcastReceiver {

    private String msgStr;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Under "pdus" each element holds the raw bytes of one part of a possibly multipart
        // message.
        Object[] pdus = (Object[]) bundle.get("pdus");
        StringBuilder body = new StringBuilder();
        for (Object pdu : pdus) {
            SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
            String sender = smsMessage.getDisplayOriginatingAddress();
            String content = smsMessage.getDisplayMessageBody();
            long date = smsMessage.getTimestampMillis();
            Date timeDate = new Date(date);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = dateFormat.format(timeDate);
            // The parts are joined in order, so digits from any part are kept.
            body.append(smsMessage.getMessageBody());
        }
        msgStr = analysisVerify(body.toString());
    }

    /***
     * 解析验证码/取6位为验证码
     * @param str
     * @return 返回验证码
     */
    private String analysisVerify(String str) {
        if (str != null) {
            char n[] = str.toCharArray();
            StringBuffer buffer = new StringBuffer();
            // Non-digits are skipped and digits after the sixth are ignored. For example, "Code
            // 12-34 56, valid 5 min" yields "123456", dropping the trailing 5.
            for (int i = 0; i < n.length; i++) {
                if ('0' <= n[i] && n[i] <= '9') {
                    if (buffer.length() < 6) { // 6为验证码的长度
                        buffer.append(n[i]);
                    }
                }
            }
            // With fewer than six digits, the shorter run found is returned, possibly empty.
            return buffer.toString();
        }
        return "";
    }

    /***
     * 返回短信验证码
     * @return 短信
     */
    protected String getMessage() {
        // Null until the first SMS has been received.
        return msgStr;
    }
}
