/*
 * Turns a section title and a numeric grade into a fixed Chinese feedback paragraph. The private
 * level getter maps the grade to an index using bands specific to each title, and desc picks that
 * title's text array and indexes it with that level. Both getters re-run on every read, so
 * changing title or grade changes the text at once.
 */
package com.brironex.app.produce.bean

import com.brironex.app.common.base.bean.BaseBean

class WealthPhysical1Bean(var title: String, var grade: Int) : BaseBean() {
    /**
     * An unrecognised title matches no branch, so content stays as initialised and is returned
     * unchanged.
     */
    val desc: String get() {
        var content = ""
        when (title) {
            "金鹅" -> {
                // This array has four entries; index 3 is reached only when grade is -1.
                content = arrayOf(
                    "资产配置方面，你的高风险资产（股票、基金等）的比例相较你的风险测评结果略高。追求收益的同时也别忘了做风险控制，我们都知道高收益对应着高风险，如果资产的波动让你有时候提心吊胆，那么说明可以适当降低这类资产的配比。",
                    "资产配置方面，你的高风险资产（股票、基金等）的比例相较你的风险测评结果略低。好处是这样的配置相对安全，如果目前的组合让你很放心，保持也是个不错的选择。",
                    "资产配置方面，你的高风险资产（股票、基金等）占比与你的风险测评结果基本相符，你一定是个深谙风险与收益平衡的家庭理财师。",
                    "你的金鹅池空空如也"
                ).get(level)
            }
            "目标" -> {
                // For example, grade 50 falls in 21..79, so level is 1 and the second entry is
                // returned.
                content = arrayOf(
                    "短期目标想要实现看上去有点难，不知道你是否还有持续投入本金的计划。没有的话，建议可以重新评估一下这些目标是否必须在规定时间内完成。",
                    "要达成短期目标，需要搭配一些中等收益的资产，宽指数基金看上去是个不错的选择，可以采用定投的方式，在标的和时间维度同时分散投资风险。",
                    "短期目标实现的可能性很大，基本不需要做什么特别的安排就行了。",
                    "你的目标池空空如也"
                ).get(level)
            }
            "收入" -> {
                // The three-entry arrays are safe to index because level for 收入, 支出 and 储蓄 stays
                // within 0..2.
                content = arrayOf(
                    "家庭的收入结构比较单一，主要还是依靠工资和奖金，工作的稳定对于家庭的经济而言非常重要。可以通过储蓄扩充金鹅池，适当增加被动收入，丰富家庭的收入结构。",
                    "家庭的收入除了工资和奖金，也有了一部分理财收益。虽然目前理财收益距离应对日常开支还有一段距离，但好在已经开启了理财之旅，继续努力吧。",
                    "家庭的收入结构比较理想，工资薪金之外有较多的其他收入来源，抵御风险的能力较强。通过理财带来的收益已经可以应对一部分的日常支出，再加把劲，财务自由指日可待。"
                ).get(level)
            }
            "支出" -> {
                content = arrayOf(
                    "在支出环节，负担还是比较重的，想要积攒更多的财富，需要合理规划负债，减少不必要的开支。",
                    "在支出环节，开销适中，跟大部分家庭的情况比较一致。如果这些支出都是必需的，那么想增加财富，还是要在收入上想想办法。",
                    "在支出环节，开销比较少，每月的结余除了留出一部分进行储蓄外，也可以适当犒劳一下自己，提升生活品质。"
                ).get(level)
            }
            "储蓄" -> {
                content = arrayOf(
                    "储蓄方面不是十分理想，距离未来的目标还请继续努力。退休后收入会骤减，提早开始为养老做准备是一个长期的目标，一定要尽早开始。",
                    "储蓄方面做得不错，可以看出已经为将来做了安排，但依然需要进一步补充养老储备。好在距离退休还有段时间，完全有机会做得更好。",
                    "储蓄方面做得非常好，你一定懂得积小成多的道理，并且目光长远，不是只注重当下的生活。",
                ).get(level)
            }
            "保障" -> {
                // The three entries share the same opening paragraph and differ only after the
                // blank line.
                content = arrayOf(
                    "最后，不管财务现状如何，千万不能忽视保障。没有保障的家庭就像没有安全带在高速公路上飞驶的汽车，虽然平时看不出什么，但一次意外和疾病，就可能带来非常严重的后果。\n\n坦白说，你目前家庭的保障几乎没有，一定要引起重视，尽快行动起来改变现状。",
                    "最后，不管财务现状如何，千万不能忽视保障。没有保障的家庭就像没有安全带在高速公路上飞驶的汽车，虽然平时看不出什么，但一次意外和疾病，就可能带来非常严重的后果。\n\n幸好，你已经意识到这点，并为家里配置了一部分的保障，但是似乎还有些风险缺口等着你去弥补。",
                    "最后，不管财务现状如何，千万不能忽视保障。没有保障的家庭就像没有安全带在高速公路上飞驶的汽车，虽然平时看不出什么，但一次意外和疾病，就可能带来非常严重的后果。\n\n幸好，你已经为家里做了足够的保障，可以定期查缺补漏，看看是否有优化的空间。"
                ).get(level)
            }
        }
        return content
    }

    // Index into the description arrays; grade -1 marks an empty pool
    private val level: Int
        get() {
            // This stays 0 for titles not listed below, so a caller never gets an index outside
            // 0..3.
            var level = 0
            when (title) {
                "金鹅" -> {
                    // Only exact grades count here: 100 gives 2, 40 or 80 gives 1, and -1 gives 3.
                    // Any other value, such as 60 or 99, falls through to 0.
                    level = when (grade) {
                        -1 -> {
                            3
                        }
                        100 -> {
                            2
                        }
                        40, 80 -> {
                            1
                        }
                        else -> {
                            0
                        }
                    }
                }
                "目标" -> {
                    level = when (grade) {
                        -1 -> {
                            3
                        }
                        in 0..20 -> {
                            0
                        }
                        in 21..79 -> {
                            1
                        }
                        in 80..Int.MAX_VALUE -> {
                            2
                        }
                        else -> {
                            // This is reached only by negative grades other than -1.
                            0
                        }
                    }
                }
                "收入", "支出", "储蓄" -> {
                    // These three sections share the same cut-offs. For example, 40 gives 0, 41
                    // gives 1 and 61 gives 2.
                    level = when (grade) {
                        in 0..40 -> {
                            0
                        }
                        in 41..60 -> {
                            1
                        }
                        in 61..Int.MAX_VALUE -> {
                            2
                        }
                        else -> {
                            // This is reached only by negative grades, since these titles have no
                            // -1 case.
                            0
                        }
                    }
                }
                "保障" -> {
                    // The middle band is wider than for the three sections above. A grade of 70
                    // gives 1 here but 2 for 收入.
                    level = when (grade) {
                        in 0..40 -> {
                            0
                        }
                        in 41..79 -> {
                            1
                        }
                        in 80..Int.MAX_VALUE -> {
                            2
                        }
                        else -> {
                            // Negative grades, including -1, fall back to the lowest entry.
                            0
                        }
                    }
                }
            }
            return level
        }
}
