package com.ja.fma.model

/**
 *清点物品
 */
data class ResultArch(
    var tArchDetail: AssetsInfo
)
