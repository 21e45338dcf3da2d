/*
 * Lets a parsed province feed the picker. The picker reads the province name through
 * getPickerViewText, while getCityList and CityListBean.getArea supply the second and third
 * levels.
 */
package com.bradarel.xzq_android.job.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * assets/province.json 中的一个省，由 Gson 按字段解析：{"name":"省","city":[{"name":"市","area":["区",…]},…]}
 */
public class JsonBean implements IPickerViewData {

    /**
     * There are no setters, so these fields are filled only by the parser. A missing key leaves
     * its field null.
     */
    private String name;
    private List<CityListBean> city;

    public List<CityListBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityListBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
