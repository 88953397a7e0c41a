/*
 * Holds string fields for a storage bucket name and endpoint, plus a key id, key secret, security
 * token and expiration.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class AliConfigBean extends BaseBean{

    public String requestId;
    public String accessKeyId;
    public String expiration;
    public String accessKeySecret;
    public String securityToken;
    public String bucketName;
    public String endPoint;


}
