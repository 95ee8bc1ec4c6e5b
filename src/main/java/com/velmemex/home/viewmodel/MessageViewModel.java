/*
 * Backs a message screen with two lists, reminders (type 1) and system messages (type 2), chosen
 * by isTip, and both lists feed one shared adapter. initData must be called first: it hooks the
 * lists to the adapter, loads reminder page 1, reacts to tab switches and listens for read
 * notices. freshMessages handles pull-to-refresh and load-more by picking a page, and getMessage
 * fetches it, records the loaded page on success, appends rows and sets the empty-state flag.
 * mRemindType records the type of the latest request, and rows read it when they delete
 * themselves.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.BR;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.R;
import com.velmemex.home.bean.MessageFreshBean;
import com.velmemex.home.bean.MessageInfoBean;
import com.velmemex.home.request.MessageRequest;
import com.velmemex.home.service.HomeApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MessageViewModel extends BaseViewModel {
    /**
     * Package-visible so that row view models can compare it with mRemindType; the value is also
     * sent as the type field of the request.
     */
    static final int REMIND_TYPE = 1;
    private static final int SYSTEM_TYPE = 2;
    /**
     * Every request asks for 10 messages per page.
     */
    private static final int PAGE_SIZE=10;
    /**
     * The page most recently requested for each list; freshMessages overwrites it before each
     * fetch.
     */
    private int remindPageNum = 1;
    private int systemPageNum = 1;
    /**
     * The last page each list got, so a load-more after a failed one asks for the failed page again.
     */
    private int loadedRemindPageNum;
    /**
     * Both start at 0, so a load-more before any page has loaded asks for page 0 + 1 = 1.
     */
    private int loadedSystemPageNum;
    /**
     * Every row uses the same layout and binding variable, whatever its position or type.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.messageItemViewModel, R.layout.message_item);
        }

    });
    /**
     * One adapter serves both lists; the list callbacks added in initData send changes from either
     * list to it.
     */
    public RvAdapter<ItemViewModel> mMessageAdapter = new RvAdapter<ItemViewModel>();
    public ObservableList<ItemViewModel> observableTipList = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> observableSystemList = new ObservableArrayList<>();
    public ObservableBoolean isTip = new ObservableBoolean(true);
    /**
     * Visibility of the empty state: GONE at first and VISIBLE only when the list on screen is
     * empty after a load or a delete.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);
    //消息类型，用于判断列表更新状态，1-提醒，2-系统
    public int mRemindType =REMIND_TYPE;

    public MessageViewModel(@NonNull Application application) {
        super(application);

    }

    public void initData() {
        // Each call adds one more callback to each list, so initData is meant to run once per view
        // model.
        observableSystemList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mMessageAdapter));
        observableTipList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(mMessageAdapter));

        // The first load is reminder page 1, which matches isTip starting as true.
        getMessage(REMIND_TYPE, remindPageNum);
        // On a tab switch, a list that already has rows only hides the empty state. An empty list
        // is refreshed from page 1, so a tab whose server list is empty is fetched again on every
        // switch to it.
        isTip.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isTip.get()) {
                    //已经获取过，直接更新列表数据
                    if (observableTipList.size() > 0) {
                        visible.set(View.GONE);
                    } else {
                        //提醒未获取过，调用接口获取数据

                        freshMessages(false);
                    }
                } else {
                    if (observableSystemList.size() > 0) {
                        visible.set(View.GONE);
                    } else {
                        freshMessages(false);
                    }
                }
            }
        });
        // Marks the message at the given position of the named list as read. set() with the same
        // object at the same index fires a change, so the adapter rebinds that row. An index out
        // of range throws, and the cast assumes every row is a MessageItemViewModel.
        Messenger.getDefault().register(this, "key_message_read_fresh", MessageFreshBean.class, new BindingConsumer<MessageFreshBean>() {
            @Override
            public void call(MessageFreshBean bean) {
                if (bean.getCurrentType() == REMIND_TYPE) {
                    MessageItemViewModel messageItemViewModel = (MessageItemViewModel)observableTipList.get(bean.getPosition());
                    messageItemViewModel.messageInfo.setHasRead(true);
                    observableTipList.set(bean.getPosition(), messageItemViewModel);
                } else {
                    MessageItemViewModel messageItemViewModel = (MessageItemViewModel)observableSystemList.get(bean.getPosition());
                    messageItemViewModel.messageInfo.setHasRead(true);
                    observableSystemList.set(bean.getPosition(), messageItemViewModel);
                }
            }
        });
    }

    /**
     * mRemindType is written before the request goes out, so it names the latest requested type
     * even while an earlier reply is still pending; the callback uses its own captured type and
     * pageNum.
     */
    private void getMessage(int type, int pageNum) {
        mRemindType=type;
        MessageRequest messageRequest = new MessageRequest(UserInfoUtils.getToken(), pageNum, PAGE_SIZE, type,UserInfoUtils.getTrainingInstitutionId());
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getMessageList(messageRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<MessageInfoBean>(this) {
                    @Override
                    public void onSuccess(MessageInfoBean messageInfoBean) {
                        // The page is recorded even when it comes back empty. For example, an
                        // empty page 3 sets loadedRemindPageNum to 3, and the next load-more asks
                        // for page 4.
                        if (type == REMIND_TYPE) {
                            loadedRemindPageNum = pageNum;
                        } else {
                            loadedSystemPageNum = pageNum;
                        }
                        // An empty response leaves the list untouched, so a load-more past the
                        // last page adds nothing. visible still follows the list on screen.
                        if (messageInfoBean.getMessages().size() == 0) {
                            visible.set((isTip.get() ? observableTipList : observableSystemList).size() == 0 ? View.VISIBLE : View.GONE);
                            return;
                        }

                        if (type == REMIND_TYPE) {
                            // Only the first element of getMessages() is used, and its message
                            // list is appended in order.
                            for (MessageInfoBean.Message messageInfo : messageInfoBean.getMessages().get(0).getMessageList()) {
                                MessageItemViewModel messageItemViewModel = new MessageItemViewModel(MessageViewModel.this, messageInfo);

                                observableTipList.add(messageItemViewModel);
                            }
                            // The flag follows the list now on screen, not the list just filled. A
                            // reminder reply that arrives while the system tab is shown sets it
                            // from the system list.
                            visible.set((isTip.get() ? observableTipList : observableSystemList).size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            for (MessageInfoBean.Message messageInfo : messageInfoBean.getMessages().get(0).getMessageList()) {
                                MessageItemViewModel messageItemViewModel = new MessageItemViewModel(MessageViewModel.this, messageInfo);
                                observableSystemList.add(messageItemViewModel);
                            }
                            visible.set((isTip.get() ? observableTipList : observableSystemList).size() == 0 ? View.VISIBLE : View.GONE);
                        }

                    }
                });
    }

    /**
     * A load-more after page 2 has loaded asks for page 3. A refresh asks for page 1 and clears
     * the list first, which empties the adapter at once, before the reply arrives.
     */
    public void freshMessages(boolean isLoadMore) {
        if (isTip.get()) {
            if (isLoadMore) {
                //上拉加载更多
                remindPageNum = loadedRemindPageNum + 1;
            } else {
                //下拉刷新
                remindPageNum = 1;
                observableTipList.clear();
            }
            getMessage(REMIND_TYPE, remindPageNum);
        } else {
            if (isLoadMore) {
                //上拉加载更多
                systemPageNum = loadedSystemPageNum + 1;
            } else {
                //下拉刷新
                systemPageNum = 1;
                observableSystemList.clear();
            }
            getMessage(SYSTEM_TYPE, systemPageNum);
        }
    }
}
