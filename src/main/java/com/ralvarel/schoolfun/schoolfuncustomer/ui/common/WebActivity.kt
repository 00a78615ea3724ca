/*
 * Shows a CusWebView that loads the URL passed in the intent, and uses the "type" extra to decide
 * whether the title bar is shown, whether a browse-time countdown runs and whether the device
 * location is added to the URL. onCreate runs init before registering with EventBus, and onDestroy
 * cancels the timer and unregisters. A WebChromeClient drives the progress bar and title, and
 * saves WebView file-chooser callbacks in fields. onActivityResult answers those callbacks after
 * an image picker returns. A payment-result event reloads the page's return URL with the saved
 * token added.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.common

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.base.manager.PopupManager
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.TaskCenterViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.utils.BrowseTimeDbDao
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil
import com.ralvarel.schoolfun.schoolfuncustomer.widget.CusWebView
import com.permissionx.guolindev.PermissionX
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebActivity : BaseActivity() {

    /**
     * TYPE and URL are the intent extra keys. Of the TYPE_ values, init checks only TYPE_SHOP,
     * TYPE_COUPON and TYPE_ACTIVITY.
     */
    companion object {
        const val TYPE = "type"
        const val URL = "url"
        const val TYPE_ASSOCIATION = 1 // 社团
        const val TYPE_SHOP = 2 // 商店
        const val TYPE_ORDER = 3 // 订单
        const val TYPE_CIRCLE_INTO = 4 // 圈子进入页面
        const val TYPE_RUN_TASK = 5 // 赏金任务
        const val TYPE_ACTIVITY = 6

        const val TYPE_COUPON = 7 // 优惠券
        const val TYPE_JOIN_CLUB = 8 // 加入社团

    }

    /**
     * Both are set in initViewModel; getDataBindingConfig reads mViewModel, and a lateinit read
     * before it is set throws.
     */
    public lateinit var mViewModel:WebViewModel
    public lateinit var taskCenterViewModel: TaskCenterViewModel
    /**
     * Stays 0 when the extra is missing, which matches no TYPE_ constant, so none of the
     * type-specific behaviour runs.
     */
    var type:Int = 0
    var url:String = ""
    lateinit var cusWebView: CusWebView
    lateinit var titleView:TextView;
    lateinit var relativeLayout : RelativeLayout
    /**
     * Non-null only after browseTime has started a countdown.
     */
    var countDownTimer : CountDownTimer? = null


    /**
     * init runs before registering, so cusWebView is already set when onMessageEvent can first be
     * called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        EventBus.getDefault().register(this)
    }


    private  fun init(){
        type = intent.getIntExtra(TYPE,0)
        // A missing extra gives "", and then no page is loaded.
        url = intent.getStringExtra(URL) ?: ""
        cusWebView = getBinding().root.findViewById(R.id.cusWebView)
        relativeLayout = getBinding().root.findViewById(R.id.layout_title)
        titleView = getBinding().root.findViewById(R.id.tv_title)
        // The title bar is shown only for TYPE_ACTIVITY; every other type hides it.
        if (type == TYPE_ACTIVITY) {
            relativeLayout.visibility = View.VISIBLE;
        } else {
            relativeLayout.visibility = View.GONE;
        }

        cusWebView.setmGoBackListener {
            Logger.i("goBack", "goBack");
            finish();
        }

        // 设置页面内打开
        cusWebView.use_browser =false;
        if (!TextUtils.isEmpty(url)) {
            cusWebView.setMyFocusable(true);
            cusWebView.loadUrl(url);
        }

        // Only shop pages count browse time toward the task.
        when(type){
            TYPE_SHOP -> browseTime()
        }



        cusWebView.webView.webChromeClient =  object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar hides at 100 and otherwise shows the value; for example, 40 makes it
                // visible at 40.
                if (newProgress >= 100) {
                    cusWebView.progress.visibility = View.GONE;
                } else {
                    if (cusWebView.progress.visibility == View.GONE) {
                        cusWebView.progress.visibility = View.VISIBLE;
                    }
                    cusWebView.progress.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Titles containing "http" are treated as URLs and blanked, so a page without a
                // title shows nothing instead of its address.
                if (title != null && !title.contains("http")) {
                    titleView.text = title;
                }else{
                    titleView.text = "";
                }
            }

            // webview选择图片时会调用此方法
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true means the WebView waits until this callback gets a value, so
                // onActivityResult must answer it, even with null.
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }

            // 旧版webview选择图片时
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>, acceptType: String?,
                capture: String?
            ) {
                // Older WebViews use this single-Uri callback instead.
                uploadMessage = uploadMsg
                openImageChooserActivity()
            }

        }

        // The location is added only for these three types and only when the URL has "/shop/".
        // Handler() posts to the current (main) thread after 500 ms.
        if ((type == TYPE_SHOP || type == TYPE_COUPON || type == TYPE_ACTIVITY) && url.contains("/shop/")) {
            Handler().postDelayed({
                addLocation();
            },500)
        }
    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(WebViewModel::class.java)
        taskCenterViewModel = getActivityScopeViewModel(TaskCenterViewModel::class.java)
    }


    /**
     * These hold the pending chooser request from onShowFileChooser or openFileChooser;
     * onActivityResult answers whichever is non-null.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private val FILE_CHOOSER_RESULT_CODE = 101

    // 启动文件选择
    fun openImageChooserActivity() {
        // Asks for any openable image through a system chooser; the result comes back under
        // FILE_CHOOSER_RESULT_CODE.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.setType("image/*")
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE
        )
    }

    // 文件选择回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Without a pending callback there is nothing to answer.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            var result: Uri? = null
            // A cancelled picker or missing data leaves result null, which tells the WebView
            // nothing was chosen.
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData()
            }
            // The array callback takes precedence; the single-Uri callback is used only when it is
            // absent.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // For a multi-selection, clipData yields every URI; for example, three items give
                // an array of three. A non-null dataString then replaces this with a single URI.
                if (clipData != null) {
                    results = Array(clipData.itemCount) {
                        val item = clipData.getItemAt(it)
                        item.uri
                    }
                }
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // results stays null on cancel, which ends the page's file request with no file.
        uploadMessageAboveL!!.onReceiveValue(results)
    }

    /**
     * Binds the layout to mViewModel, an empty title bean and a TitleClick handler.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_web, BR.vm, mViewModel)
            .addBindingParam(BR.base, BaseTitleBean(""))
            .addBindingParam(BR.titleclick, TitleClick())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a popup is open, default back handling applies. Otherwise the key steps back
            // through web history, or closes the activity when there is none, and is consumed.
            if (PopupManager.getInstance().hasPopup()) {
                return super.onKeyDown(keyCode, event)
            }
            if (cusWebView.canGoBack()) {
                cusWebView.goBack()
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Asks for both location permissions, then gets one fresh position. If any permission is
     * denied, nothing happens.
     */
    private fun addLocation(){
        // 权限申请
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request{allGranted, grantedList, deniedList ->
                if (allGranted) {
                    val request  =
                        TencentLocationRequest.create().setRequestLevel(3)
                            .setAllowGPS(true).setIndoorLocationMode(true)

                    // The listener is bound to the main looper, so loadUrl runs on the UI thread.
                    TencentLocationManager.getInstance(CustomerApp.getInstance())
                        .requestSingleFreshLocation(request, object : TencentLocationListener{
                            override fun onLocationChanged(
                                tencentLocation: TencentLocation,
                                errorNo: Int,
                                reason: String
                            ) {
                                if (errorNo == 0) {
                                    // On success, the original URL is reloaded with
                                    // "&lng=..&lat=.." added, for example ".../shop/?a=1" becomes
                                    // ".../shop/?a=1&lng=x&lat=y". A non-zero errorNo leaves the
                                    // page as it is.
                                    cusWebView.loadUrl("${intent.getStringExtra(URL)}&lng=${tencentLocation.longitude}&lat=${tencentLocation.latitude}");
                                }
                            }

                            override fun onStatusUpdate(name: String, status: Int, desc: String) {
                            }

                        }, Looper.getMainLooper())

                }
            }
    }

    /**
     * Adds up seconds spent on shop pages, stored per user under key "2", until the total reaches
     * 15. For example, a stored 6 gives downTime 9 and a 9000 ms timer. At a tick with 7 whole
     * seconds remaining, 6+(9-7)=8 is written. A missing user ID makes the !! throw.
     */
    private fun browseTime(){
        var time = 0L
        var userID = SPUtil.getID(mContext.application!!)
        var browseTimeDbDao = object : BrowseTimeDbDao(mContext){}
        // Values are stored as strings, and toLong throws if the stored value is not a number.
        if (browseTimeDbDao!!.hasData(userID!!,"2")){
            time = (browseTimeDbDao!!.queryData(userID!!,"2")).toLong()
        }


        // A stored total of 15 or more gives downTime ≤ 0, so no timer starts and the task is not
        // reported again.
        val downTime = 15 - time
        // 已浏览满时长则不再计时
        if (downTime > 0L) {
            countDownTimer = object : CountDownTimer((downTime) * 1000, 1000) {
                override fun onTick(l: Long) {
                    val remaining = l / 1000L
                    // Each tick updates the row if it exists or inserts it, so the total survives
                    // leaving the page partway through.
                    if (browseTimeDbDao!!.hasData(userID!!,"2")){
                        browseTimeDbDao!!.update(userID!!,"2",("${time+(downTime - remaining)}"))
                        Log.e("ATU","更新" + "${time+(downTime - remaining)}")
                    }else {
                        browseTimeDbDao!!.insertData(userID!!,"2",("${time+(downTime - remaining)}"))
                        Log.e("ATU","新增" + "${time+(downTime - remaining)}")
                    }

                }

                // Runs once the whole downTime has passed, and then reports the task to
                // taskCenterViewModel.
                override fun onFinish() {
                    cancel()
                    //到达预设时间，调用该方法进行后续操作
                    taskCenterViewModel.specialTask("5","2")
                }
            }
            countDownTimer!!.start()
        }
    }


    /**
     * Only PAY_RESULT is handled. It reloads the WebView's return URL with the token passed as the
     * Authorization query parameter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMessage: EventMessage?) {
        if (eventMessage != null){
            when (eventMessage.getType()) {
                EventMessage.PAY_RESULT -> {
                    cusWebView.loadUrl(cusWebView.getReturnUrl() + "?Authorization=" + SPUtil.getToken(
                        mContext
                    ))
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further database writes from onTick and keeps onFinish from reporting
        // the task after the activity is gone.
        if (countDownTimer != null){
            countDownTimer!!.cancel()
        }
        // Matches the register call in onCreate, so events no longer reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
