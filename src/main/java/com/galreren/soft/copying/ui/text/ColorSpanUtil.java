/*
 * Wraps a whole char sequence in a SpannableString that carries one foreground color span.
 */
package com.galreren.soft.copying.ui.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class ColorSpanUtil {

	/**
	 * 给整段文本设置前景色
	 * 
	 * @param color
	 *            颜色
	 * @param charSequence
	 *            文本
	 * @return SpannableString返回类型
	 */
	public static SpannableString colorText(int color, CharSequence charSequence) {

		//开创一个ForegroundColorSpan对象和SpannableString对象
		ForegroundColorSpan span = new ForegroundColorSpan(color);
		SpannableString sp = new SpannableString(charSequence);
		//设置颜色
		sp.setSpan(span, 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return sp;
	}

}
