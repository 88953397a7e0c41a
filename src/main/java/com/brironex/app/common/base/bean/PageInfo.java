/*
 * Generic page result: an int count alongside a list of T items.
 */
package com.brironex.app.common.base.bean;

import java.util.List;

public class PageInfo <T>{
    public int count;
    public List<T> list;
}
