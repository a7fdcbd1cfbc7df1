/*
 * Shows the home screen: a banner with fixed images, counters and a per-type list and pie chart
 * filled from two server requests, and a grid of shortcuts that open other activities.
 * initDataView binds the layout and builds a shared loading dialog, then initView builds the views
 * and starts both requests. Each request runs in its own coroutine, shows the shared dialog, and
 * writes its results into the bound views. The per-type request fills the list that the pie-chart
 * adapter already holds. Both requests run again whenever the fragment's hidden state changes.
 */
package com.ja.fma.ui.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.ja.fma.MainActivity
import com.ja.fma.R
import com.ja.fma.adapter.HomeAdapter
import com.ja.fma.adapter.HomeAssetsAdapter
import com.ja.fma.client.Constant
import com.ja.fma.client.HttpClient
import com.ja.fma.databinding.FragmentHomeLayoutBinding
import com.ja.fma.model.ArchType
import com.ja.fma.ui.borrow.BorrowRecordActivity
import com.ja.fma.ui.borrow.ReturnRecordActivity
import com.ja.fma.ui.inventory.InventoryEndListActivity
import com.ja.fma.ui.inventory.InventorySelectActivity
import com.ja.fma.ui.search.ArchSearchActivity
import com.ja.fma.ui.sort.AssetsSortActivity
import com.ja.fma.utils.ACacheUtil
import com.ja.fma.utils.HomePageList
import com.ja.fma.utils.ToastUtil
import com.youth.banner.loader.ImageLoader
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseFragment
import com.bramerio.kj.utils.Loading
import com.bramerio.kj.utils.PieChartUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment() {

    private var homeBinding: FragmentHomeLayoutBinding? = null
    private var mainActivity: MainActivity? = null

    private var homeAssetsAdapter: HomeAssetsAdapter? = null
    private var homeAdapter: HomeAdapter? = null
    /**
     * Created by initPieChartAdapter and handed to homeAssetsAdapter by reference, so later
     * in-place changes reach the adapter without building a new one.
     */
    private var pieChartList: MutableList<ArchType>? = null
    /**
     * One dialog shared by both requests; each one shows it and dismisses it on its own.
     */
    private var loading: Dialog? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_layout
    }

    override fun setOnCreate() {
        mainActivity = (activity as MainActivity?)

    }

    override fun initDataView() {
        homeBinding = fragmentDataBinding as FragmentHomeLayoutBinding
        // Relies on mainActivity having been set in setOnCreate; the !! throws if it is still
        // null.
        loading = Loading.loadingDialog(mainActivity!!)
        initView()
    }

    private fun initView() {
        initBanner()
        initPieChartAdapter()
        // initPieChartAdapter above must run first, because it creates pieChartList and
        // homeAssetsAdapter, which the getArchTypeData coroutine fills.
        getHomeData()
        getArchTypeData()
        initAdapter()
    }


    private fun getArchTypeData() {
        launch {
            loading?.show()
            try {
                val archTypeData = withContext(Dispatchers.IO) {
                    HttpClient.retrofitClient.getHomeTypeData(Constant.Cookie + ACacheUtil.getSessionId())
                }
                // Clears and refills the list in place rather than replacing it, because
                // homeAssetsAdapter keeps a reference to this same list object.
                pieChartList!!.clear()
                pieChartList!!.addAll(archTypeData.archTypeList)
                homeAssetsAdapter?.notifyDataSetChanged()
                // Runs inside the try, so a NumberFormatException from a non-numeric count in
                // initChartView is caught, logged and toasted like a failed request.
                initChartView(archTypeData.archTypeList)
            } catch (error: java.lang.Exception) {
                Log.e("error", error.message.toString())
                ToastUtil.toastRequestFailed(error)
            }
            // Outside the try, so the dialog is dismissed after both success and a caught failure.
            loading?.dismiss()
        }
    }


    private fun getHomeData() {
        launch {
            loading?.show()
            try {
                val homeData = withContext(Dispatchers.Default) {
                    HttpClient.retrofitClient.getHomeData(Constant.Cookie + ACacheUtil.getSessionId())
                }
                homeBinding!!.homeFileTotalTV.text = homeData.archCount.toString()
                homeBinding!!.homeStockTotalTV.text = homeData.archZkCount.toString()
                homeBinding!!.homeAssetsTotalTV.text = homeData.archJcCount.toString()
                homeBinding!!.homeAssetsQuantityTV.text = homeData.archXhCount.toString()
            } catch (error: java.lang.Exception) {
                Log.e("error", error.message.toString())
                ToastUtil.toastRequestFailed(error)
            }
            loading?.dismiss()
        }
    }


    private fun initAdapter() {
        val recyclerViewUtilKt = RecyclerViewUtilKt(mainActivity!!, homeBinding!!.homeFunctionModel)
        recyclerViewUtilKt.initTable(3)

        // filterNotNull drops null entries, and the click handler below looks up items in this
        // same filtered list, so adapter positions and list indexes line up.
        val homePageList = HomePageList().getHomePageList()!!.filterNotNull()
        homeAdapter = HomeAdapter(R.layout.item_fragment_home_layout, homePageList)
        recyclerViewUtilKt.setAdapter(homeAdapter!!)
        homeAdapter?.setOnItemClickListener { _, _, position ->
            when (homePageList[position].position) {
                1 -> {
                    startActivity(Intent(mainActivity!!, ArchSearchActivity::class.java))
                }
                2 -> {
                    startActivity(Intent(mainActivity!!, InventorySelectActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(mainActivity!!, BorrowRecordActivity::class.java))
                }
                4 -> {
                    startActivity(Intent(mainActivity!!, AssetsSortActivity::class.java))
                }
                5 -> {
                    startActivity(Intent(mainActivity!!, InventoryEndListActivity::class.java))

                }
                6 -> {
                    startActivity(Intent(mainActivity!!, ReturnRecordActivity::class.java))
                }
            }
        }
    }

    private fun initBanner() {
        // images and titles are parallel lists: the title at each index belongs to the image at
        // the same index.
        val images: MutableList<Int> = ArrayList()
        val titles: MutableList<String> = ArrayList()
        images.add(R.mipmap.home_title_banner01)
        images.add(R.mipmap.home_title_banner02)
        images.add(R.mipmap.home_title_banner03)
        titles.add("档案管理，高效全面")
        titles.add("一件一码，精准监控")
        titles.add("自动管理，智能预警")
        homeBinding!!.homeBanner.setBannerStyle(5)
        homeBinding!!.homeBanner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // imageView!! throws if the banner passes a null view.
                Glide.with(ToastUtil.getContext()).load(path).into(imageView!!)
            }
        })
        homeBinding!!.homeBanner.setImages(images)
        homeBinding!!.homeBanner.setBannerTitles(titles)
        // The banner changes slides every 2000 ms while auto-play is on.
        homeBinding!!.homeBanner.setDelayTime(2000)
        homeBinding!!.homeBanner.isAutoPlay(true)
        homeBinding!!.homeBanner.start()
    }


    private fun initPieChartAdapter() {
        pieChartList = ArrayList()
        val recyclerViewUtilKt = RecyclerViewUtilKt(mainActivity!!, homeBinding!!.homePieChart)
        recyclerViewUtilKt.initRecyclerView()
        homeAssetsAdapter = HomeAssetsAdapter(R.layout.item_home_pie_chat, pieChartList!!)
        recyclerViewUtilKt.setAdapter(homeAssetsAdapter!!)
        // Every row opens the same activity, whichever item is tapped.
        homeAssetsAdapter?.setOnItemClickListener { _, _, _ ->
            startActivity(Intent(mainActivity!!, AssetsSortActivity::class.java))
        }

        // Tapping homePageLayout02 opens the same activity as tapping a row in the list.
        homeBinding!!.homePageLayout02.setOnClickListener {
            startActivity(Intent(mainActivity!!, AssetsSortActivity::class.java))
        }
    }


    private fun initChartView(pieChartList: List<ArchType>) {
        // Keyed by type name, so duplicate names keep only the last count; for example, ("A","3")
        // followed by ("A","5") gives {A=5.0}. Because this is a HashMap, the order of its entries
        // does not follow the server's order.
        val pieData: MutableMap<String, Float> = HashMap()
        for (assetsBean in pieChartList) {
            // Skips entries whose type name or count is null or empty, so those entries never
            // reach the chart.
            if (!TextUtils.isEmpty(assetsBean.archType) && !TextUtils.isEmpty(assetsBean.archTypeCount)) {
                pieData[assetsBean.archType] = assetsBean.archTypeCount.toFloat()
            }
        }
        val pieChartUtil = PieChartUtil.getPieChartUtil()
        val title = "档案分类\n档案数量"
        pieChartUtil.setPieChart(homeBinding!!.homeChat1, pieData, title, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show, because the hidden flag is never checked, so each switch
        // starts two more requests.
        getHomeData()
        getArchTypeData()
    }
}
