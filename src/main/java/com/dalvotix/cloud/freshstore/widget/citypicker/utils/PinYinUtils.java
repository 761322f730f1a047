/*
 * Converts Chinese text to toneless pinyin using pinyin4j. getStringPinYin calls getCharPinYin
 * once per character and concatenates the results. Any character with no pinyin reading is copied
 * through unchanged.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtils
{
	/**
	 * Built once in the constructor with WITHOUT_TONE, so readings come back as plain letters with
	 * no tone digit.
	 */
	private HanyuPinyinOutputFormat format = null;
	/**
	 * Result of the latest lookup, kept in a field and overwritten by each getCharPinYin call.
	 */
	private String[] pinyin;

	public PinYinUtils()
	{
		format = new HanyuPinyinOutputFormat();
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		pinyin = null;
	}

	public String getCharPinYin(char c)
	{
		try
		{
			pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
		}
		catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination)
		{
			badHanyuPinyinOutputFormatCombination.printStackTrace();
		}
		// Only the first reading is returned for characters with several; null when pinyin4j has
		// no reading, as for digits or Latin letters.
		return pinyin == null ? null : pinyin[0];
	}

	public String getStringPinYin(String str)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < str.length(); i++)
		{
			String _pinyin = getCharPinYin(str.charAt(i));
			if (_pinyin == null)
			{
				// Keeps the original character, so mixed input such as "A店" keeps its "A".
				sb.append(str.charAt(i));
			}
			else
			{
				sb.append(_pinyin);
			}
		}
		return sb.toString();
	}
}
