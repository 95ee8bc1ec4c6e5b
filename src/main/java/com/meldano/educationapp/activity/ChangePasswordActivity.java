/*
 * Lets a signed-in user change their password. The submit click runs checkPassword, then posts the
 * MD5 hashes of the old and new passwords together with the user token. The reply arrives in
 * requestJsonOnSucceed under request code 1; on success it stores newPwd locally, shows the server
 * message and finishes. oldPwd and newPwd are filled only by checkPassword and read later by both
 * handlers, so validation must run before the request is built.
 */
package com.meldano.educationapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.ChangePwdEntity;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.selreza.com.cn.utils.MD5Util;

public class ChangePasswordActivity  extends BaseYActivity{

    private static final String MTA_NAME = "ChangePasswordActivity";

    //原密码
    @BindView(R.id.change_password_origin_password_edt)
    EditText originPwdEdt ;
    //新密码
    @BindView(R.id.change_password_new_password_edt)
    EditText newPwdEdt ;
    //提交密码
    @BindView(R.id.change_password_submit_password_edt)
    EditText submitPwdEdt ;

    //提交
    @BindView(R.id.change_password_submit_tv)
    TextView submitTv;

    /**
     * Trimmed entries captured by checkPassword. newPwd has to survive until the server reply,
     * because it is saved only then.
     */
    private String oldPwd;
    private String newPwd;

    @Override
    public void setRootView() {
        super.setRootView();

        setContentView(R.layout.activity_change_password);

        ButterKnife.bind(this);

        setStatusBar( 1001, R.color.title_bg_common );
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    private boolean checkPassword(){
        oldPwd = originPwdEdt.getText().toString().trim();
        newPwd = newPwdEdt.getText().toString().trim();
        String submitPwd = submitPwdEdt.getText().toString().trim();

        // The checks run in order and stop at the first failure, each with its own toast: an empty
        // field, fewer than 6 characters, confirmation mismatch, then new password equal to old.
        // For example, old "abc123", new "abc123" and confirm "abc123" pass the first three checks
        // and fail the last. An empty confirmation is caught by the mismatch check.
        if (oldPwd.isEmpty()||newPwd.isEmpty()){
            ToastorByShort(R.string.password_can_not_empty);
            return false;
        }else {
            if (oldPwd.length() < 6 ||newPwd.length() < 6) {
                ToastorByShort(R.string.idea_can_not_short);
                return false;
            }else{
                if (!submitPwd.equals(newPwd)) {
                    ToastorByShort(R.string.password_is_not_same);
                    return false;
                }else{
                    if (oldPwd.equals(newPwd)) {
                        ToastorByShort(R.string.new_equal_old);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @OnClick({R.id.change_password_submit_tv})
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.change_password_submit_tv:
                // The progress dialog appears only after validation passes, so a rejected entry
                // never opens it.
                if (checkPassword()) {
                    showProDialog();
                    setHttpParamsHead("https://appapi.school.example/api/Setting/UpdatePassword");
                    ChangePwdEntity bodyEntity = new ChangePwdEntity();
                    bodyEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
                    // The request body carries only the MD5 hashes, never the typed passwords.
                    bodyEntity.setOldPassword(MD5Util.md5Str(oldPwd));
                    bodyEntity.setNewPassword(MD5Util.md5Str(newPwd));
                    setHttpParams(bodyEntity);
                    webHttpconnection.jsonPostValueRemoveCache("https://appapi.school.example/api/Setting/UpdatePassword",httpParams,1);
                }
                break;
        }
    }

    @Override
    public void requestJsonOnSucceed(String result, int code) {
        super.requestJsonOnSucceed(result, code);

        if (code == 1){
            BaseResponse response = (BaseResponse) getTByJsonString(result, BaseResponse.class);
            if(ResultCode.checkCode(response.getResultCode(),aty)){
                // If the result code passes but isMsg is false, the reply is treated as a wrong
                // old password and the screen stays open.
                if (response.isMsg()) {
                    ShareInfoUtils.saveUserPassword(shareUtil, newPwd);
                    ToastorByShort(response.getMessage());
                    finish();
                }else {
                    ToastorByShort(R.string.password_is_wrong);
                }
            }
        }
    }
}
