package com.health.gw.healthhandbook.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享网页链接到QQ、QQ空间、微信、朋友圈：用系统分享发送标题、描述和链接，指定平台的应用未安装时让用户选择
 */
public class ShareUtils {

    /**
     * @param webUrl      链接
     * @param title       标题
     * @param description 描述
     * @param imageUrl    缩略图地址（系统分享不带图片）
     * @param imageID     缩略图资源（系统分享不带图片）
     * @param platform    平台
     */
    public static void shareWeb(Activity activity, String webUrl, String title, String description, String imageUrl, int imageID, SHARE_MEDIA platform) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + webUrl);
        String packageName = getPackageName(platform);
        if (packageName != null && isInstalled(activity, packageName)) {
            intent.setPackage(packageName);
        }
        try {
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        } catch (ActivityNotFoundException e) {
            Util.showToast("没有可以分享的应用");
        }
    }

    private static String getPackageName(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
            return "com.tencent.mobileqq";
        } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            return "com.tencent.mm";
        }
        return null;
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
