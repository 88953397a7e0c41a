/*
 * Generic result page: a list of T with a total count and three more counts.
 */
package com.brironex.app.course.bean;

import java.util.List;

public class InvestmentProductListVo<T> {
    public int count;
    public List<T> list;
    public int testCount;
    public int investCourseCount;
    public int yieldMonthlyCount;
}
