package me.goldze.mvvmhabit.http;

/**
 * The server's reply envelope: code 0 is success; data or list carries the result.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private Object list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public Object getList() {
        return list;
    }
}
