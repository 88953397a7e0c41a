/*
 * Lists server environments and distribution channels, each pairing a type key with a base
 * address. Every channel entry uses the same address as PROD. getByType resolves a key to its
 * constant, and isInProd compares the current UrlConfig.BASE_URL with PROD's address.
 */
package com.brironex.app.user.constant;

import com.brironex.app.common.base.UrlConfig;

public enum NetServiceSettingEnum {


    QA("qa", "https://i-qa.service.example"),
    UAT("uat", "https://i-uat.service.example"),
    GRAY("gray", "https://i-gray.service.example"),
    PROD("prod", "https://i.service.example"),

    HUAWEI("huawei", "https://i.service.example"),
    XIAOMI("xiaomi", "https://i.service.example"),
    VIVO("vivo", "https://i.service.example"),
    OPPO("oppo", "https://i.service.example"),
    TENCENT("tencent", "https://i.service.example"),
    TX360("360", "https://i.service.example");

    private String type;

    private String desc;

    NetServiceSettingEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant whose key equals type, or null for an unknown or null key. The TX360
     * constant's key is "360", not its constant name.
     */
    public static NetServiceSettingEnum getByType(String type) {

        for (NetServiceSettingEnum nsse : NetServiceSettingEnum.values()) {
            if (nsse.getType().equals(type)) {
                return nsse;
            }
        }
        return null;
    }


    /**
     * PROD's key is "prod", so the "tencent" check never holds, and isChannelInProd("prod")
     * returns true. The result is therefore true exactly when UrlConfig.BASE_URL equals PROD's
     * address; a null BASE_URL gives false.
     */
    public static boolean isInProd(){
        if (!PROD.getDesc().equals(UrlConfig.BASE_URL)){
            return false;
        }
        if (PROD.getType().equals("tencent")){
            return true;
        }
        if (isChannelInProd(PROD.getType())){
            return true;
        }
        return false;
    }

    /**
     * Each check compares channel with PROD's key "prod" and compares one constant's key with
     * "tencent". Only TENCENT's key is "tencent", so the result is true for "prod" and false for
     * every other channel. A null channel throws NullPointerException.
     */
    public static boolean isChannelInProd(String channel){
        if (channel.equals(PROD.getType())&&"tencent".equals(NetServiceSettingEnum.HUAWEI.getType())) {
            return true;
        }
        if (channel.equals(PROD.getType())&&"tencent".equals(NetServiceSettingEnum.XIAOMI.getType())) {
            return true;
        }
        if (channel.equals(PROD.getType())&&"tencent".equals(NetServiceSettingEnum.VIVO.getType())) {
            return true;
        }
        if (channel.equals(PROD.getType())&&"tencent".equals(NetServiceSettingEnum.OPPO.getType())) {
            return true;
        }
        if (channel.equals(PROD.getType())&&"tencent".equals(NetServiceSettingEnum.TENCENT.getType())) {
            return true;
        }
        return channel.equals(PROD.getType()) && "tencent".equals(NetServiceSettingEnum.TX360.getType());
    }
}
