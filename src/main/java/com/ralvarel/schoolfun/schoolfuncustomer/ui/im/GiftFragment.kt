/*
 * Shows a paged grid of chat gifts in the space the soft keyboard would take, and passes the
 * tapped gift to a listener. onCreateView sizes the root and finds the pager and indicator.
 * onViewCreated starts a GiftRequest into the view model's LiveData and observes it. A successful
 * result replaces giftList and rebuilds the pages: one GridView per page of columns × rows gifts,
 * with a matching indicator. The fields columns, rows and vMargin are shared with FaceGVAdapter,
 * which reads them when it sizes and spaces each cell.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.GiftData
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.request.GiftRequest
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil
import com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil

class GiftFragment : BaseInputFragment() {
    var faceIndicator: EmojiIndicatorView? = null
    var faceViewPager: ViewPager? = null
    /**
     * Set either by setListener or, in onAttach, by a host that implements OnEmojiClickListener;
     * whichever runs last wins.
     */
    private var listener: OnEmojiClickListener? = null
    var ViewPagerItems: ArrayList<View> = ArrayList<View>()
    var giftList: ArrayList<GiftData.DataBean.GiftBean> =
        ArrayList<GiftData.DataBean.GiftBean>()
    var columns = 5
    var rows = 2
    /**
     * Vertical spacing in pixels between gift rows, computed in initViewPager and read by every
     * FaceGVAdapter cell.
     */
    var vMargin = 0

    fun setListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnEmojiClickListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_gift, container, false)
        val layoutParams = rootView.layoutParams
        // Matching the keyboard height lets the panel fill exactly the area the keyboard leaves
        // when it is swapped out.
        layoutParams.height = SoftKeyBoardUtil.getSoftKeyBoardHeight()
        rootView.layoutParams = layoutParams
        faceViewPager = rootView.findViewById(R.id.face_viewPager)
        faceIndicator = rootView.findViewById(R.id.face_indicator)
        initView()
        return rootView
    }

    var mViewModel: GiftViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(GiftViewModel::class.java)
        val giftRequest = GiftRequest()
        // LiveData gives a newly registered observer its latest value, so a result set before
        // observe runs is still delivered.
        giftRequest.getGiftList(mViewModel!!.giftList)
        mViewModel!!.giftList!!.observe(this, Observer {
            if (it.code==200){
                // A successful but empty list leaves the current pages untouched; only non-200
                // codes go to CodeProcess.
                if(it.data!=null&&it.data.gift.size>0) {
                    giftList.clear()
                    giftList.addAll(it.data.gift)
                    initViewPager(giftList, columns, rows)
                }
            }else{
                CodeProcess.process(activity,it)
            }
        })
    }

    private fun initViewPager(
        giftList: ArrayList<GiftData.DataBean.GiftBean>,
        columns: Int,
        rows: Int
    ) {
        this.columns = columns
        this.rows = rows
        if (giftList.size > 0) {
            // Splits the keyboard height left over after a 60dp strip and the gift rows into four
            // gaps, using only the first gift's height. Example: 800px height, 180px strip, gift
            // height 200, 2 rows gives (800 − (180 + 400)) / 4 = 55.
            vMargin = (SoftKeyBoardUtil.getSoftKeyBoardHeight() - (ScreenUtil.getPxByDp(60f) + giftList[0].height * rows)) / 4
        }
        // The indicator must be re-initialised with the new page count before the adapter is
        // replaced, or its dots will not match the pages.
        initIndicator(giftList)
        ViewPagerItems.clear()
        for (i in 0 until getPagerCount(giftList)) {
            ViewPagerItems.add(getViewPagerItem(i, giftList))
        }
        val mVPAdapter = FaceVPAdapter(ViewPagerItems)
        faceViewPager!!.adapter = mVPAdapter
        faceViewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Holds the previously selected page so playBy can animate from it to the new one.
            var oldPosition = 0
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                faceIndicator!!.playBy(oldPosition, position)
                oldPosition = position
            }
        })
    }

    private fun initIndicator(giftList: ArrayList<GiftData.DataBean.GiftBean>) {
        faceIndicator!!.init(getPagerCount(giftList))
    }

    private fun getPagerCount(giftList: ArrayList<GiftData.DataBean.GiftBean>): Int {
        val count = giftList.size
        // Ceiling division of gifts by gifts-per-page. Example: 12 gifts at 5 × 2 gives 12/10 = 1
        // plus 1 for the remainder, so 2 pages; 0 gifts gives 0 pages. columns × rows must not be
        // zero.
        return count / (columns * rows + 0) + if (count % (columns * rows + 0) == 0) 0 else 1
    }

    private fun getViewPagerItem(
        position: Int,
        giftList: ArrayList<GiftData.DataBean.GiftBean>
    ): View {
        // Needs the fragment to be attached, otherwise activity!! throws.
        val layoutInflater: LayoutInflater =
            activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(R.layout.layout_gift_grid, null)
        val gridView: GridView = view.findViewById(R.id.chart_gift_gv)
        val list = ArrayList<GiftData.DataBean.GiftBean>()
        // Copies this page's slice, clamped at the list end. Example: page 1 of 12 gifts at 10 per
        // page takes indices 10 until 12.
        list.addAll(
            giftList.subList(
                position * (columns * rows + 0),
                if ((position + 1) * (columns * rows + 0) > giftList.size) giftList.size else (position + 1) * (columns * rows + 0)
            )
        )
        val mGvAdapter = FaceGVAdapter(list, activity!!)
        gridView.adapter = mGvAdapter
        gridView.numColumns = columns
        // paramInt indexes the page's slice, not the full giftList, so the listener receives the
        // gift shown in the tapped cell.
        gridView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, paramInt, id ->
            listener?.onEmojiClick(list[paramInt])
        }
        return gridView
    }

    private fun initView() {
    }

    interface OnEmojiClickListener {
        fun onEmojiClick(emoji: GiftData.DataBean.GiftBean?)
    }

    /**
     * Pages are built ahead of time; the adapter only attaches and detaches them, and an item is
     * identified by the view itself.
     */
    inner class FaceVPAdapter(private var views: List<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views[position])
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }


    }

    inner class FaceGVAdapter(
        private val list: List<GiftData.DataBean.GiftBean>,
        private val mContext: Context
    ) :
        BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Cell size and margins are set only when a cell is first inflated; a recycled view keeps
         * the size and margins it was given, and only its image is reloaded.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val bean = list[position]
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                convertView =
                    LayoutInflater.from(mContext).inflate(R.layout.item_face, null)
                holder.iv = convertView.findViewById(R.id.face_image)
                val layoutParams = holder.iv!!.getLayoutParams() as FrameLayout.LayoutParams
                if (bean != null) {
                    layoutParams.width = bean.width
                    layoutParams.height = bean.height
                }
                // Rows are position / columns. The first row, and every row when rows is 2, gets a
                // top margin only. With more rows, rows before the last get top and bottom margins
                // and the last row gets a bottom margin only.
                if(position/columns==0){
                    layoutParams.setMargins(0, vMargin, 0, 0)
                }else{
                    if(rows==2) {
                        layoutParams.setMargins(0, vMargin, 0, 0)
                    }else{
                        if(position/columns<rows-1){
                            layoutParams.setMargins(0, vMargin, 0, vMargin)
                        }else{
                            layoutParams.setMargins(0, 0, 0, vMargin)
                        }
                    }
                }
                holder.iv!!.setLayoutParams(layoutParams)
                convertView.setTag(holder)
            } else {
                holder = convertView.tag as ViewHolder
            }
            if (bean != null) {
                GlideUtil.load(mContext, bean.staticUrl, holder.iv!!)
            }
            return convertView!!
        }

        inner class ViewHolder {
            var iv: ImageView? = null
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GiftFragment {
            return GiftFragment()
        }
    }
}
