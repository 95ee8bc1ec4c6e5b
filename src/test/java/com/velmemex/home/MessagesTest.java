/*
 * Tests the messages screen, which opens from the Home menu inside the container and reads the
 * server's messages data. It covers the reminder and system tabs, and swiping a row to reveal
 * delete, which removes the server record. It also covers paging by pulling up, the detail screen
 * marking a message read and confirmed, the Home badge falling, and the empty-list and
 * failed-delete cases. messages() is the shared entry: it waits for a known first reminder before
 * returning the screen's root view.
 */
package com.velmemex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.home.activity.MessageDetailActivity;
import com.velmemex.home.fragment.MessageFragment;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Messages: the reminder and system lists, paging, swipe-delete, the detail (read, confirm, join a live). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends HomeTestSupport {

    /** Opens the messages from the Home menu, once the first reminder shows. */
    private static View messages(MainActivity main, String first) {
        tap(main.findViewById(R.id.fragment_home_refresh_layout), "我的消息");
        // container() waits for the started intent, checks that it names MessageFragment, and
        // builds that screen.
        View list = content(container(main, MessageFragment.class));
        waitFor(() -> texts(list).contains(first));
        return list;
    }

    @Test
    public void bothListsShowAndASwipedMessageIsDeletedOnTheServer() {
        View list = messages(homeOfA(), "作业提醒");
        assertTrue(texts(list).contains("直播课提醒\n今晚19:00《基础护理学》直播，记得准时参加。\n2026-07-20 09:00"));
        assertTrue(texts(list).contains("考试安排"));
        // Switching to the system tab replaces the list, so the reminders vanish rather than being
        // added to.
        tap(list, "系统消息");
        waitFor(() -> texts(list).contains("系统维护通知"));
        assertFalse(texts(list).contains("作业提醒"));

        // row() climbs from the text to the RecyclerView's child, so the swipe and the delete tap
        // act on the whole row.
        View row = row(list, "新版本上线");
        swipeLeft(row);
        tap(row, "删除");
        waitFor(() -> !texts(list).contains("新版本上线"));
        // The row is gone from the list and message 5 is gone from the server, while the other
        // system message stays.
        assertNull(server.find("messages", "MessageId", 5));
        assertTrue(texts(list).contains("系统维护通知"));
    }

    /**
     * Both rows are captured before either delete, so each tap must remove its own message and not
     * one shifted into its place by the first deletion.
     */
    @Test
    public void twoMessagesDeletedAtOnceAreTheOnesThatGo() {
        View list = messages(homeOfA(), "作业提醒");
        View first = row(list, "直播课提醒");
        View second = row(list, "作业提醒");
        swipeLeft(first);
        tap(first, "删除");
        swipeLeft(second);
        tap(second, "删除");
        waitFor(() -> !texts(list).contains("作业提醒") && !texts(list).contains("直播课提醒"));
        assertTrue(texts(list).contains("考试安排"));
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilTheLast() {
        // Ten more type-1 messages for user 1 join user A's three reminders, for 13 in all: 10 on
        // the first page and the remaining 3 on the next.
        for (int i = 10; i < 20; i++) {
            server.add("messages", json("{MessageId:" + i + ", UserId:1, Type:1, Title:'通知" + i + "', Date:'2026-06-" + i
                    + " 08:00', Content:'', HasRead:true, ConfirmType:0, IsConfirmed:false}"));
        }
        View list = messages(homeOfA(), "作业提醒");
        RecyclerView recycler = list.findViewById(R.id.more_chapter_recycler);
        assertEquals(10, recycler.getAdapter().getItemCount());
        SmartRefreshLayout refresh = list.findViewById(R.id.message_fresh);
        refresh.autoLoadMore();
        waitFor(() -> recycler.getAdapter().getItemCount() == 13);
        // A second pull-up finds nothing more, so after 1.5 s the count is still 13.
        refresh.autoLoadMore();
        idleForMillis(1500);
        assertEquals(13, recycler.getAdapter().getItemCount());
    }

    @Test
    public void openingAMessageMarksItReadConfirmsAndTheBadgeDrops() {
        MainActivity main = homeOfA();
        View home = main.findViewById(R.id.fragment_home_refresh_layout);
        assertTrue(texts(home).contains("3\n我的消息"));
        tap(home, "我的消息");
        // open() returns the controller, so the messages screen can be paused and stopped later.
        ActivityController<ContainerActivity> screen = open(main, MessageFragment.class);
        View list = content(screen.get());
        waitFor(() -> texts(list).contains("作业提醒"));
        tap(list, "作业提醒");
        MessageDetailActivity detail = follow(screen.get(), MessageDetailActivity.class);
        waitFor(() -> texts(content(detail)).contains("请在周五前完成第一章练习。"));
        // Opening the detail is enough for the server to mark message 2 read; no tap is needed.
        waitFor(() -> server.find("messages", "MessageId", 2).get("HasRead").getAsBoolean());

        // Confirming sets IsConfirmed on the server and disables the submit button.
        tap(content(detail), "确认收到");
        waitFor(() -> texts(content(detail)).contains("已确认"));
        assertTrue(server.find("messages", "MessageId", 2).get("IsConfirmed").getAsBoolean());
        assertFalse(detail.findViewById(R.id.activity_info_detail_submit_btn).isEnabled());

        detail.onBackPressed();
        idleForMillis(100);
        // Back in the list, the first view inside the row's first child is hidden once the message
        // has been read.
        assertEquals(View.INVISIBLE, ((android.view.ViewGroup) ((android.view.ViewGroup) row(list, "作业提醒")).getChildAt(0)).getChildAt(0).getVisibility());
        // The Home badge drops from 3 to 2 only after the messages screen is paused and stopped.
        screen.pause().stop();
        waitFor(() -> texts(home).contains("2\n我的消息"));
    }

    @Test
    public void aLiveClassMessageOffersToJoin() {
        View list = messages(homeOfA(), "作业提醒");
        tap(list, "直播课提醒");
        MessageDetailActivity detail = follow(null, MessageDetailActivity.class);
        waitFor(() -> texts(content(detail)).contains("进入直播"));
        // The test ends at the tap; nothing about joining is asserted.
        tap(content(detail), "进入直播");
    }

    @Test
    public void anEmptyListShowsNoDataAndAFailedDeleteShowsTheServersMessage() {
        // This user has one reminder and no system messages, so the system tab shows the no-data
        // view.
        View list = messages(home("13800000002", "654321"), "开课提醒");
        tap(list, "系统消息");
        waitFor(() -> list.findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE);

        tap(list, "提醒消息");
        waitFor(() -> texts(list).contains("开课提醒"));
        // Removing message 6 from the server data first makes the delete fail, so the server's
        // refusal appears as a toast and the row stays.
        server.data().getAsJsonArray("messages").remove(server.find("messages", "MessageId", 6));
        View row = row(list, "开课提醒");
        swipeLeft(row);
        tap(row, "删除");
        waitFor(() -> toast().equals("消息不存在或已删除"));
        assertTrue(texts(list).contains("开课提醒"));
    }
}
