package com.health.gw.healthhandbook.friends.circledemo.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * 把文字中的网址变成可点击的链接
 */
public class UrlUtils {

    public static SpannableStringBuilder formatUrlString(String contentStr) {
        SpannableStringBuilder sp = new SpannableStringBuilder();
        if (TextUtils.isEmpty(contentStr)) {
            return sp;
        }
        sp.append(contentStr);
        // Matching runs on the original string. Its offsets fit sp because the text was appended
        // unchanged.
        Matcher m = Patterns.WEB_URL.matcher(contentStr);
        while (m.find()) {
            String url = m.group();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                // 只有域名的不当作链接，例如"ok.好的"
                continue;
            }
            sp.setSpan(new URLSpan(url), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }
}
