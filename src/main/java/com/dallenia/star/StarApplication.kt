/*
 * Sets up shared libraries in onCreate before any screen runs, and acts as the ViewModelStoreOwner
 * for view models that must outlive activities. Storage, image loading and networking come first,
 * then the chat database, statistics reporting, and the activity tracker that feeds StatManager.
 */
package com.dallenia.star

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.common.net.base.NetworkApi
import com.dallenia.star.baselib.utils.ProcessType
import com.dallenia.star.baselib.utils.Utils
import com.dallenia.star.chat.ChatDbManager
import com.dallenia.star.utils.ActivityLifecycleTracker
import com.dallenia.star.web.AppInfoProvider
import com.dallenia.stat.StatConfigCallback
import com.dallenia.stat.StatManager
import com.dallenia.stat.aliyun.AliyunStatReporter
import com.dallenia.stat.aliyun.StatReportReceiver
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.orhanobut.hawk.Hawk

/** Initialises what the screens read before the first one starts; holds the application-scope view models. */
open class StarApplication : Application(), ViewModelStoreOwner {

    /**
     * Never cleared here, so view models created against this store live as long as the process.
     */
    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ProcessType.init(this)
        // Hawk is built here; UserSession.clear() checks isBuilt before deleting from it.
        Hawk.init(this).build()
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment()
            .setNativeCodeDisabled(true)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false)
        NetworkApi.init(AppInfoProvider(this))
        ChatDbManager.getInstance().setApplication(this)
        StatManager.initialize(listOf(AliyunStatReporter()), object : StatConfigCallback {})
        StatReportReceiver.instance.register()
        // StatManager is initialised first, so the tracker's callbacks can report to it as soon as
        // activities start.
        val tracker = ActivityLifecycleTracker.getInstance()
        tracker.registerCallback(StatManager, true)
        registerActivityLifecycleCallbacks(tracker)
    }
}
