/*
 * Runs API calls as coroutines and reports each call's start and end to the screen through
 * requestLiveData. A YHRequest is set up by chained calls; run() then launches configHttp on the
 * IO dispatcher, hands the answer to deliver(), and may make a refresh call after a cached answer.
 * Callbacks and the optional live data receive results on the main thread, while screens observe
 * requestLiveData to drive their loading and error layers. Requests share the scope that onCleared
 * cancels, and running or cancelling a request again replaces its single job.
 */
package com.yh.base

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonParseException
import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.bean.RequestData
import com.yh.base.bean.Rsp
import com.yh.base.livedata.MyLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * The view model every yh screen has. Requests are made with [YHRequest]; each one reports its
 * start and end on [requestLiveData] as a [RequestData] whose flag bits say what the screen
 * shows: 2 the loading layer, 4 the error layer (with retry), 1 no error toast. A start carries
 * Int.MIN_VALUE as well.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Backing store for requestLiveData; it is written by run() and cancel() of every request.
     */
    private val requestData = MutableLiveData<RequestData>()

    /** Requests run here unless given a scope; cancelled when the view model is cleared. */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCleared() {
        super.onCleared()
        // Cancels every request still running in the default scope; each one reports its end from
        // its own cancellation handler, because its job still matches.
        viewModelScope.cancel()
    }

    /** The app, as AndroidViewModel gives it (for resources such as tab names). */
    val application: Application
        get() = BaseApplication.getInstance()

    val requestLiveData: LiveData<RequestData>
        get() = requestData

    /**
     * One request: [configHttp] calls the API (a Retrofit suspend function) and returns its
     * answer. flag, scope, refresh, success, error configure it; run (or rsp) sends it.
     */
    inner class YHRequest<T, R : IRsp<T>>(private val configHttp: suspend () -> R) {
        /**
         * The bits from BaseViewModel.flag(); for example, flag(true, true) = 2 or 4 = 6 shows the
         * loading layer and, on failure, the error layer.
         */
        private var flag = 0
        private var scope: CoroutineScope? = null
        private var refreshHttp: (suspend () -> R)? = null
        private var onSuccess: ((T) -> Unit)? = null
        private var onSuccessRsp: ((R) -> Unit)? = null
        private var onError: ((Error) -> Unit)? = null
        /**
         * liveData receives the whole answer (set by rsp); dataLiveData receives only the payload
         * (set by run(liveData)).
         */
        private var liveData: MyLiveData<Any?>? = null
        private var dataLiveData: MyLiveData<Any?>? = null
        /**
         * Business codes handled as non-errors; deliver checks them before isSuccess.
         */
        private val codeHandlers = HashMap<Int, () -> Unit>()
        /**
         * The running coroutine; run() cancels it first so a rerun replaces the previous call, and
         * cancel() clears it.
         */
        private var job: Job? = null

        fun flag(flag: Int): YHRequest<T, R> {
            this.flag = flag
            return this
        }

        /** The scope the request runs in (the view model's own scope by default). */
        fun scope(scope: CoroutineScope?): YHRequest<T, R> {
            this.scope = scope
            return this
        }

        /**
         * A second call, made after an answer that came from the local cache, whose fresh answer
         * is delivered as well.
         */
        fun refresh(refreshHttp: suspend () -> R): YHRequest<T, R> {
            this.refreshHttp = refreshHttp
            return this
        }

        /** Receives the payload of a successful answer. */
        fun success(block: (T) -> Unit): YHRequest<T, R> {
            this.onSuccess = block
            return this
        }

        /** Receives the whole successful answer. */
        fun successRsp(block: (R) -> Unit): YHRequest<T, R> {
            this.onSuccessRsp = block
            return this
        }

        /**
         * Handles an answer carrying this business code (e.g. a "not now" code): block runs and
         * the answer is delivered as it is, not as an error.
         */
        fun success(code: Int, block: () -> Unit): YHRequest<T, R> {
            codeHandlers[code] = block
            return this
        }

        fun error(block: (Error) -> Unit): YHRequest<T, R> {
            this.onError = block
            return this
        }

        /**
         * Sends the request; answers and errors also go to liveData (a live data of the answer
         * type, however its type arguments are spelled).
         */
        @Suppress("UNCHECKED_CAST")
        fun rsp(liveData: MyLiveData<*>): YHRequest<T, R> {
            this.liveData = liveData as MyLiveData<Any?>
            run()
            return this
        }

        /**
         * Sends the request; the payload of a successful answer (or the error) also goes to
         * liveData (null: nowhere). Also written infix: request run liveData.
         */
        @Suppress("UNCHECKED_CAST")
        infix fun run(liveData: MyLiveData<*>?): YHRequest<T, R> {
            if (liveData != null) {
                this.dataLiveData = liveData as MyLiveData<Any?>
            }
            return run()
        }

        /** Sends the request. */
        fun run(): YHRequest<T, R> {
            job?.cancel()
            // Falls back to the view model's scope; a custom scope ties the call to that scope's
            // lifetime instead.
            val coroutineScope = scope ?: viewModelScope
            job = coroutineScope.launch(Dispatchers.Main.immediate) {
                // Start report: the flag plus the Int.MIN_VALUE bit, e.g. 6 becomes Int.MIN_VALUE
                // or 6. With Main.immediate it is posted before launch returns when run() is
                // called on the main thread.
                requestData.value = RequestData(flag or Int.MIN_VALUE)
                var error: Error? = null
                try {
                    // The API call runs on the IO dispatcher, and its result comes back on the
                    // main thread for delivery.
                    val rsp = withContext(Dispatchers.IO) { configHttp() }
                    // Callbacks run inside the try, so an exception thrown by one is caught below
                    // and reported as an error.
                    error = deliver(rsp)
                    val refresh = refreshHttp
                    // A refresh happens only after a delivered answer that is a Rsp marked as
                    // cached (cache != 0); any other IRsp counts as cache 0 and is not refreshed.
                    if (error == null && refresh != null && ((rsp as? Rsp<*>)?.cache ?: 0) != 0) {
                        val fresh = withContext(Dispatchers.IO) { refresh() }
                        // A failed fresh answer is dropped and the cached one stays delivered; an
                        // exception thrown by the refresh still ends in the catch below.
                        if (fresh.isSuccess()) {
                            deliver(fresh)
                        }
                    }
                } catch (e: CancellationException) {
                    // cancel() has reported the end already, and a request run again reports its
                    // own; a cancelled scope leaves it to this one
                    if (job === coroutineContext[Job]) {
                        requestData.value = RequestData(flag)
                    }
                    // Rethrown so the coroutine ends as cancelled and skips the end report below.
                    throw e
                } catch (e: Throwable) {
                    error = toError(e)
                    onError?.invoke(error)
                    liveData?.setError(error)
                    dataLiveData?.setError(error)
                }
                // End report; on failure it carries the error and a retry that runs this same
                // request again with its current settings.
                requestData.value = RequestData(flag, error, if (error != null) ({ run() }) else null)
            }
            return this
        }

        /**
         * Cancels the request if it still runs and reports its end at once (before any request
         * started next); no answer is delivered afterwards.
         */
        fun cancel(mayInterrupt: Boolean = true) {
            // job is cleared before cancelling, so the coroutine's CancellationException handler
            // sees a different job and does not report the end a second time.
            val running = job
            job = null
            if (running != null && running.isActive) {
                running.cancel()
                requestData.value = RequestData(flag)
            }
        }

        /** Hands a successful answer on; for a failed one, the error (also handed on). */
        @Suppress("UNCHECKED_CAST")
        private fun deliver(rsp: R?): Error? {
            // A null answer becomes an Error.DATA error, which is passed to the error callback and
            // to both live data.
            if (rsp == null) {
                val error = Error(Error.DATA, "数据异常")
                onError?.invoke(error)
                liveData?.setError(error)
                dataLiveData?.setError(error)
                return error
            }
            // A registered code takes precedence over isSuccess: its block runs and only liveData
            // gets the whole answer. Neither success callback runs, and dataLiveData gets no
            // payload.
            val handler = codeHandlers[rsp.code]
            if (handler != null) {
                handler()
                liveData?.setValue(rsp)
                return null
            }
            if (!rsp.isSuccess()) {
                // A failure keeps the server's code; the message falls back to a fixed text when
                // the answer carries none.
                val error = Error(rsp.code, rsp.message ?: "请求失败")
                onError?.invoke(error)
                liveData?.setError(error)
                dataLiveData?.setError(error)
                return error
            }
            // Both success callbacks run before the live data are set, with the whole answer
            // first.
            onSuccessRsp?.invoke(rsp)
            onSuccess?.invoke(rsp.result as T)
            liveData?.setValue(rsp)
            dataLiveData?.setValue(rsp.result as T)
            return null
        }
    }

    /**
     * The one-type-argument form, YHRequest<T> { api() }, for callers that name only the payload
     * type. (The unused vararg keeps YHRequest { } without type arguments on the constructor.)
     */
    fun <T> YHRequest(vararg unused: Unit, configHttp: suspend () -> IRsp<T>): YHRequest<T, IRsp<T>> =
        YHRequest<T, IRsp<T>>(configHttp)

    /** The flag bits of a request: 2 shows the loading layer, 4 the error layer. */
    fun flag(isShowDialog: Boolean, isShowError: Boolean = false): Int {
        // For example, flag(true) gives 2, flag(true, true) gives 6 and flag(false) gives 0; bit 1
        // (no toast) is not set here, and a caller can or it in, e.g. flag(true) or 1 = 3.
        return (if (isShowDialog) 2 else 0) or (if (isShowError) 4 else 0)
    }

    companion object {
        /** The message shown for an exception thrown by a request. */
        @JvmStatic
        fun toError(e: Throwable): Error {
            // For example, an HTTP 401 from Retrofit gives code 401, which the base screens pass
            // to tokenInvalid; a network IOException gives Error.INTERNET.
            return when (e) {
                is HttpException -> Error(e.code(), "服务器异常(" + e.code() + ")")
                is JsonParseException -> Error(Error.DATA, "数据解析异常")
                is IOException -> Error(Error.INTERNET, "网络连接失败，请检查网络")
                else -> Error(Error.UNKNOWN, e.message ?: "未知错误")
            }
        }
    }
}
