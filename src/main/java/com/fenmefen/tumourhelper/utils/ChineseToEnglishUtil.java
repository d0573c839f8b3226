package com.fenmefen.tumourhelper.utils;

import java.io.UnsupportedEncodingException;

/**
 * Pinyin initials of Chinese text, for sorting names by letter.
 *
 * The first level of GB2312 (sections 16 to 55, the 3755 common characters) is ordered by pinyin,
 * so a character's initial follows from its section-position code (section * 100 + position)
 * and the code at which each initial letter starts. Characters outside that level (rarer
 * characters, symbols) are kept as they are; ASCII letters and digits are kept, letters in lower
 * case.
 */
public class ChineseToEnglishUtil {

    /** Section-position code at which each initial's characters begin; the last entry ends them. */
    private static final int[] SECTION_POSITION_STARTS = {
            1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
            3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /** No syllable of Mandarin begins with i, u or v, so those letters have no section. */
    private static final char[] INITIALS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * The initial of every character of chinese, e.g. "张三" gives "zs" and "Li明" gives "lim".
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder sb = new StringBuilder();
        if (chinese == null) {
            return sb.toString();
        }
        for (int i = 0; i < chinese.length(); i++) {
            char c = chinese.charAt(i);
            if (c < 0x80) {
                sb.append(Character.toLowerCase(c));
            } else {
                char initial = initialOf(c);
                sb.append(initial != 0 ? initial : c);
            }
        }
        return sb.toString();
    }

    /**
     * 0 when c is not a first-level GB2312 character.
     */
    private static char initialOf(char c) {
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
        if (bytes.length != 2) {
            return 0;
        }
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= SECTION_POSITION_STARTS[i] && code < SECTION_POSITION_STARTS[i + 1]) {
                return INITIALS[i];
            }
        }
        return 0;
    }
}
