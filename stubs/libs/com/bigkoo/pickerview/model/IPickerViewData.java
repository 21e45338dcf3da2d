// 替身(stand-in)：代替 Android-PickerView 3.x 的 IPickerViewData（本机仓库不提供该库）。
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
