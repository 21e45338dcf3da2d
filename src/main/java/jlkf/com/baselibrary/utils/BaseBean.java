/*
 * Holds the status code and message shared by server replies; reply classes extend it and add
 * their own data.
 */
package jlkf.com.baselibrary.utils;

/**
 * 接口返回的公共外壳：status 为 1 表示成功，其它值时 msg 说明原因
 */
public class BaseBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
