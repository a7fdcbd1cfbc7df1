package com.bramerio.kj.event

/**
 * @Description EventBus 消息：type 区分消息，data 为内容
 */
class EventMessage<T>(var type: Int, var data: T)
