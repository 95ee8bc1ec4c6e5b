/*
 * Reads an incoming SMS broadcast, joins the bodies of its parts and keeps the first digits as a
 * verification code, which getMessage exposes. Each new broadcast overwrites the code kept from
 * the previous one.
 */
package com.meldano.educationapp.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SmsReceiver extends BroadcastReceiver {
    /**
     * Holds the code from the message's parts, joined in order. It stays null until an SMS
     * arrives.
     */
    private String msgStr;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The pdus extra holds one raw PDU per part of a multipart SMS; the bodies are appended in
        // order so that a code split across parts is rejoined.
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        StringBuilder body = new StringBuilder();
        for (Object pdu : pdus) {
            SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
            String address = smsMessage.getDisplayOriginatingAddress();
            String fullMessage = smsMessage.getDisplayMessageBody();
            long date = smsMessage.getTimestampMillis();
            Date myDate = new Date(date);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String receiveTime = format.format(myDate);

            body.append(smsMessage.getMessageBody());
        }
        //处理短信，提取验证码
        msgStr = analysisVerify(body.toString());

    }

    // 取短信内容中最多前6位数字作为验证码
    private String analysisVerify(String msg) {
        if (msg != null) {
            char[] msgChar = msg.toCharArray();
            StringBuffer code = new StringBuffer();
            for (int i = 0; i < msgChar.length; i++) {
                // Digits are taken in order until six are collected, and later ones are ignored:
                // "Code 482913, valid 5 min" gives "482913", "12 34" gives "1234", and text with
                // no digits gives "".
                if ('0' <= msgChar[i] && msgChar[i] <= '9' && code.length() < 6) {
                    code.append(msgChar[i]);
                }
            }
            return code.toString();
        }
        // Only a null message yields this empty result without scanning.
        return "";
    }

    protected String getMessage() {
        return msgStr;
    }

}
