/*
 * The three ways a pinyin reading can be written, chosen on each conversion call.
 */
package com.fr.android.stable.pinyin;

/**
 * How a pinyin reading is written: with the tone as a number ("zhong1"), with the tone mark
 * ("zhōng"), or without the tone ("zhong").
 */
public enum PinyinFormat {
    WITH_TONE_NUMBER, WITH_TONE_MARK, WITHOUT_TONE
}
