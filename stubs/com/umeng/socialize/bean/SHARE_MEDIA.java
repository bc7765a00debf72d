/*
 * Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize.bean), a share SDK no registry serves.
 * A plain stand-in: the platforms the code names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
