package com.brironex.app.common.base.constants;

/**
 * 小程序分享
 */

public interface IMiniProgramShareMenu {

    /**
     * 原始id
     */
    String JANE7 = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
}
