package com.brironex.app.note.interfaces;

/**
 * <p>
 * <b>类名称：</b> LinkType<br>
 * <p>
 * <b>类描述：</b> 链接类型<br>
 */
public enum LinkType {
  /**
   * 链接
   */
  LINK_TYPE ,
  /**
   * 人的主页
   */
  MENTION_TYPE,
  TOPIC_TYPE,
  /**
   * 话题主页
   */
  TOPIC_THEME,
  /**
   * 自己
   */
  SELF,

  /**
   * 字体
   */
  FONT
}
