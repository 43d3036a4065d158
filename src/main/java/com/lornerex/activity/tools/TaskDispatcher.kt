/*
 * Performs one of many small player, popup, download and worker jobs, chosen by the integer kind,
 * on the untyped target; each branch casts target to the type it expects. Several branches post
 * this same instance back to a handler, so one object keeps polling: the player and music branches
 * every second, the download branch every two seconds. The download branch keeps an idle counter
 * in the service's progress field and stops the service when the counter reaches four. Kind 17
 * hands the current thread to runLoop, which keeps pulling tasks from a shared pool until none is
 * ready.
 */
package com.lornerex.activity.tools

import app.ui.action.ActionHandler
import android.app.NotificationManager
import android.content.Context
import android.os.Process
import android.support.v4.media.session.MediaControllerCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import animator.Holder
import animator.Scroller
import callback.Job
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.lornerex.music.activity.MusicActivity
import com.lornerex.music.notification.NotificationHelper
import com.lornerex.service.DownloadForegroundService
import com.lornerex.utils.DownloadIdStore
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.AbsEntity
import com.bumptech.glide.u62bu64au63au647
import com.bumptech.glide.RequestManager
import com.google.android.material.textfield.TextInputLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import concurrent.TaskPool
import mapping.EnumIndex
import me.wcy.lrcview.LrcView
import storage.PathProvider
import reference.TaskRef
import report.DataReporter
import tasklog.PoolLog
import upload.Uploader
import viewutil.ViewUtils
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.ReferenceQueue
import java.util.HashSet
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Runnable that performs one of several actions on [target], selected by [kind].
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    /**
     * Ignores the context and fixes kind at 9; target is kept as given.
     */
    constructor(context: Context, target: Any?) : this(9, target)

    /**
     * Each branch first casts target to its own type, so a kind paired with the wrong target type
     * fails with ClassCastException. Any kind with no branch of its own, negative or above 19,
     * falls through to the TextInputLayout branch.
     */
    override fun run() {
        when (kind) {
            // Progress tick for a player activity: reads the position once and pushes that same
            // value to the progress bar, the lyrics view and, when seeking is allowed, the slider.
            0 -> {
                val activity = target as MusicKgActivity
                if (MusicKgActivity.getPlayer(activity).isPlaying) {
                    val position = MusicKgActivity.getPlayer(activity).currentPosition
                    activity.binding.progressBar.setProgressCompat(position.toInt(), true)
                    // The lyrics view and slider are nullable, so each is checked before use; a
                    // missing one only skips its own update.
                    if (MusicKgActivity.lrcView(activity) != null) {
                        MusicKgActivity.lrcView(activity)!!.updateTime(position)
                    }
                    if (MusicKgActivity.isSeekable(activity) && MusicKgActivity.slider(activity) != null) {
                        val progress = position.toInt()
                        MusicKgActivity.slider(activity)!!.setValue(progress.toFloat())
                    }
                }
                // Reposted even when the player is paused, so the one-second tick keeps running
                // until it is removed from this handler.
                MusicKgActivity.getHandler(activity).postDelayed(this, 1000L)
                return
            }
            // Same one-second tick as kind 0, for the second player activity.
            1 -> {
                val activity = target as MusicNeteaseActivity
                if (MusicNeteaseActivity.getPlayer(activity).isPlaying) {
                    val position = MusicNeteaseActivity.getPlayer(activity).currentPosition
                    activity.binding.progressBar.setProgressCompat(position.toInt(), true)
                    if (MusicNeteaseActivity.lrcView(activity) != null) {
                        MusicNeteaseActivity.lrcView(activity)!!.updateTime(position)
                    }
                    if (MusicNeteaseActivity.isSeekable(activity) && MusicNeteaseActivity.slider(activity) != null) {
                        val progress = position.toInt()
                        MusicNeteaseActivity.slider(activity)!!.setValue(progress.toFloat())
                    }
                }
                MusicNeteaseActivity.getHandler(activity).postDelayed(this, 1000L)
                return
            }
            // Same one-second tick as kind 0, for the third player activity.
            2 -> {
                val activity = target as MusicQqActivity
                if (MusicQqActivity.getPlayer(activity).isPlaying) {
                    val position = MusicQqActivity.getPlayer(activity).currentPosition
                    activity.binding.progressBar.setProgressCompat(position.toInt(), true)
                    if (MusicQqActivity.lrcView(activity) != null) {
                        MusicQqActivity.lrcView(activity)!!.updateTime(position)
                    }
                    if (MusicQqActivity.isSeekable(activity) && MusicQqActivity.slider(activity) != null) {
                        val progress = position.toInt()
                        MusicQqActivity.slider(activity)!!.setValue(progress.toFloat())
                    }
                }
                MusicQqActivity.getHandler(activity).postDelayed(this, 1000L)
                return
            }
            3 -> {
                // Passes the request manager to a method on one of its own fields; nothing else
                // happens in this branch.
                val h = target as RequestManager
                h.ﺙلﺩج.ﻝبـق(h)
                return
            }
            4 -> {
                val popup = target as LoadingPopupView
                // The transition is skipped on the first show, so the first layout appears without
                // animating; later refreshes fade and resize the container over the popup's
                // animation duration.
                if (!popup.firstShow) {
                    val transitionSet = TransitionSet().setDuration(popup.animationDuration.toLong())
                        .addTransition(Fade()).addTransition(ChangeBounds())
                    TransitionManager.beginDelayedTransition(popup.centerPopupContainer, transitionSet)
                }
                // A null or empty title hides the title view rather than showing an empty one.
                if (popup.title == null || popup.title.length == 0) {
                    ViewUtils.setVisible(popup.tv_title, false)
                } else {
                    ViewUtils.setVisible(popup.tv_title, true)
                    popup.tv_title?.text = popup.title
                }
                // Exactly one indicator stays visible: the spinner for the Spinner style, the
                // progress bar for any other style.
                if (popup.loadingStyle == LoadingPopupView.Style.Spinner) {
                    ViewUtils.setVisible(popup.progressBar, false)
                    ViewUtils.setVisible(popup.spinnerView, true)
                } else {
                    ViewUtils.setVisible(popup.progressBar, true)
                    ViewUtils.setVisible(popup.spinnerView, false)
                }
                return
            }
            5 -> {
                (target as PartShadowPopupView).doAttach()
                return
            }
            6 -> {
                // Exceptions from the handler's loop go to PathProvider.handleError and do not
                // reach the thread; Errors are not caught here.
                try {
                    (target as ActionHandler).runLoop()
                } catch (e: Exception) {
                    PathProvider.handleError(e)
                }
                return
            }
            7 -> {
                (target as LrcView).ثيغه()
                return
            }
            8 -> {
                target as BasePopupView
                return
            }
            9 -> throw NullPointerException()
            10 -> {
                // Passes the job's five stored values and the job itself to its listener's
                // onStart, on whatever thread runs this runnable.
                val job = target as Job
                job.listener.onStart(
                    job.first,
                    job.second,
                    job.third,
                    job.fourth,
                    job.fifth,
                    job
                )
                return
            }
            11 -> {
                val holder = target as Holder
                // Pivot is chosen from the index of holder.type: 0 center, 1 top-left, 2
                // top-right, 3 bottom-left, 4 bottom-right; any other index leaves the pivot
                // unchanged. Measured sizes are read, so the view must already be measured; for
                // example, a 200 by 100 view with index 2 gets pivot (200, 0).
                when (EnumIndex.index(holder.type)) {
                    0 -> {
                        holder.view.pivotX = holder.view.measuredWidth / 2.0f
                        holder.view.pivotY = holder.view.measuredHeight / 2.0f
                    }
                    1 -> {
                        holder.view.pivotX = 0.0f
                        holder.view.pivotY = 0.0f
                    }
                    2 -> {
                        holder.view.pivotX = holder.view.measuredWidth.toFloat()
                        holder.view.pivotY = 0.0f
                    }
                    3 -> {
                        holder.view.pivotX = 0.0f
                        holder.view.pivotY = holder.view.measuredHeight.toFloat()
                    }
                    4 -> {
                        holder.view.pivotX = holder.view.measuredWidth.toFloat()
                        holder.view.pivotY = holder.view.measuredHeight.toFloat()
                    }
                }
                return
            }
            12 -> {
                val scroller = target as Scroller
                // Indices 13 to 20 set a start state for growing out of an edge or corner: the
                // pivot sits on that edge, scale is zeroed on the growing axes, and the scroll
                // offset is a full measured size. For example, index 13 on a 300 by 80 view gives
                // pivot (0, 40), scaleX 0 and a scroll to (300, 0). Other indices change nothing
                // before the scroll.
                when (EnumIndex.index(scroller.type)) {
                    13 -> {
                        scroller.view.pivotX = 0.0f
                        scroller.view.pivotY = (scroller.view.measuredHeight / 2).toFloat()
                        scroller.x = scroller.view.measuredWidth
                        scroller.y = 0
                        scroller.view.scaleX = 0.0f
                    }
                    14 -> {
                        scroller.view.pivotX = 0.0f
                        scroller.view.pivotY = 0.0f
                        scroller.x = scroller.view.measuredWidth
                        scroller.y = scroller.view.measuredHeight
                        scroller.view.scaleX = 0.0f
                        scroller.view.scaleY = 0.0f
                    }
                    15 -> {
                        scroller.view.pivotX = (scroller.view.measuredWidth / 2).toFloat()
                        scroller.view.pivotY = 0.0f
                        scroller.y = scroller.view.measuredHeight
                        scroller.view.scaleY = 0.0f
                    }
                    16 -> {
                        scroller.view.pivotX = scroller.view.measuredWidth.toFloat()
                        scroller.view.pivotY = 0.0f
                        scroller.x = -scroller.view.measuredWidth
                        scroller.y = scroller.view.measuredHeight
                        scroller.view.scaleX = 0.0f
                        scroller.view.scaleY = 0.0f
                    }
                    17 -> {
                        scroller.view.pivotX = scroller.view.measuredWidth.toFloat()
                        scroller.view.pivotY = (scroller.view.measuredHeight / 2).toFloat()
                        scroller.x = -scroller.view.measuredWidth
                        scroller.view.scaleX = 0.0f
                    }
                    18 -> {
                        scroller.view.pivotX = scroller.view.measuredWidth.toFloat()
                        scroller.view.pivotY = scroller.view.measuredHeight.toFloat()
                        scroller.x = -scroller.view.measuredWidth
                        scroller.y = -scroller.view.measuredHeight
                        scroller.view.scaleX = 0.0f
                        scroller.view.scaleY = 0.0f
                    }
                    19 -> {
                        scroller.view.pivotX = (scroller.view.measuredWidth / 2).toFloat()
                        scroller.view.pivotY = scroller.view.measuredHeight.toFloat()
                        scroller.y = -scroller.view.measuredHeight
                        scroller.view.scaleY = 0.0f
                    }
                    20 -> {
                        scroller.view.pivotX = 0.0f
                        scroller.view.pivotY = scroller.view.measuredHeight.toFloat()
                        scroller.x = scroller.view.measuredWidth
                        scroller.y = -scroller.view.measuredHeight
                        scroller.view.scaleX = 0.0f
                        scroller.view.scaleY = 0.0f
                    }
                }
                // Uses the stored offsets; branches that set only one of x or y keep whatever
                // value the scroller already held for the other.
                scroller.view.scrollTo(scroller.x, scroller.y)
                return
            }
            13 -> {
                val activity = target as MusicActivity
                // Shows a position read through the shared session holder's media controller, then
                // posts itself again one second later.
                MusicActivity.showPlayPosition(
                    activity,
                    (NotificationHelper.sessionHolder()
                        .value as MediaControllerCompat)
                        .ﻝبـق().ثيغه
                )
                MusicActivity.handler(activity).postDelayed(this, 1000L)
                return
            }
            14 -> {
                (target as Uploader).flush()
                return
            }
            15 -> {
                try {
                    // The shared DataReporter.result is assigned on both paths: the call's own
                    // result on success, or a new failed result if anything is thrown.
                    DataReporter.result = ((target as DataReporter).report
                            as com.alipay.tscenter.biz.rpc.report.general.a).a()
                } catch (t: Throwable) {
                    val result = DataReportResult()
                    DataReporter.result = result
                    result.success = false
                    val writer = StringWriter()
                    t.printStackTrace(PrintWriter(writer))
                    // The result code holds a fixed prefix followed by the full stack trace text.
                    result.resultCode = "static data rpc upload error, ${writer}"
                    val writer2 = StringWriter()
                    t.printStackTrace(PrintWriter(writer2))
                    writer2.toString()
                }
                return
            }
            16 -> {
                val service = target as DownloadForegroundService
                // Ids come from the persisted store; an empty set skips the scan and counts as an
                // idle poll.
                val ids = DownloadIdStore.loadIds(service)
                var activeCount = 0
                if (!ids.isEmpty()) {
                    val invalid = HashSet<String>()
                    // Ids that are unparsable or whose task is gone, complete, cancelled or failed are dropped.
                    val scanned = try {
                        for (idStr in ids) {
                            // Unparsable text becomes -1, so the same negative check drops it
                            // along with any negative id.
                            val id = try { idStr.toLong() } catch (e: NumberFormatException) { -1L }
                            if (id < 0) {
                                invalid.add(idStr)
                                continue
                            }
                            val entity: AbsEntity? = Aria.download(service.applicationContext).getDownloadEntity(id)
                            // Only states 3, 4, 5 and 6 count as active; an entity in any other
                            // state that is not dropped stays in the store without being counted.
                            if (entity == null || entity.isComplete || entity.state == 7 || entity.state == 0) {
                                invalid.add(idStr)
                            } else if (entity.state == 3
                                || entity.state == 5
                                || entity.state == 6
                                || entity.state == 4
                            ) {
                                activeCount++
                            }
                        }
                        true
                    } catch (e: Exception) {
                        // A failure part way through discards the partial count and the invalid
                        // set, so the poll counts as idle and no ids are removed.
                        activeCount = 0
                        false
                    }
                    if (scanned && !invalid.isEmpty()) {
                        // The ids are reloaded under the class lock and only the invalid ones are
                        // removed, so ids saved since the first load are kept; the store is
                        // written only when something was actually removed.
                        synchronized(DownloadIdStore::class.java) {
                            val latest = DownloadIdStore.loadIds(service)
                            if (latest.removeAll(invalid)) {
                                DownloadIdStore.saveIds(service, latest)
                            }
                        }
                    }
                }
                if (activeCount > 0) {
                    // Any active task resets the idle counter.
                    service.progress = 0
                    // A fixed notification id means each poll replaces one notification showing
                    // the current active count; if the manager is null, the notification is
                    // skipped but polling continues.
                    val manager = service.getSystemService(u62bu64au63au647.xorStrings("", "")) as NotificationManager?
                    manager?.notify(10086, service.buildNotification(activeCount))
                    service.handler.postDelayed(this, 2000L)
                } else {
                    // Starting from 0, idle polls raise the counter to 1, 2 and 3 and repost each
                    // time; the fourth idle poll in a row reaches 4 and stops the service.
                    val attempts = service.progress + 1
                    service.progress = attempts
                    if (attempts < 4) {
                        service.handler.postDelayed(this, 2000L)
                    } else {
                        service.stopSelf()
                    }
                }
                return
            }
            17 -> {
                runLoop()
                return
            }
            18 -> {
                // 10 is Android's background thread priority. It is set on the current thread
                // before the wrapped runnable runs and stays in effect for that thread afterwards.
                Process.setThreadPriority(10)
                (target as Runnable).run()
                return
            }
            19 -> {
                val store = target as TaskStore
                // Blocks on the reference queue and removes each enqueued TaskRef from the store.
                // It loops until interrupted, then restores the interrupt flag and returns.
                while (true) {
                    try {
                        store.remove((store.queue as ReferenceQueue<*>).remove() as TaskRef)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            else -> {
                // Used for any other kind: clicks a view reached through the layout's fields, then
                // jumps its drawables to their end state.
                val view = (target as TextInputLayout).ﺙلﺩج.غﻝزث
                view.performClick()
                view.jumpDrawablesToCurrentState()
                return
            }
        }
    }

    /**
     * Worker loop over a shared TaskPool. Under the pool lock it increments pool.count and takes
     * the first task, returning at once if none is ready. Each task runs under its own name as the
     * thread name; the value it returns goes to reschedule, and the next task is fetched in the
     * same locked step. The thread's original name is restored on every exit.
     */
    private fun runLoop() {
        val pool = target as TaskPool
        var task = synchronized(pool) {
            pool.count++
            pool.nextTask()
        } ?: return
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        try {
            while (true) {
                currentThread.name = task.name
                val logger: Logger = pool.logger
                val queue = task.owner!!
                // The log level is checked once per task, so the clock is read only when FINE
                // logging is enabled.
                val loggable = logger.isLoggable(Level.FINE)
                var startNanos = -1L
                if (loggable) {
                    startNanos = System.nanoTime()
                    PoolLog.log(logger, task, queue, "starting")
                }
                // A task that throws is logged with its elapsed time, and the exception is
                // rethrown to the outer handler.
                val nextTime = try {
                    task.run()
                } catch (e: Throwable) {
                    if (loggable) {
                        PoolLog.log(logger, task, queue, "failed a run in " + PoolLog.format(System.nanoTime() - startNanos))
                    }
                    throw e
                }
                if (loggable) {
                    PoolLog.log(logger, task, queue, "finished run in " + PoolLog.format(System.nanoTime() - startNanos))
                }
                // Rescheduling and fetching in one synchronized block means no other worker sees
                // the pool between the two steps; a null next task ends the loop.
                task = synchronized(pool) {
                    TaskPool.reschedule(pool, task, nextTime, true)
                    pool.nextTask()
                } ?: return
            }
        } catch (e: Throwable) {
            // The task in hand when the failure happened is rescheduled with -1 and false, under
            // the lock.
            synchronized(pool) { TaskPool.reschedule(pool, task, -1L, false) }
            // Interruption ends the worker with the interrupt flag restored, while any other
            // Throwable propagates to the caller.
            if (e !is InterruptedException) {
                throw e
            }
            Thread.currentThread().interrupt()
        } finally {
            currentThread.name = oldName
        }
    }
}
