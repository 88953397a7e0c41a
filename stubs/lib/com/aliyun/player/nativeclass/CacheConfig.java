/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player): the settings of caching played media.
 * The framework player behind this stand-in streams without a cache, so they are kept and not
 * applied.
 */
package com.aliyun.player.nativeclass;

public class CacheConfig {

    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
