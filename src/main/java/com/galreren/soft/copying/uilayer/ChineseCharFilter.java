/*
 * Input filter that cuts the typed text at the first character whose code lies between 19968 and
 * 40869 inclusive.
 */
package com.galreren.soft.copying.uilayer;

final class ChineseCharFilter implements android.text.InputFilter {
    final LoginActivity activity;

    ChineseCharFilter(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
        if (source == null || source.length() <= 0) {
            return source;
        }
        for (int i = 0; i < source.length(); i++) {
            char ch = source.charAt(i);
            if (ch >= 19968 && ch <= 40869) {
                // Only what came before that character is kept, so pasting "ab", one such
                // character, then "c" yields "ab".
                return source.subSequence(0, i);
            }
        }
        return source;
    }
}
