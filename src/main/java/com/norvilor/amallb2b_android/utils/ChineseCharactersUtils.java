/*
 * Converts text one character at a time into lowercase toneless pinyin with pinyin4j, giving
 * either whole syllables or only their first letters; characters without a reading are copied
 * unchanged.
 */
package com.norvilor.amallb2b_android.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text (city names sorted and indexed by letter); other characters stay as they are.
 */
public class ChineseCharactersUtils {

    /** "杭州" gives "hangzhou". */
    public static String getPinYin(String text) {
        return convert(text, false);
    }

    /** "杭州" gives "hz". */
    public static String getPinYinFirstLetter(String text) {
        return convert(text, true);
    }

    private static String convert(String text, boolean firstLetters) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 gives "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            try {
                // A polyphonic character returns several readings; only the first is used below.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A character with no reading, or a format error, leaves null; the character is then
            // kept as it is, so "A杭" gives "Ahang".
            if (pinyin == null || pinyin.length == 0) {
                sb.append(c);
            } else {
                // In first-letter mode each syllable gives its initial: "hang" gives "h".
                sb.append(firstLetters ? pinyin[0].substring(0, 1) : pinyin[0]);
            }
        }
        return sb.toString();
    }
}
