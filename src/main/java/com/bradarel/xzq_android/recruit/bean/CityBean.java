/*
 * Parses the city list from JSON: arrayCityBeanFromData uses fastjson to turn a JSON array string
 * into CityBean entries, each holding a list of CitysBean pairs of a city name and a cityId, both
 * kept as Strings.
 */
package com.bradarel.xzq_android.recruit.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * assets/cityId.json 中的一项：[{"citys":[{"city":"城市","cityId":"id"},…]},…]
 */
public class CityBean {

    private List<CitysBean> citys;

    /**
     * Expects a JSON array; fastjson throws on malformed text.
     */
    public static List<CityBean> arrayCityBeanFromData(String json) {
        return JSON.parseArray(json, CityBean.class);
    }

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    public static class CitysBean {

        private String city;
        private String cityId;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }
    }
}
