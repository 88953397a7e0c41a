/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player): what went wrong. A local file that
 * cannot be opened gives ERROR_DEMUXER_OPENSTREAM; any other failure ERROR_UNKNOWN_ERROR.
 */
package com.aliyun.player.bean;

/**
 * Only two codes here; the SDK's ErrorCode has many more.
 */
public enum ErrorCode {
    ERROR_DEMUXER_OPENSTREAM,
    ERROR_UNKNOWN_ERROR
}
