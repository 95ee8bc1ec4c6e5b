/*
 * Wraps two private SharedPreferences files: a general file and a user file. saveData and getData
 * read and write the general file, picking the typed put or get call from the value's runtime
 * class. saveUserData and getUserData do the same on the user file. saveObject serializes any
 * Serializable object with Java serialization, encodes the bytes as upper-case hex, and stores the
 * text in the user file. readObject reverses that through StringToBytes. Both editors are created
 * once in the constructor and reused, and each save commits right away.
 */
package org.selreza.com.cn.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SharedPreferencesUtil {
    /**
     * Name of the general preferences file, opened in MODE_PRIVATE. clearEditor empties only this
     * file.
     */
    final private String FILE_NAME = "save_user_message";
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * Name of the user preferences file, which holds saveUserData values and the hex strings
     * written by saveObject.
     */
    final private String FILE_NAME_USER = "save_user_message_important";
    private SharedPreferences sp_user;
    private SharedPreferences.Editor editor_user;

    public SharedPreferencesUtil(Context context) {
        this.sp = context.getSharedPreferences(this.FILE_NAME, Context.MODE_PRIVATE);
        this.editor = this.sp.edit();
        this.sp_user = context.getSharedPreferences(this.FILE_NAME_USER, Context.MODE_PRIVATE);
        this.editor_user = this.sp_user.edit();
    }

    /**
     * 千万记住：获取参数时的默认值类型与保存数据时参数的类型保持一致，否则无法获取（无论保存时的参数是什么类型都要完整获取）
     *
     * @param key    关键字，根据key来获取value
     * @param object 要保存的value，值的类型也是必填的，这里采用多态来完成
     */

    public void saveData(String key, Object object) {
        // Picks the put method from the boxed class's simple name, for example Integer 5 goes to
        // putInt. A type not listed here, such as Double, stores nothing, but commit still runs. A
        // null object throws NullPointerException here.
        String type = object.getClass().getSimpleName();

        if ("Integer".equals(type)) {
            editor.putInt(key, (int) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // commit writes to disk synchronously on the calling thread, and its boolean result is
        // ignored.
        editor.commit();
    }

    public Object getData(String key, Object defaultObj) {
        // The default value's runtime type chooses the getter. A null default throws
        // NullPointerException. If the key was saved with another type, the typed
        // SharedPreferences getter throws ClassCastException. Unlisted types return null.
        String type = defaultObj.getClass().getSimpleName();

        if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObj);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObj);
        } else if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObj);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObj);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObj);
        }
        return null;
    }
    /**
     * Same type dispatch as saveData, but it writes to the user file through editor_user.
     */
    public void saveUserData(String key, Object object) {
        String type = object.getClass().getSimpleName();

        if ("Integer".equals(type)) {
            editor_user.putInt(key, (int) object);
        } else if ("Boolean".equals(type)) {
            editor_user.putBoolean(key, (Boolean) object);
        } else if ("String".equals(type)) {
            editor_user.putString(key, (String) object);
        } else if ("Float".equals(type)) {
            editor_user.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor_user.putLong(key, (Long) object);
        }
        editor_user.commit();
    }

    /**
     * Same lookup as getData, against the user file.
     */
    public Object getUserData(String key, Object defaultObj) {
        String type = defaultObj.getClass().getSimpleName();

        if ("Integer".equals(type)) {
            return sp_user.getInt(key, (Integer) defaultObj);
        } else if ("Boolean".equals(type)) {
            return sp_user.getBoolean(key, (Boolean) defaultObj);
        } else if ("String".equals(type)) {
            return sp_user.getString(key, (String) defaultObj);
        } else if ("Float".equals(type)) {
            return sp_user.getFloat(key, (Float) defaultObj);
        } else if ("Long".equals(type)) {
            return sp_user.getLong(key, (Long) defaultObj);
        }
        return null;
    }
    /**
     * obj must implement Serializable. Otherwise writeObject throws NotSerializableException, an
     * IOException that is caught and logged, and nothing is saved.
     */
    public void saveObject(String key, Object obj) {
        try {
            // 保存对象
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            oos = new ObjectOutputStream(bos);
            //序列化对象
            oos.writeObject(obj);
            // 将对象放到OutputStream中
            String shotStr = bytesToHexString(bos.toByteArray());
            saveUserData(key, shotStr);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }
    }

    /**
     * Returns null for null input and an empty string for an empty array. Otherwise each byte
     * gives exactly two upper-case hex digits.
     */
    public String bytesToHexString(byte[] src) {
        if (src == null) {
            return null;
        }
        if (src.length == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(src.length);
        for (int i = 0; i < src.length; i++) {
            // The mask turns the signed byte into 0 to 255. Byte -1 becomes 255, which gives "ff"
            // and then "FF".
            String hexString = Integer.toHexString((int) src[i] & 255);
            if (hexString.length() < 2) {
                // Pads one-digit values: byte 10 gives "a", so the result is "0A".
                stringBuffer.append(0);
            }
            stringBuffer.append(hexString.toUpperCase());
        }
        return stringBuffer.toString();
    }

    /**
     * Returns null when the key is absent, when the stored string is empty, or when
     * deserialization throws one of the caught exceptions. The caller must cast the result to the
     * saved type.
     */
    public Object readObject(String key) {
        try {
            if (sp_user.contains(key)) {

                // The String default makes getUserData call getString.
                String shotStr = (String) getUserData(key, "");

                if (TextUtils.isEmpty(shotStr)) {
                    return null;
                } else {
                    /**
                     * 获得保存对象的byte数组,对我们刚才保存的二进制文件进行读取存到字节数组
                     */
                    byte[] bytes = StringToBytes(shotStr);

                    // 将当前bytes数组中的数据放进ByteArrayInputStream中,放到I/O流中去
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);

                    // Reading the stream header here throws StreamCorruptedException if the bytes
                    // are not a serialization stream.
                    ObjectInputStream bis = new ObjectInputStream(byteArrayInputStream);

                    //获得下一个对象，进行反序列化操作
                    return bis.readObject();
                }
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Decodes hex text made by bytesToHexString. It upper-cases and trims the input first, and
     * returns null for odd length or any character outside 0-9 and A-F.
     */
    public byte[] StringToBytes(String shotStr) {
        String strUpperCase = shotStr.toUpperCase().trim();
        int strLen = strUpperCase.length();
        if (strLen % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[(strLen / 2)];
        for (int i = 0; i < strLen; i++) {
            int iPos = i;
            int iLow = 0;
            char chHex = strUpperCase.charAt(i);
            if (chHex >= '0' && chHex <= '9') {
                // The first digit of each pair is the high nibble. For "0A", '0' gives 0 here.
                iLow = (chHex - '0') * 16;
            } else if (chHex < 'A' || chHex > 'F') {
                return null;
            } else {
                iLow = ((chHex - 'A') + 10) * 16;
            }
            int iHigh = 0;
            // Advancing i here consumes the second digit, so each loop pass reads one pair and the
            // loop steps two characters per byte.
            i++;
            char chHex2 = strUpperCase.charAt(i);
            if (chHex2 >= '0' && chHex2 <= '9') {
                iHigh = chHex2 - '0';
            } else if (chHex2 < 'A' || chHex2 > 'F') {
                return null;
            } else {
                iHigh = (chHex2 - 'A') + 10;
            }
            // For "0A" this gives 0 + 10 = 10. For "FF" it gives 240 + 15 = 255, which the cast
            // stores as -1, the reverse of the mask in bytesToHexString.
            bytes[iPos / 2] = (byte) (iLow + iHigh);
        }
        return bytes;
    }

    /**
     * Clears and commits only the general file. Values in the user file, including saved objects,
     * are kept.
     */
    public void clearEditor() {
        editor.clear();
        editor.commit();
    }
}
