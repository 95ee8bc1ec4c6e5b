// Stand-in for the Tencent IM SDK (old IMSDK): what a group tip tells.
package com.tencent;

public enum TIMGroupTipsType {
    Join, Quit
}
