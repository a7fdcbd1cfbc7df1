/*
 * Carries one record as nullable, mutable properties, without implementing Serializable.
 */
package com.ja.fma.model

/**
 * Being a data class, it gets equals, hashCode, copy and toString generated from all thirteen
 * properties.
 */
data class AssetsInfo(
    var acrhContent: String?,
    var archCreateDate: String?,
    var archCreatetor: String?,
    var archEcpid: String?,
    var archId: Int?,
    var archLevel: String?,
    var archLocation: String?,
    var archName: String?,
    var archNo: String?,
    var archStatus: String?,
    var archType: String?,
    var endDate: String?,
    var endType: String?
)
