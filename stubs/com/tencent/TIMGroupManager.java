// Stand-in for the Tencent IM SDK (old IMSDK): group details, from the groups the IM service keeps (TIMManager).
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread; a group no one is in is not found (10010). */
    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callBack) {
        List<TIMGroupDetailInfo> infos = new ArrayList<>();
        TIMManager im = TIMManager.getInstance();
        synchronized (im) {
            for (String id : groupIds) {
                TIMManager.Group g = im.groups.get(id);
                if (g != null) {
                    infos.add(new TIMGroupDetailInfo(id, g.owner, g.created, g.lastMsg, g.members.size()));
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (infos.isEmpty()) {
                callBack.onError(10010, "group not found");
            } else {
                callBack.onSuccess(infos);
            }
        });
    }
}
