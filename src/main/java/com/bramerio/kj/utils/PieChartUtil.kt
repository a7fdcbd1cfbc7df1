/*
 * Shared single instance that forwards a name-to-value map, the centre text and the label switch
 * to the given PieChart. It keeps no state between calls.
 */
package com.bramerio.kj.utils

import com.github.mikephil.charting.charts.PieChart

/**
 * @Description 饼图工具：按 名称→数值 填充饼图
 */
class PieChartUtil {

    fun setPieChart(pieChart: PieChart, values: Map<String, Float>, centreText: String, drawLabels: Boolean) {
        pieChart.setEntries(values)
        pieChart.setCenterText(centreText)
        pieChart.setDrawEntryLabels(drawLabels)
    }

    companion object {
        private val pieChartUtil = PieChartUtil()

        @JvmStatic
        fun getPieChartUtil(): PieChartUtil {
            return pieChartUtil
        }
    }
}
