/*
 * Declares the Retrofit service the app calls for login, home statistics, archive lookup and
 * lists, borrowing records, locations and the inventory check workflow. Every method is a suspend
 * function, so callers run it from a coroutine and get either the parsed body or an exception.
 * Apart from login, each call takes a cookie string that it sends as its Cookie header. Methods
 * marked FormUrlEncoded send their Field values as a form body, and the rest post with no body.
 */
package com.ja.fma.client

import com.ja.fma.model.ArchCount
import com.ja.fma.model.ArchTypeInfo
import com.ja.fma.model.BorrowAndReturn
import com.ja.fma.model.BorrowArchInfo
import com.ja.fma.model.InventoryAssets
import com.ja.fma.model.InventoryOrder
import com.ja.fma.model.LocationBean
import com.ja.fma.model.LoginResult
import com.ja.fma.model.ResultArch
import com.ja.fma.model.ResultArchTypeList
import com.ja.fma.model.ResultData
import com.ja.fma.model.ResultList
import com.ja.fma.model.ResultSweep
import com.ja.fma.model.ResultUserInfo
import com.ja.fma.model.SecrecyLevel
import com.ja.fma.model.TypeBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Paths that begin with a slash resolve from the host root, while the others resolve relative to
 * the base URL; the two differ only if the base URL carries a path. getArchList and
 * getArchTypeList post to the same endpoint and differ only in whether archName or archType is
 * sent. In queryInventoryList a null checkType is left out of the form. Responses come in several
 * shapes: some are wrapped in ResultList or ResultData, while getTypeList and getLocationList are
 * read as bare lists, so each return type must match what its endpoint sends.
 */
interface ApiDynamic {
    //登陆
    @FormUrlEncoded
    @POST("applogin")
    suspend fun login(@Field("username")username:String, @Field("password")password:String):LoginResult
    //首页统计查询
    @POST("app/index/tongji")
    suspend fun getHomeData(@Header("Cookie")cookie: String): ArchCount
    //首页相关统计
    @POST("/app/index/typetongji")
    suspend fun getHomeTypeData(@Header("Cookie")cookie: String):ResultArchTypeList
    //编号查询
    @FormUrlEncoded
    @POST("/app/check/getArchByEcpid")
    suspend fun queryCode(@Header("Cookie")cookie: String, @Field("archEcpid")archEcpid: String): ResultSweep

    //档案类型列表
    @POST("project/type/list")
    suspend fun getTypeList(@Header("Cookie")cookie: String): List<TypeBean>
    //档案列表查询
    @FormUrlEncoded
    @POST("project/arch/list")
    suspend fun getArchList(@Header("Cookie")cookie: String,@Field("archName")archName:String,
                            @Field("pageSize")pageSize:Int,@Field("pageNum")pageNum:Int):  ResultList<List<ArchTypeInfo>>
    //档案类别查询
    @FormUrlEncoded
    @POST("project/arch/list")
    suspend fun getArchTypeList(@Header("Cookie")cookie: String,@Field("archType")archType:String,
                            @Field("pageSize")pageSize:Int,@Field("pageNum")pageNum:Int):  ResultList<List<ArchTypeInfo>>
    //档案详情数据
    @FormUrlEncoded
    @POST("app/index/getArchDetailById")
    suspend fun getArchDetailById(@Header("Cookie")cookie: String,@Field("archId")archId:Int): ResultArch
    //获取用户信息
    @POST("app/index/getUserInfo")
    suspend fun getUserInfo(@Header("Cookie")cookie: String):ResultUserInfo
    //档案等级字典
    @POST("system/dict/data/list?dictType=arch_level")
    suspend fun getDictType(@Header("Cookie")cookie: String): ResultList<List<SecrecyLevel>>
    //档案位置列表
    @POST("project/loc/list")
    suspend fun getLocationList(@Header("Cookie")cookie: String):ArrayList<LocationBean>
    //档案借阅
    @FormUrlEncoded
    @POST("/app/lend/list")
    suspend fun getBorrowRecord(@Header("Cookie")cookie: String,@Field("lendStatus")lendStatus:Int):ResultList<List<BorrowAndReturn>>
    //已借阅档案记录列表
    @FormUrlEncoded
    @POST("/app/lend/detailList")
    suspend fun getBorrowRecordList(@Header("Cookie")cookie: String,@Field("lendId")lendId:Int):ResultList<List<BorrowArchInfo>>
    //创建盘点订单
    @FormUrlEncoded
    @POST("app/check/add")
    suspend fun createInventory(@Header("Cookie")cookie: String,
                                @Field("checkType")checkType:Int,
                                @Field("archTypeId") archTypeId:String,//类型id
                                @Field("archLocationId") archLocationId:String,//位置id
                                @Field("archLevel") archLevel:String,
                                @Field("archTypeName") archTypeName:String,
                                @Field("archLocationName") archLocationName:String):ResultData<String>
    //盘点订单
    @FormUrlEncoded
    @POST("app/check/getCheckList")
    suspend fun queryInventoryList(@Header("Cookie")cookie: String, @Field("status")status:Int,
                                   @Field("checkType")checkType:Int?
    ):ResultList<List<InventoryOrder>>
    //盘点结束
    @FormUrlEncoded
    @POST("app/check/checkOver")
    suspend fun submitInventoryOrder(@Header("Cookie")cookie: String,@Field("checkNo")checkNo:Int):ResultData<String>
    //提交盘点档案
    @FormUrlEncoded
    @POST("app/check/checkSumit")
    suspend fun updateInventoryAssets(@Header("Cookie")cookie: String,@Field("checkNo")checkNo:Int,@Field("archEcpids")archEcpids:String):ResultData<String>
    //盘点明细查询
    @FormUrlEncoded
    @POST("app/check/getCheckDetailList")
    suspend fun queryInventory(@Header("Cookie")cookie: String,@Field("checkId")checkId:Int,
                               @Field("detailStatus")detailStatus:Int,
                               @Field("wode")wode:Int
    ):ResultList<List<InventoryAssets>>
}
