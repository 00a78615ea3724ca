/*
 * A popup attached to another view that lists preset gift quantities, each with a short caption,
 * and reports the tapped quantity through the ItemClick callback. On creation it first fills data
 * from the built-in JSON list, or from a hand-built copy if parsing fails, and then binds that
 * list to a RecyclerView through CountAdapter. The isRoom flag picks the dark or light variant of
 * the popup layout, the item layout and the divider. The caller must assign click before any row
 * is tapped, since the field is lateinit.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.baseadapter.BGADivider
import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper

import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.utils.ViewInit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.AttachPopupView

/**
 * description：输入礼物数量
 */
@SuppressLint("ViewConstructor")
class GiftCountPop(
    context: Context,
    var isRoom:Boolean
): AttachPopupView(context) {
    var mContext = context

    /**
     * Filled by initData, which must run before initView hands this list to the adapter.
     */
    lateinit var data:ArrayList<CountBean>
    /**
     * Entries run from the largest count to the smallest, and the fallback in initData keeps that
     * same order.
     */
    val dataString = "[{\"count\":\"1314\",\"text\":\"一生一世\"},{\"count\":\"520\",\"text\":\"我爱你\"},{\"count\":\"188\",\"text\":\"要抱抱\"},{\"count\":\"66\",\"text\":\"好运连连\"},{\"count\":\"10\",\"text\":\"十全十美\"},{\"count\":\"1\",\"text\":\"一心一意\"}]"
    /**
     * Reading this before it is assigned throws, so the first row tap fails if the caller never
     * set it.
     */
    lateinit var click:ItemClick
    private lateinit var mRecyclerView:RecyclerView
    private lateinit var mAdapter:CountAdapter

    override fun onCreate() {
        super.onCreate()
        // The order matters: initView reads data, so calling it first would hit an uninitialized
        // lateinit.
        initData()
        initView()
    }

    private fun initData(){
        try {
            // Any exception from parsing or from the ArrayList cast falls through to the
            // hand-built list below.
            data = Gson().fromJson(dataString, object : TypeToken<List<CountBean>>() {}.type) as ArrayList<CountBean>
        }catch (e:Exception){
            data = ArrayList()
            val bean = CountBean("1","一心一意")
            val bean1 = CountBean("10","十全十美")
            val bean2 = CountBean("66","好运连连")
            val bean3 = CountBean("188","要抱抱")
            val bean4 = CountBean("520","我爱你")
            val bean5 = CountBean("1314","一生一世")
            // Added from 1314 down to 1, so the rows match the order of dataString.
            data.add(bean5)
            data.add(bean4)
            data.add(bean3)
            data.add(bean2)
            data.add(bean1)
            data.add(bean)
        }
    }

    private fun initView(){
        mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        ViewInit.initRecyclerView(mRecyclerView, mContext)
        // A start skip count of 1 leaves the first item without a divider.
        mRecyclerView.addItemDecoration(
            BGADivider.newDrawableDivider(if (isRoom)R.drawable.shape_divider_black else R.drawable.shape_divider)
                .setStartSkipCount(1)
                .setSizeResource(R.dimen.dp_1)
        )
        mAdapter = CountAdapter(mRecyclerView)
        mRecyclerView.adapter = mAdapter
        mAdapter.setData(data)
        mAdapter.setOnItemChildClickListener(object : BGAOnItemChildClickListener{
            override fun onItemChildClick(parent: ViewGroup?, childView: View?, position: Int) {
                // The row is looked up by position in the adapter's own list, and only its count
                // string, such as "520", goes to the callback.
                click.click(mAdapter.data[position].count)
            }
        })
    }

    inner class CountAdapter(recyclerView: RecyclerView) : BGARecyclerViewAdapter<CountBean>(recyclerView,
        if (isRoom) R.layout.layout_pop_gift_count_item_black else R.layout.layout_pop_gift_count_item) {
        override fun setItemChildListener(helper: BGAViewHolderHelper?, viewType: Int) {
            // Only taps on the layout_click view reach onItemChildClick.
            helper!!.setItemChildClickListener(R.id.layout_click)
        }

        override fun fillData(helper: BGAViewHolderHelper?, position: Int, model: CountBean?) {
            // A null helper or model leaves the row unfilled instead of failing.
            helper?:return
            model?:return
            helper.setText(R.id.tv_count,model.count)
                .setText(R.id.tv_text,model.text)
        }
    }

    /**
     * count stays a String, so it is shown and passed on exactly as written, with no numeric
     * parsing.
     */
    inner class CountBean(
        var count:String
    ,var text:String
    )

    override fun getImplLayoutId() = if (isRoom) R.layout.layout_pop_gift_count_black else R.layout.layout_pop_gift_count

    interface ItemClick{
        fun click(count:String)
    }
}
