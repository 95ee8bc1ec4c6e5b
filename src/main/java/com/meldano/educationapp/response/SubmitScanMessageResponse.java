/*
 * BaseResponse plus an Info giving a failure code and its message text for a scan submission.
 */
package com.meldano.educationapp.response;

/**
 * 提交扫码资料的解析类
 */
public class SubmitScanMessageResponse extends BaseResponse {

    private SubmitScanMessage Info;

    public SubmitScanMessage getInfo() {
        return Info;
    }

    public void setInfo(SubmitScanMessage info) {
        Info = info;
    }

    /**
     * Codetype reads 0 until set, which is outside the listed codes 2 to 5. failMessage is null
     * until set and carries the text for whichever code was given. The class is non-static, so
     * each instance needs an enclosing response.
     */
    public class SubmitScanMessage {
        //2：想要提交的章节测试不存在，3：题库注册码未激活  4：题库注册码无效  5学校-课程-章-班级不符
        private int Codetype;
        //对应Codetype的错误信息描述
        private String failMessage;

        public int getCodetype() {
            return Codetype;
        }

        public void setCodetype(int codetype) {
            Codetype = codetype;
        }

        public String getFailMessage() {
            return failMessage;
        }

        public void setFailMessage(String failMessage) {
            this.failMessage = failMessage;
        }
    }
}
