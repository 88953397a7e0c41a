/*
 * Flattens a nested day-to-task list into one row per task for a two-sided map list, and derives
 * each row's labels and icons. ofList walks each day's tasks in order. For each task it sets
 * alternating left/right itemType from the running row count, the zero-based day and task indices,
 * and the day's task count. The computed properties read isSign and isTodayTask to choose icons. A
 * signed task gets the lit icon ahead of today's task, and the dotted-line icon depends on both
 * the side and the sign state.
 */
package com.brironex.app.note.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brironex.app.R
import com.brironex.app.common.base.bean.BaseBean

class ActivityTaskMapVo:BaseBean(),MultiItemEntity{

    /**
     * Set by ofList, which alternates it across the whole flattened list, not within each day.
     */
    override var itemType=0//0 左边  1 右边
    var levelIndex=0//当前第几天
    var taskDay=0//当前任务lv1
    var taskIndex=0//当前天数的第几个任务
    var isSign =0//是否签到
    var isTodayTask=0//当前是否有今日任务
    var taskCount=0//当前day的总任务数
    var checkpointWord=""//完成坚持成就弹框词
    var taskTopic=""//任务主题


    /**
     * 获取关卡标题
     */
    val levelTitle:String
        get() {
            // Both indices are zero-based. Example: levelIndex 0 and taskIndex 2 give "1-3".
            return "${levelIndex+1}-${taskIndex+1}"
        }

    /**
     * 获取每日任务
     */
    val taskTitle:String
        get() {
            // Example: the third task of a 5-task day gives "(3/5)".
            return "(${taskIndex+1}/$taskCount)"
        }

    /**
     * 获取Logo
     */
    val logoIcon:Int
        get() {
            // isSign is checked first, so a row with both flags set to 1 shows the lit icon.
            return if(isSign==1){
                R.mipmap.ic_act_map_light
            }else{
                if(isTodayTask==1){
                    R.mipmap.ic_act_map_curr
                }else{
                    R.mipmap.ic_act_map_dark
                }
            }
        }


    /**
     * 获取虚线线
     */
    val dotIcon:Int
        get() {
            // Any itemType other than 0 takes the right-side branch. This gives four icons: side
            // crossed with signed or not.
            return if(itemType==0){
                if(isSign==1){
                    R.mipmap.ic_act_map_dot1
                }else{
                    R.mipmap.ic_act_map_dot3
                }
            }else{
                if(isSign==1){
                    R.mipmap.ic_act_map_dot2
                }else{
                    R.mipmap.ic_act_map_dot4
                }
            }
        }

    /**
     * 昨天有签到 或者 今天任务 都属于有打卡
     */
    val haveSign:Boolean
        get() {
            return isSign==1||isTodayTask==1
        }


    companion object{

        /**
         * A null outer list, or a day with a null task list, adds no rows. Empty input returns an
         * empty list.
         */
        fun ofList(taskDtoList:List<ActivityTaskDto>?):MutableList<ActivityTaskMapVo>{
            val list=ArrayList<ActivityTaskMapVo>()
            taskDtoList?.apply {
                forEachIndexed { index, activityTaskDto ->
                    activityTaskDto.activityTaskList?.apply {
                        forEachIndexed { indexChild, activityTaskVo ->
                            val taskMapVo=ActivityTaskMapVo()
                            // Example: if day 0 has 3 tasks and day 1 has 2, the rows get types
                            // 0,1,0 then 1,0, so a new day can start on either side.
                            taskMapVo.itemType=list.size%2
                            taskMapVo.taskDay=activityTaskVo.taskDay
                            taskMapVo.isSign =activityTaskVo.isSign
                            taskMapVo.isTodayTask=activityTaskVo.isTodayTask
                            taskMapVo.taskTopic=activityTaskVo.taskTopic
                            taskMapVo.checkpointWord=activityTaskDto.checkpointWord
                            taskMapVo.levelIndex=index
                            taskMapVo.taskIndex=indexChild
                            // All rows of one day share this count, which taskTitle shows as the
                            // denominator.
                            taskMapVo.taskCount=activityTaskDto.activityTaskList.size
                            list.add(taskMapVo)
                        }
                    }
                }
            }
            return list;
        }
    }
}
