/*
 * Carries one record as nullable, mutable properties with no logic of its own.
 */
package com.ja.fma.model

import java.io.Serializable

/**
 * Declaring Serializable makes instances eligible for Java serialization; the three Any?
 * properties accept values of any type.
 */
data class ArchTypeInfo(
    var acrhContent: String?,
    var archCreateDate: String?,
    var archCreatetor: String?,
    var archEcpid: String?,
    var archId: Int?,

    var archLevel: String?,
    var archLocation: String?,
    var archLocationId: Any?,
    var archName: String?,
    var archNo: String?,
    var archStatus: String?,
    var archType: String?,
    var archTypeCount: Any?,
    var archTypeName: Any?,
    var endType: String?,
    var remark: String?
) : Serializable
