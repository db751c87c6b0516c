/*
 * Tests StatManager's queue and its JSON-lines file. Events stay queued until flush writes them,
 * together with the common parameters. A blocked id, or a report made while the manager is
 * disabled, writes nothing. Going to the background reports the session time. sinkFile is the
 * output file, and sink parses each line, or returns an empty list when the file is absent. flush
 * also idles the main looper, so that posted work finishes before the file is read.
 */
package com.dallenia.stat

import android.app.Activity
import android.os.Looper
import com.dallenia.star.baselib.utils.ActivityStateTracker
import com.dallenia.star.utils.ActivityLifecycleTracker
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StatManagerTest {
    private val sinkFile get() = File(RuntimeEnvironment.getApplication().filesDir, "aliyun_sls/stat_events.jsonl")

    private fun sink() = if (sinkFile.exists()) sinkFile.readLines().map(::JSONObject) else emptyList()

    private fun flush() {
        StatManager.flush()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun setUp() {
        StatManager.setEnabled(true)
        // Flushing first, then deleting the file, leaves each test an empty sink.
        flush() // events queued by earlier tests in this sandbox
        sinkFile.delete()
    }

    @After
    fun tearDown() = StatManager.setEnabled(true)

    @Test
    fun eventReachesSinkOnFlushWithCommonParams() {
        StatManager.setCommonParam("uid", "u1")
        StatManager.reportEvent("withdraw_request", StatEntity("500"))
        shadowOf(Looper.getMainLooper()).idle()
        // A report alone, even with the looper idled, must not reach the file.
        assertTrue(sink().isEmpty())

        flush()
        val log = sink().single()
        assertEquals("withdraw_request", log["event_id"])
        assertEquals("500", log["action"])
        assertEquals("u1", log["uid"])
        // Device fields such as screen_size and sdk_version must be added to every event.
        assertTrue(log.has("screen_size") && log.has("sdk_version"))

        // An event reported with its id alone is not dropped as empty.
        StatManager.reportEvent("turntable_guide_show")
        flush()
        assertEquals("turntable_guide_show", sink().last()["event_id"])
    }

    @Test
    fun blockedIdAndDisabledManagerSendNothing() {
        // The id "purchase" must be dropped even though the manager is enabled.
        StatManager.reportEvent("purchase", StatEntity("1"))
        StatManager.setEnabled(false)
        StatManager.reportEvent("withdraw_request", StatEntity("2"))
        StatManager.setEnabled(true)
        flush()
        assertTrue(sink().isEmpty())
    }

    @Test
    fun goingToBackgroundReportsSessionTime() {
        // Activities other tests left started would keep the app in the foreground.
        fun reset(o: Any, field: String, zero: Any) = o.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(o, zero)
        reset(ActivityStateTracker.getInstance(), "startedCount", 0)
        reset(ActivityLifecycleTracker.getInstance(), "startTime", 0L)
        val start = System.currentTimeMillis()
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        // The time measured around the lifecycle calls gives an upper bound on the reported
        // session length.
        val session = System.currentTimeMillis() - start
        shadowOf(Looper.getMainLooper()).idle()
        // Going to the background flushed what was queued, the "time" it reports included.
        val logs = sink()
        // The "active" event for the started activity must come before the "time" event from going
        // to the background.
        assertEquals(listOf("active", "time"), logs.map { it["event_id"] })
        assertEquals("Activity", logs.single { it["event_id"] == "active" }["action"])
        val time = logs.single { it["event_id"] == "time" }
        assertEquals("use", time["action"])
        // The label is the session length as a number, which must lie between 0 and the bound
        // measured above.
        assertTrue(time.getString("label").toLong() in 0..session)
    }
}
