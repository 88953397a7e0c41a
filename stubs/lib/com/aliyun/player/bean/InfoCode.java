/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player): the kind of an InfoBean. CurrentPosition
 * carries the play position in milliseconds.
 */
package com.aliyun.player.bean;

/**
 * Only CurrentPosition here; the SDK's InfoCode has many more kinds, such as BufferedPosition.
 */
public enum InfoCode {
    CurrentPosition
}
