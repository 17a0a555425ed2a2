/*
 * Offers shared helpers for threading and timing. Background work runs on one executor, while
 * results, delayed work and UI work go through a handler on the main looper. The CountDownTimer
 * wrappers report how many ticks have elapsed. The multi-task variants fan out to the executor,
 * wait on a latch on a worker thread, and then post the combined results to the main thread.
 */
package com.pelmebex.alib.alib

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object Async {

    /**
     * A core size of 3, no practical upper bound and a SynchronousQueue mean each task is handed
     * straight to a thread, and a new thread is created whenever none is idle. Threads beyond the
     * core three end after 60 seconds idle. This is what lets the latch-based tasks block a worker
     * while their sub-tasks still start.
     */
    val sExecutor = ThreadPoolExecutor(
        3,
        Int.MAX_VALUE,
        60, TimeUnit.SECONDS,
        SynchronousQueue()
    )
    private val sHandler = Handler(Looper.getMainLooper())

    fun dtime(tag: String, function: () -> Unit) {
        val t = System.currentTimeMillis()
        function.invoke()
        val t2 = System.currentTimeMillis()
        Logger.i("$tag: use time ${t2 - t}ms")
    }

    fun timer(mil: Long, task: (Long) -> Unit): CountDownTimer {
        val obj = object : CountDownTimer(Long.MAX_VALUE, mil) {
            override fun onFinish() {
            }

            override fun onTick(l: Long) {
                // Counting down from Long.MAX_VALUE means the timer effectively never finishes.
                // The task receives the ticks elapsed: with mil 1000 and 3000 ms gone, it gets 3.
                task.invoke((Long.MAX_VALUE - l) / mil)
            }

        }
        obj.start()
        return obj
    }

    fun timer(mil: Long, times: Long, task: (Long) -> Unit): CountDownTimer {
        val obj = object : CountDownTimer(mil * times, mil) {
            override fun onFinish() {
                task.invoke(times)
            }

            override fun onTick(l: Long) {
                // Converts remaining time into ticks elapsed. With mil 1000, times 5 and l 3000,
                // this gives (5000 - 3000) / 1000 = 2, and onFinish then reports the full count of
                // 5.
                task.invoke((times * mil - l) / mil)
            }

        }
        obj.start()
        return obj
    }

    fun ui(function: () -> Unit) {
        // Runs inline when already on the main thread; otherwise it posts the block so it runs
        // later on that thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            function.invoke()
        } else {
            post(function)
        }
    }

    fun post(function: () -> Unit) {
        sHandler.post { function.invoke() }
    }

    fun delay(mil: Long, function: () -> Unit): Runnable {
        val runnable = Runnable { function.invoke() }
        sHandler.postDelayed(runnable, mil)
        // Returns the wrapping Runnable so callers can cancel it with remove before it fires.
        return runnable
    }

    fun delay(mil: Long, runnable: Runnable) {
        sHandler.postDelayed(runnable, mil)
    }

    fun remove(runnable: Runnable?) {
        runnable?.let {
            sHandler.removeCallbacks(it)
        }
    }

    fun task(function: () -> Unit): Runnable {
        val runnable = Runnable { function.invoke() }
        sExecutor.execute(runnable)
        return runnable
    }

    fun <T> task(
        function: () -> T,
        result: (T) -> Unit
    ) {
        sExecutor.execute {
            val t = System.currentTimeMillis()
            val ref = function.invoke()
            val t2 = System.currentTimeMillis()
            Logger.i("use time = ${t2 - t}")
            sHandler.post {
                result.invoke(ref)
            }
        }
    }

    fun <T> task(minUsedTime: Long, function: () -> T, result: (T) -> Unit) {
        // The start time is taken at submission, so time spent waiting for a thread counts toward
        // minUsedTime. For example, a 500 ms minimum with 200 ms used delays the result by 300 ms
        // on the main thread.
        val t = System.currentTimeMillis()
        sExecutor.execute {
            val ref = function.invoke()
            val t2 = System.currentTimeMillis()
            val usetime = t2 - t
            if (usetime < minUsedTime) {
                delay(minUsedTime - usetime) {
                    result.invoke(ref)
                }
            } else {
                sHandler.post {
                    result.invoke(ref)
                }
            }
        }
    }

    fun <T, S> task(
        function: () -> T,
        task2: () -> S,
        result: (T, S) -> Unit
    ) {
        sExecutor.execute {
            val countDownLatch = CountDownLatch(2)
            var ref1: T? = null
            var ref2: S? = null
            sExecutor.execute {
                ref1 = function.invoke()
                countDownLatch.countDown()
            }
            sExecutor.execute {
                ref2 = task2.invoke()
                countDownLatch.countDown()
            }
            try {
                // The outer worker blocks here until both sub-tasks count down, so the posted
                // result sees both values.
                countDownLatch.await()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            sHandler.post {
                result.invoke(ref1!!, ref2!!)
            }
        }
    }

    fun <T, S, V> task(
        function: () -> T,
        task2: () -> S,
        task3: () -> V,
        result: (T, S, V) -> Unit
    ) {
        sExecutor.execute {
            val countDownLatch = CountDownLatch(3)
            var ref1: T? = null
            var ref2: S? = null
            var ref3: V? = null
            sExecutor.execute {
                ref1 = function.invoke()
                countDownLatch.countDown()
            }
            sExecutor.execute {
                ref2 = task2.invoke()
                countDownLatch.countDown()
            }
            sExecutor.execute {
                ref3 = task3.invoke()
                countDownLatch.countDown()
            }
            try {
                countDownLatch.await()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            sHandler.post {
                result.invoke(ref1!!, ref2!!, ref3!!)
            }
        }
    }

}
