/*
 * Builds lists for pickers: a copy of a string-array resource, a list of numbered strings, and the
 * city list read from the bundled cityId.json asset. The city path parses the asset into groups,
 * flattens their cities into one list and turns each into a SortBean. Each SortBean carries the
 * city's name, its id and an index letter for alphabetical grouping.
 */
package com.bradarel.xzq_android.utils;

import android.content.Context;

import com.bradarel.xzq_android.recruit.bean.CityBean;
import com.bradarel.xzq_android.recruit.bean.SortBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ListUtil {
    public static List<String> getXz(Context context, int id) {
        String[] data = context.getResources().getStringArray(id);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            list.add(data[i]);
        }
        return list;
    }

    /**
     * Returns len strings made of "qq" and the index, for example len 3 gives qq0, qq1, qq2; len 0
     * or less gives an empty list.
     */
    public static List getdata(int len, String content) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            data.add("qq" + i);
        }
        return data;
    }

    public static List<SortBean> getAdress(Context context) {
        List<CityBean.CitysBean> citys = new ArrayList<>();
        InputStream bf = null;
        try {
            bf = context.getResources().getAssets().open("cityId.json");
            // Sizes the buffer from available() and fills it with a single read, then decodes it
            // with the platform default charset.
            int length = bf.available();
            byte[] buffer = new byte[length];
            bf.read(buffer);
            List<CityBean> citysBeen = CityBean.arrayCityBeanFromData(new String(buffer));
            for (int i = 0; i < citysBeen.size(); i++) {
                citys.addAll(citysBeen.get(i).getCitys());
            }
            return addAdressData(citys);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bf != null) {
                    bf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when opening or reading the asset threw IOException, so callers must handle
        // null.
        return null;
    }


    private static List<SortBean> addAdressData(List<CityBean.CitysBean> data) {
        CharacterParser characterParser = CharacterParser.getInstance();
        List<SortBean> newData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SortBean sortBean = new SortBean();
            String name = data.get(i).getCity();
            sortBean.setName(name);
            sortBean.setAreaId(data.get(i).getCityId());
            String pinyin = characterParser.getSelling(name);
            // The first pinyin char decides the letter: a result starting with b files under B,
            // and one starting with a digit or symbol under #; getSelling must return a non-empty
            // string or substring throws.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortBean.setSortLetters(sortString.toUpperCase());
            } else {
                sortBean.setSortLetters("#");
            }
            newData.add(sortBean);
        }
        return newData;
    }

}
