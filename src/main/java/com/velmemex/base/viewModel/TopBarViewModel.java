/*
 * Runs a top bar that shows the current class name and, when the user has more than one class, a
 * drop-down arrow that opens a popup list of classes. initTopBar must run first: it stores the
 * class list and marks the class matching classId as selected, saving and broadcasting it. It also
 * loads the logo and watermark and subscribes to name changes from elsewhere. Picking a different
 * class in the popup saves it locally, submits it to the server and broadcasts its id under
 * USER_SELECT_CLASS_INFO_CHANGED. oldPosition, the selected index in classInfoList, is shared by
 * the popup, the name listener and initTopBar.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.base.R;
import com.velmemex.base.adapter.PopChooseClassAdapter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.response.LogoAndWaterMarkResponse;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserClassInfoUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class TopBarViewModel extends BaseViewModel {

    public ObservableField<String> logoImageUrl = new ObservableField<>("");
    public ObservableField<String> className = new ObservableField<>("我的班级");
    public ObservableInt rightIcoVisibility = new ObservableInt(View.GONE);
    public ObservableInt layoutVisibility = new ObservableInt(View.VISIBLE);
    private Context context;
    private List<ClassInfoBean> classInfoList;
    /**
     * Index into classInfoList of the selected class; stays 0 if no class ever matches.
     */
    private int oldPosition;
    /**
     * Arrow icon, looked up on the first click and kept so the popup's dismiss listener can
     * restore it.
     */
    private ImageView imageView;

    public TopBarViewModel(@NonNull Application application) {
        super(application);
        // The application context serves for inflating layouts and reading resources.
        this.context = application.getApplicationContext();
        this.classInfoList = new ArrayList<>();

    }

    public void setLayoutVisible(int visible){

        layoutVisibility.set(visible);

    }

    private void setRightIcoVisible(int visible){
        rightIcoVisibility.set(visible);
    }

    /**
     * If no entry has classId, the name keeps its default and nothing is saved or sent; if several
     * match, each is saved and sent and the last one wins.
     */
    public void initTopBar(List<ClassInfoBean> classInfoBeanList,int classId){
        this.classInfoList = classInfoBeanList;
        for (ClassInfoBean classInfoBean:classInfoBeanList) {
            if(classId == classInfoBean.getClassId()){
                oldPosition = classInfoBeanList.indexOf(classInfoBean);
                className.set(classInfoBean.getClassName());
                //保存
                UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
                // The tabs made before the class was known (first login) hear of it.
                Messenger.getDefault().send(classId, "USER_SELECT_CLASS_INFO_CHANGED");
            }
        }
        // The arrow only appears when there is a choice to make, that is two or more classes;
        // rightClick applies the same test.
        setRightIcoVisible(classInfoList.size()>1?View.VISIBLE:View.GONE);
        getLogoAndWatermark();
        // Another screen can change the selection by name: the first class whose name equals s
        // becomes oldPosition, and if none matches, oldPosition stays as it was while className
        // still changes.
        Messenger.getDefault().register(this, "KEY_CHANGE_CLASS_NAME", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                className.set(s);
                for (int i = 0; i < classInfoList.size(); i++) {
                    if(classInfoList.get(i).getClassName().equals(s)){
                        oldPosition = i;
                        return;
                    }
                }
            }
        });
    }

    public View.OnClickListener rightClick = new View.OnClickListener() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onClick(View v) {
            // With one class or fewer the click does nothing.
            if(classInfoList.size()>1){
                if(imageView==null){
                    // The icon is searched inside the clicked view, so it must be that view or one
                    // of its children.
                    imageView = v.findViewById(R.id.top_bar_right_ico);
                }
                popWindow(v);
                // The arrow points up while the popup is open, and the dismiss listener turns it
                // back down.
                imageView.setImageResource(R.mipmap.pull_up_arrow);
            }

        }
    };

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popWindow(View parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.choose_class_pop_window, null, true);
        // Width is the full screen width in pixels less 12 pixels; the final true makes the popup
        // focusable.
        PopupWindow popupWindow = new PopupWindow(view, getWidth() - 12, WindowManager.LayoutParams.WRAP_CONTENT, true);
        initListView(popupWindow, view);
        // Shown 3 pixels right of and 64 pixels above the default drop-down position under the
        // clicked view.
        popupWindow.showAsDropDown(parent, 3, -64);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(imageView!=null){
                    imageView.setImageResource(R.mipmap.drop_down_arrow);
                }
            }
        });
    }

    private int getWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private void initListView(final PopupWindow pop, View view) {
        final PopChooseClassAdapter adapter = new PopChooseClassAdapter(context,classInfoList);
        ListView lv = view.findViewById(R.id.class_pop_window_list);
        // Highlights the current selection before the list is attached.
        adapter.setCurrentItem(oldPosition);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassInfoBean classInfo = (ClassInfoBean) adapter.getItem(position);
                // Tapping the class already selected only refreshes the name and closes the popup;
                // nothing is saved, submitted or broadcast.
                if (oldPosition != position) {
                    saveSelectClassId(classInfo);
                    oldPosition = position;
                    // The local save, the server submit and the oldPosition update all happen
                    // before this broadcast.
                    Messenger.getDefault().send(classInfo.getClassId(), "USER_SELECT_CLASS_INFO_CHANGED");

                }
                className.set(classInfo.getClassName());
                adapter.setCurrentItem(position);
                adapter.notifyDataSetChanged();
                pop.dismiss();
            }
        });
    }

    /**
     * Stores the choice locally first, then submits it to the server with the saved user token.
     */
    private void saveSelectClassId(ClassInfoBean classInfoBean) {
        //保存班级信息
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);
        saveSelectedClass(classInfoBean);
    }

    //保存用户选择的班级
    private void saveSelectedClass(ClassInfoBean classInfoBean) {
        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(classInfoBean.getClassId());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SubmitUserSelectClass(request)
                .compose(RxUtils.<DefaultResponseInfo>schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(TopBarViewModel.this) {
                    // Nothing is done with a successful reply.
                    @Override
                    public void onSuccess(DefaultResponseInfo response) {

                    }
                });
    }

    /**
     * Requests with the stored user token and institution id; on success the logo URL goes to the
     * bound field, and both the logo and the video watermark are saved locally.
     */
    private void getLogoAndWatermark() {
        BaseRequest request = new BaseRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setTrainingId(SPUtils.getInstance().getInt("institution_id"));
        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetLogoAndWaterMark(request)
                .compose(RxUtils.<LogoAndWaterMarkResponse>schedulersTransformer())
                .subscribe(new BaseObserver<LogoAndWaterMarkResponse>(this) {
                    @Override
                    public void onSuccess(LogoAndWaterMarkResponse response) {

                        logoImageUrl.set(response.getTrainingLogo());
                        SharedLocalUtils.saveTrainingLogo(response.getTrainingLogo());
                        SharedLocalUtils.saveWaterMarking(response.getVideoWaterMarking());

                    }
                });
    }

}
