/*
 * Defines a lifecycle and data contract for article modules: pause, resume, destroy, and bind an
 * ArticleVo.
 */
package com.brironex.app.course.view.article

import com.brironex.app.course.bean.ArticleVo

interface ArtModuleInterface {

    fun onPause()

    fun onResume()

    fun onDestroy()

    fun  setData(articleVo: ArticleVo)

}
