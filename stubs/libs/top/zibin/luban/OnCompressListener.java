// 替身(stand-in)：代替 Luban 1.1.x 的 OnCompressListener（top.zibin:Luban，本机仓库不提供）。
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
