/*
 * Stores and reads session, login, user and agreement values under fixed keys through SpUtil. Each
 * call creates a new SpUtil and passes the application context from ToastUtil.getContext. The
 * getters return whatever is stored now, so a delete or clear makes later reads see no value.
 */
package com.ja.fma.utils

import com.ja.fma.model.User
import com.bramerio.kj.utils.SpUtil

/**
 * @Description 使用SpUtil存取缓存数据
 */
object ACacheUtil {
    @JvmStatic
    fun setSessionId(sessionId: String) {
        SpUtil().putString(ToastUtil.getContext(), "sessionId", sessionId)
    }

    @JvmStatic
    fun getSessionId(): String? {
        return SpUtil().getString(ToastUtil.getContext(), "sessionId")
    }

    @JvmStatic
    fun deleteSessionId() {
        SpUtil().deleteData(ToastUtil.getContext(), "sessionId")
    }

    @JvmStatic
    fun setUserName(userName: String) {
        SpUtil().putString(ToastUtil.getContext(), "userName", userName)
    }

    @JvmStatic
    fun getUserName(): String? {
        return SpUtil().getString(ToastUtil.getContext(), "userName")
    }

    @JvmStatic
    fun deleteUserName() {
        SpUtil().deleteData(ToastUtil.getContext(), "userName")
    }

    @JvmStatic
    fun setPassword(password: String) {
        SpUtil().putString(ToastUtil.getContext(), "password", password)
    }

    @JvmStatic
    fun getPassword(): String? {
        return SpUtil().getString(ToastUtil.getContext(), "password")
    }

    @JvmStatic
    fun deletePassword() {
        SpUtil().deleteData(ToastUtil.getContext(), "password")
    }

    @JvmStatic
    fun setUserInfo(userInfo: User) {
        SpUtil().putObject(ToastUtil.getContext(), "userInfo", userInfo)
    }

    @JvmStatic
    fun getUserInfo(): User {
        // Throws if nothing is stored under userInfo, for example after deleteUserInfo or clear,
        // and the cast fails if some other type was stored there.
        return SpUtil().getObject(ToastUtil.getContext(), "userInfo")!! as User
    }

    @JvmStatic
    fun deleteUserInfo() {
        SpUtil().deleteData(ToastUtil.getContext(), "userInfo")
    }

    @JvmStatic
    fun setAgreed(agreed: String) {
        // The key is "apped" rather than the method name; renaming it would orphan values already
        // saved under it.
        SpUtil().putString(ToastUtil.getContext(), "apped", agreed)
    }

    @JvmStatic
    fun getAgreed(): String? {
        return SpUtil().getString(ToastUtil.getContext(), "apped")
    }

    @JvmStatic
    fun clear() {
        // Clears through SpUtil.clearData; after this, getUserInfo throws until setUserInfo is
        // called again.
        SpUtil().clearData(ToastUtil.getContext())
    }
}
