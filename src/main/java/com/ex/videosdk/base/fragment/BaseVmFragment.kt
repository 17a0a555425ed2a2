/*
 * Base fragment that inflates its ViewBinding by reflection and defers the rest of its setup to
 * callbacks registered through BCApplication.addReadyCallback. Its onSuccess handlers do the work.
 * After the view is created, one handler builds the ViewModel and then runs initView, initClick,
 * createObserver, the loading-event observers and initData, in that order. On each resume another
 * handler calls onVisible, which runs lazyLoadData once per isFirst cycle and then subscribes to
 * network state changes. The ViewModel is scoped to the host activity when isNavigation() returns
 * true, and to the fragment otherwise.
 */
package com.ex.videosdk.base.fragment

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.ext.ViewModelExt
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.viewmodel.AppViewModel
import advapi.AdvException
import logger.AppLogger
import network.NetState
import network.NetworkStateManager
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref

/**
 * 描    述：MVVM Fragment基类封装
 */
abstract class BaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), Serializable {


    /** view视图绑定 */
    lateinit var viewBinding: VB
    /**
     * Activity或父类的fragment vm 共享
     */
    lateinit var mActivity: AppCompatActivity

    /**
     * 当前Fragment界面是否是第一次加载
     */
    var isFirst = true

    private val handler = Handler()

    /**
     * 通过反射来创建 VM,并关联生命周期
     */
    lateinit var mViewModel: VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not an AppCompatActivity; createNavViewModel uses this
        // reference to share an activity-scoped ViewModel.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (BCApplication.isAppReady()) {
            // This needs the runtime class's direct superclass to be parameterized, with the
            // binding class as its first type argument (VB).
            val cls = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as Class<*>
            // Boolean::class.java is the primitive boolean, matching the generated static
            // inflate(LayoutInflater, ViewGroup, boolean).
            val method = cls.getMethod("inflate", LayoutInflater::class.java,ViewGroup::class.java, Boolean::class.java)
            //调用此方法即可获取ViewBinding
            Log.e("FitzTest", "onCreateView ${cls.name}")
            try {
                @Suppress("UNCHECKED_CAST")
                viewBinding = method.invoke(null, inflater, container,false) as VB
                return viewBinding.root
            } catch (e: Exception) {
                Log.e("FitzTest", "onCreateView exception: ${e.message}")
                // On failure no view is created and viewBinding stays uninitialized, which
                // checkViewBindingIsInit reports.
                return null
            }
        } else {
            // Mutable holder that ViewModelCapture fills from its onSuccess and that the loop
            // below polls.
            val ref = run {
                Ref.ObjectRef<AppViewModel?>().apply { element = null }
            }
            BCApplication.addReadyCallback(ViewModelCapture(ref))
            var count = 0
            // Waits for ref up to 100 times 10 ms; if it is still null afterwards, no view is created.
            while (count++ < 100) {
                if (ref.element != null) break
                Thread.sleep(10)
            }
            return if (ref.element == null) {
                Log.e("FitzTest", "BaseVimFragment onCreateView timeout")
                null
            } else {
                // Same reflective inflation as the ready branch, reached only after the holder
                // received a non-null AppViewModel.
                val cls = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as Class<*>
                val method = cls.getMethod("inflate", LayoutInflater::class.java,ViewGroup::class.java, Boolean::class.java)
                //调用此方法即可获取ViewBinding
                Log.e("FitzTest", "onCreateView ${cls.name}")
                try {
                    @Suppress("UNCHECKED_CAST")
                    viewBinding = method.invoke(null, inflater, container,false) as VB
                    return viewBinding.root
                } catch (e: Exception) {
                    Log.e("FitzTest", "onCreateView exception: ${e.message}")
                    null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new callback is registered on every resume; onVisible's own checks limit how often
        // lazy loading actually runs.
        BCApplication.addReadyCallback(object : OnCallbackListener<AppViewModel> {
            override fun onSuccess(data: AppViewModel?) {
                onVisible()
            }

            override fun onError(error: AdvException?) {
                AppLogger.error("BaseVimFragment onResume error: ${error?.message}")
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting isFirst lets a recreated view trigger lazy loading again on its next visible
        // pass.
        isFirst = true
        BCApplication.addReadyCallback(object : OnCallbackListener<AppViewModel> {
            override fun onSuccess(data: AppViewModel?) {
                // The ViewModel must be assigned first, because the observer setup and
                // registorDefUIChange read mViewModel.
                mViewModel = if (isNavigation()) createNavViewModel() else createViewModel()
                initView(savedInstanceState)
                initClick()
                createObserver()
                registorDefUIChange()
                initData()
            }

            override fun onError(error: AdvException?) {
                AppLogger.error("BaseVimFragment onViewCreated error: ${error?.message}")
            }
        })
    }

    fun checkViewBindingIsInit(): Boolean {
        // This is true only after an inflate call in onCreateView has succeeded.
        return this::viewBinding.isInitialized
    }

    /**
     * 是否需要使用activity的viewmodel ,及Fragment与actiivty共享viewmodel
     */
    abstract fun isNavigation(): Boolean

    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()

    /**
     * 页面数据初始化方法
     */
    abstract fun initView(savedInstanceState: Bundle?)


    /**
     * 懒加载 第一次显示执行
     * 不要讲网络请求放在这里
     */
    abstract fun lazyLoadData()

    open fun initClick() {}

    open fun initData() {}

    /**
     * 懒加载 延迟加载的时间 毫秒
     */
    open fun lazyLoadTime() = 0L

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * 触发懒加载
     */
    private fun onVisible() {
        // Loading proceeds only when the lifecycle state is exactly STARTED and lazy loading has
        // not yet run for this view.
        if (lifecycle.currentState != Lifecycle.State.STARTED || !isFirst) {
            return
        }
        lazyLoadData()
        // The observer uses the view lifecycle owner when one exists, and falls back to the
        // fragment itself.
        NetworkStateManager.Companion.instance().networkStateCallback().observe(viewLifecycleOwnerLiveData.value ?: this) {
            //不是第一次加载数据的时候，刷新数据
            if (!isFirst) {
                onNetworkStateChanged(it)
            }
        }
        isFirst = false
    }


    /**
     * 使用createViewModel 创建viewModel
     */
    fun <T : BaseViewModel> createViewModel(vm: Class<T>): T {
        // Fragment-scoped creation of any extra ViewModel class; pair it with addLoadingObserve to
        // get its loading dialogs.
        return ViewModelProvider(this).get(vm)
    }

    /**
     * 创建viewModel,并与activity共享
     */
    private fun createNavViewModel(): VM {
        // Scoping to mActivity means fragments of the same activity that request the same class
        // get one shared instance.
        return ViewModelProvider(mActivity).get(ViewModelExt.getVmClazz(this))
    }

    /**
     * 通过反射来创建 VM,并关联生命周期
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(ViewModelExt.getVmClazz(this))
    }

    /**
     * 注册默认UI事件
     */
    private fun registorDefUIChange() {
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed.
        mViewModel.loadingChange.showEvent.observe(viewLifecycleOwner, Observer {
            showLoading(it)
        })
        mViewModel.loadingChange.dismissEvent.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })
    }

    /**
     * 显示等待框 无参 默认 请求网络中...
     */
    abstract fun showLoading(message: String = "请求网络中...")

    /**
     * 隐藏等待框 让activity实现
     */
    abstract fun dismissLoading()

    /**
     * 监听 新增ViewModel 的等待框
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // These observers use the fragment as owner, so they outlive the view and end only when
        // the fragment is destroyed.
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showEvent.observe(this) {
                showLoading(it)
            }
            //隐藏弹窗
            viewModel.loadingChange.dismissEvent.observe(this) {
                dismissLoading()
            }
        }
    }

    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        var network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Returns true if either the GPS provider or the network location provider is enabled.
        return gps || network
    }
}
