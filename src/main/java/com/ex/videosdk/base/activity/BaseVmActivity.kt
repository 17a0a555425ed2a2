/*
 * Generic activity base that inflates the view binding by reflection, creates the view model, and
 * routes its loading events to the subclass's showLoading and dismissLoading. onCreate sets the
 * content, then waits for the application view model callback. Only on success does init run its
 * fixed order: view model, loading observers, initView, initClick, createObserver, network
 * observer, status bar and the secure window flag.
 */
package com.ex.videosdk.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.ext.ViewModelExt
import com.ex.videosdk.ext.setImmersiveModeWithStatusBar
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.viewmodel.AppViewModel
import java.lang.reflect.ParameterizedType
import network.NetState
import network.NetworkStateManager
import lifecycle.ActivityStack
import logger.AppLogger
import advapi.AdvException

abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Must be set through userDataBinding before onCreate reaches the binding step, since it is
     * read only there.
     */
    private var isUserDb: Boolean = false

    lateinit var mViewModel: VM

    lateinit var viewBinding: VB

    /**
     * 创建LiveData数据观察者
     */
    abstract fun createObserver()

    /**
     * 在监听之前做的一些操作，例如一些点击事件什么的
     */
    abstract fun initClick()

    /**
     * 初始化页面
     */
    abstract fun initView(savedInstanceState: Bundle?)


    private fun init(savedInstanceState: Bundle?) {
        // Created first because registerUiChange and the subclass hooks read the lateinit
        // mViewModel.
        mViewModel = createViewModel()
        registerUiChange()
        //页面数据初始化方法
        initView(savedInstanceState)
        initClick()
        createObserver()
        //自动注册网络状态变化监听
        NetworkStateManager.instance().networkStateCallback().observe(this, Observer { netState ->
            onNetworkStateChanged(netState)
        })
        //未设置标志位 8 时启用沉浸式状态栏
        if ((BCVideoSDK.instance.mFlags and 8) != 8) {
            setImmersiveModeWithStatusBar(this)
        }
        // FLAG_SECURE is set on every page, so the window content is kept out of screenshots and
        // non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun onNetworkStateChanged(netState: NetState) {
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(ViewModelExt.getVmClazz(this))
    }

    private fun registerUiChange() {
        //显示弹窗
        mViewModel.apply {
            loadingChange.showEvent.observe(this@BaseVmActivity, Observer {
                showLoading(it)
            })
            loadingChange.dismissEvent.observe(this@BaseVmActivity, Observer {
                dismissLoading()
            })
        }
    }

    /**
     * Lets extra view models drive the same loading dialog; passing one view model twice registers
     * its observers twice.
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {//可变参数列表，当参数不固定的时候就可以这么写
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showEvent.observe(this){
                showLoading(it)
            }
            viewModel.loadingChange.dismissEvent.observe(this){
                dismissLoading()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        ActivityStack.instance.push(this)
        // view binding初始化
        val type = this.javaClass.genericSuperclass as ParameterizedType
        viewBinding =
            (type.actualTypeArguments[0] as Class<VB>).getDeclaredMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        viewBinding.root.let { view ->
            if (!isUserDb) {//普通方式设置 View
                setContentView(view)
            } else {//使用ViewDataBinding
                // In this mode setContentView is not called here; initDataBind, empty by default,
                // has to do it.
                initDataBind()
            }
        }
        //获取到自己Application里面可以全局操作的ViewModel
        BCApplication.getAppViewModel(object : OnCallbackListener<AppViewModel> {
            override fun onError(exception: AdvException?) {
                // On error only a log line is written and init never runs, so mViewModel stays
                // uninitialized.
                AppLogger.error("BaseVmActivity onCreate error: ${exception?.message}")
            }

            override fun onSuccess(data: AppViewModel?) {
                init(savedInstanceState)
            }
        })
    }

    open fun initDataBind() {}

    fun userDataBinding(isUserDb: Boolean) {
        this.isUserDb = isUserDb
    }
}
