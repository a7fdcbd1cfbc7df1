package com.ja.fma.model

/**
 * 借阅明细中的档案：与档案列表的 ArchTypeInfo 是同一档案实体
 */
typealias Arch = ArchTypeInfo
