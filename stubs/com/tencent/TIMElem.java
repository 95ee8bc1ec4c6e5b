// Stand-in for the Tencent IM SDK (old IMSDK): one element of a message.
package com.tencent;

public class TIMElem {
}
