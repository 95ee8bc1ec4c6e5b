// Stand-in for the Tencent IM SDK (old IMSDK): an element of the app's own data (a command to the room).
package com.tencent;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
