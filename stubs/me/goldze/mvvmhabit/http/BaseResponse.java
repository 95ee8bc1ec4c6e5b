// Stand-in for MVVMHabit's BaseResponse: the API envelope {"Msg","ResultCode","Message","Info"}.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private boolean Msg;
    private int ResultCode;
    private String Message;
    private T Info;

    public boolean isMsg() {
        return Msg;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public String getMessage() {
        return Message;
    }

    public T getInfo() {
        return Info;
    }
}
