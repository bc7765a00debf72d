/*
 * Stand-in for UMeng share's UMShareAPI (com.umeng.socialize), a share SDK no registry serves.
 * A plain stand-in that lets the code run: no share SDK is behind it, so results handed to
 * onActivityResult are not for it and are ignored.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
