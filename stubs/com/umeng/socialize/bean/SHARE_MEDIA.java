// Stand-in for Umeng Share (com.umeng.socialize.bean.SHARE_MEDIA), not served by any registry: only what this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE,
    SINA,
    ALIPAY
}
