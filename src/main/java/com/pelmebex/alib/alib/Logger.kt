/*
 * Sends messages to Android's Log, each prefixed with the caller's class, method, file and line,
 * which it finds by walking the current thread's stack trace. Nothing is printed until
 * setDebug(true) is called, because every public path checks the debug flag first. The level
 * methods pass a skip count that controls which stack frame is reported. json pretty-prints an
 * object with Gson and logs it at INFO level. intent copies an Intent's fields into IntentInfo and
 * sends that through json.
 */
package com.pelmebex.alib.alib

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.util.Log
import com.google.gson.GsonBuilder
import java.util.HashMap

/**
 * Logger
 */
object Logger {
    /**
     * Defaults to false, so all logging, json and intent calls return immediately until
     * setDebug(true) is called.
     */
    private var debug = false // 全局控制打印
    private val TAG = "Logger"

    /**
     * Chunk width in characters that log2 uses to break long output lines.
     */
    private val max = 200

    private var customTag: String? = null

    /**
     * Falls back to "Logger" until tag() sets a custom value, and it is read again on every log
     * call.
     */
    val tag: String
        get() = if (customTag == null) TAG else customTag!!

    fun setDebug(value: Boolean) {
        debug = value
    }

    fun tag(tag: String) {
        customTag = tag
    }

    @JvmStatic
    fun i(format: String, vararg args: Any) {
        // A skip of 0 reports the first stack frame that is outside Thread and Logger, which is
        // the direct caller.
        log(Log.INFO, format, 0, *args)
    }

    /**
     * A skip of 1 passes over one more non-Logger frame, so the caller of whoever called i2 is
     * reported. i3 passes over two frames.
     */
    fun i2(format: String, vararg args: Any) {
        log(Log.INFO, format, 1, *args)
    }

    fun i3(format: String, vararg args: Any) {
        log(Log.INFO, format, 2, *args)
    }

    fun d(format: String, vararg args: Any) {
        log(Log.DEBUG, format, 0, *args)
    }

    fun e(format: String, vararg args: Any) {
        log(Log.ERROR, format, 0, *args)
    }

    fun w(format: String, vararg args: Any) {
        log(Log.WARN, format, 0, *args)
    }

    fun v(format: String, vararg args: Any) {
        log(Log.VERBOSE, format, 0, *args)
    }


    fun json(`object`: Any?) {
        if (!debug) {
            return
        }
        `object` ?: return
        val gson = GsonBuilder().setPrettyPrinting().create()
        // Passes no args to i, so the JSON text is logged as it is and '%' inside it is never read
        // as a format specifier. The reported location is json's caller, because every Logger
        // frame is filtered out.
        i(`object`.javaClass.name + "\n" + gson.toJson(`object`))
    }

    fun json(tag: String, `object`: Any?) {
        if (!debug) {
            return
        }
        `object` ?: return
        val gson = GsonBuilder().setPrettyPrinting().create()
        i(tag + " " + `object`.javaClass.name + "\n" + gson.toJson(`object`))
    }

    fun intent(intent: Intent?) {
        if (!debug) {
            return
        }
        if (intent == null) {
            return
        }

        val intentInfo = IntentInfo()
        intentInfo.action = intent.action
        if (intent.extras != null) {
            for (key in intent.extras!!.keySet()) {
                // The map is created only when extras exist, so an Intent without extras leaves it
                // null.
                if (intentInfo.map == null) {
                    intentInfo.map = HashMap()
                }
                // Keys mapped to null are skipped, since the map only holds non-null values.
                intentInfo.map!![key] = intent.extras!![key] ?: continue
            }
        }
        intentInfo.data = intent.dataString
        intentInfo.categories = intent.categories
        intentInfo.componentName = intent.component
        intentInfo.flags = intent.flags
        // The path goes through json, then i, then log, then log2, and every frame on it belongs
        // to Logger, so the reported location is the caller of intent.
        json(intentInfo)
    }

    /**
     * A plain holder that Gson serializes, so its field names become the JSON keys.
     */
    class IntentInfo {
        internal var action: String? = null
        internal var map: HashMap<String, Any>? = null
        internal var data: String? = null
        internal var categories: Set<String>? = null
        internal var componentName: ComponentName? = null
        internal var flags: Int = 0
    }

    internal fun log(priority: Int, format: String, skip: Int, vararg args: Any) {
        if (!debug) {
            return
        }

        // The format is used as it is when there are no args, so a message containing '%' is never
        // passed to String.format.
        var msg = format
        if (args.isNotEmpty()) {
            msg = String.format(format, *args)
        }

        log2(priority, tag, msg, null, skip)
    }

    internal fun log2(priority: Int, tag: String?, msg: String, throwable: Throwable?,
                      skip: Int) {
        val stackTraceElements =
                Thread.currentThread().stackTrace ?: return

        // 已跳过的有效堆栈层数
        var depth = 0
        for (i in stackTraceElements.indices) {
            // 去掉 native 线程 和 当前线程 以及当前类的堆栈信息
            val ste = stackTraceElements[i]
            // Drops native frames, frames from Thread (such as getStackTrace itself) and frames
            // from this object (log2, log, i), leaving the caller's frames.
            if (ste.isNativeMethod
                    || ste.className == Thread::class.java.name
                    || ste.className == Logger::class.java.name) {
                continue
            }

            // Each kept frame consumes one unit of skip. Only the first frame left after skipping
            // is logged, then the method returns. If no frame remains, nothing is printed.
            if (skip > depth) {
                depth++
                continue
            }

            val fullClassName = ste.className
            // Keeps the text after the last dot. A name with no dot gives an index of -1 + 1 = 0,
            // so the whole name is kept.
            val className = fullClassName.substring(
                    fullClassName.lastIndexOf(".") + 1)
            val methodName = ste.methodName
            val fileName = ste.fileName
            val lineNumber = ste.lineNumber.toString()

            var loger: String
            // The thread id is added only when the current looper isn't the main one, and that
            // includes threads with no looper at all.
            loger = if (Looper.getMainLooper() != Looper.myLooper()) {
                val threadId = Thread.currentThread().id
                String.format("at %s.%s(%s:%s)-%d-%s", className, methodName,
                        fileName, lineNumber, threadId, msg)
            } else {
                String.format("at %s.%s(%s:%s)-%s", className, methodName,
                        fileName, lineNumber, msg)
            }

            if (loger.length > max) {
                // Ceiling division. For example, a length of 450 gives (450 + 199) / 200 = 3
                // chunks: 0–200, 200–400 and 400–450, joined by newlines.
                val totalLines = (loger.length + max - 1) / max
                val logs = StringBuilder()

                for (line in 0 until totalLines) {
                    if (line < totalLines - 1) {
                        logs.append(loger.substring(line * max, (line + 1) * max))
                        logs.append("\n")
                    } else {
                        logs.append(loger.substring(max * line, loger.length))
                    }
                }
                loger = logs.toString()
            }

            Log.println(priority, tag, loger)
            return
        }
    }


}
