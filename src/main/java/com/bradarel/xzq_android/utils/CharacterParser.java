/*
 * Converts Chinese text to toneless lowercase pinyin through pinyin4j. One lazily created shared
 * instance holds the output format.
 */
package com.bradarel.xzq_android.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（pinyin4j），用于城市列表按首字母排序
 */
public class CharacterParser {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static CharacterParser sCharacterParser;
    /**
     * Configured once in the constructor: lowercase, no tone marks, and ü written as "v", so "绿"
     * becomes "lv".
     */
    private final HanyuPinyinOutputFormat mFormat;

    private CharacterParser() {
        mFormat = new HanyuPinyinOutputFormat();
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        if (sCharacterParser == null) {
            sCharacterParser = new CharacterParser();
        }
        return sCharacterParser;
    }

    /**
     * 词组转拼音（多音字按词组取读音），非汉字原样保留
     */
    public String getSelling(String chs) {
        try {
            // The empty separator joins syllables directly, so "北京" gives "beijing". The final
            // true keeps characters that have no pinyin reading in place. On a format error the
            // input string is returned unchanged.
            return PinyinHelper.toHanYuPinyinString(chs, mFormat, "", true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
            return chs;
        }
    }
}
