/*
 * Single shared holder of calendar view settings: year range, initial date, collapsed-row count,
 * size, slide and select modes, and text sizes and colours. The constructor is private and
 * INSTANCE is built eagerly when the class loads, so every caller gets the same mutable object.
 * Fields start at Java defaults (0, 0f, false) until some code assigns them. A value written by
 * one caller is seen by all later readers.
 */
package com.brironex.app.common.base.bean;

public class CalendarIntence {

     /**
      * 最小、最大显示年限
      */
     public int MinYear;
     public int MaxYear;

     /**
      * 初始化默认的选中年月
      */
     public int InitYear;
     public int InitMonth;
     public int InitDay;

     /**
      * 月状态显示时的行数
      */
     public int ContractMinLins;
     public boolean ContractEnable;

     /**
      * 视图的宽和高
      */
     public int Height;
     public int Width;

     /**滑动模式*/
     public int SlideDirection;

      /**选中模式*/
     public int SelectMode;

     /**
      * 年部分字体大小\颜色
      */
     public float YearTextSize;
     public int YearTextColor;

     /**
      * 月部分字体大小\颜色
      */
     public float MonthTextSize;
     public int MonthTextColor;

     /**
      * 日历部分字体大小\颜色\半径
      */
     public float DayTextSize;
     public int DayTextColor;
     public int TodayTextColor;
     public float SelectRadius;

     /**
      * 星期字体大小\颜色\背景
      */
     public float WeekTextSize;
     public int WeekTextColor;
     public int WeekBackground;
     public int TodayBackground;
     public int SelectContentBackground;

     /**
      * 已选日期内容
      */
     public float ContentTextSize;
     public int ContentTextColor;
     public int SelectContentTextSize;
     public int SelectContentTextColor;

     /**
      * Public as well as returned by getInstance, so direct field access and getInstance reach the
      * same object.
      */
     public static final CalendarIntence INSTANCE = new CalendarIntence();

     private CalendarIntence() {
     }

     /**
      * Always returns INSTANCE and never creates a new object.
      */
     public static CalendarIntence getInstance() {
          return INSTANCE;
     }
}
