/*
 * Shows a PDF file as a vertical pager with one bitmap per page. setFilePath or showUploadHandOut
 * opens the file with PdfRenderer, sets the adapter's page count and asks for the first pages.
 * renderPage draws a page on the IO dispatcher under loadLock and caches the bitmap in hashMap by
 * page index. It then switches to the main thread to refresh that item and, on the first
 * successful render, end the loading callback. Page changes update the counter text and request a
 * render, and close releases the renderer, the file descriptor and the cached bitmaps.
 */
package com.yh.base.lib.widget

import com.yh.base.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class YHPdfReaderView : FrameLayout {

    var pdfRenderer: PdfRenderer? = null

    var parcelFileDescriptor: ParcelFileDescriptor? = null

    var recyclerView: ViewPager2? = null

    var tvNum: TextView? = null

    var onPdfLoadingListener: OnPdfLoadingListener? = null

    internal var layoutId: Int = 0

    internal var filePath: String? = null

    /**
     * The lookup lambda returns the cached bitmap for a position, which may be null, and asks for
     * a render when it is missing or recycled; after rendering, notifyItemChanged makes the
     * adapter ask again and get the new bitmap.
     */
    internal val mAdapter by lazy {
        YHPdfReaderAdapter(context, 0) { position: Int ->
            val bitmap = hashMap[position]?.get()
            // Missing or recycled pages are rendered in the background
            if (bitmap == null || bitmap.isRecycled) {
                renderPage(position)
            }
            bitmap
        }
    }

    /**
     * Keyed by page index; because the references are weak, the collector can drop a bitmap at any
     * time, so every reader checks get() for null and isRecycled before use.
     */
    @Volatile
    var hashMap = ConcurrentHashMap<Int,WeakReference<Bitmap>>()
    /**
     * Makes renders run one at a time, so two coroutines never open pages on the shared renderer
     * together.
     */
    var loadLock: ReentrantLock = ReentrantLock()

    constructor(context: Context) : super(context) {
        initPdfReader(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPdfReader(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPdfReader(context)
    }

    private fun initPdfReader(context: Context) {
        // Inflated with attachToRoot false and added by hand below, so this view is the only place
        // the root is attached.
        val viewRoot =
            LayoutInflater.from(context).inflate(R.layout.yh_pdf_reader_layout, this, false)
        viewRoot?.let {
            tvNum = it.findViewById(R.id.tvNum)
            recyclerView = it.findViewById(R.id.rv_pdf_reader)
            recyclerView?.orientation = ViewPager2.ORIENTATION_VERTICAL
            recyclerView?.adapter = mAdapter
            addView(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback is registered only while the view is attached, and it is removed again in
        // onDetachedFromWindow.
        recyclerView?.registerOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView?.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    /**
     * onStart fires at once; on failure the descriptor is closed and onEnd fires here, while on
     * success onEnd comes later from the first render in renderPage.
     */
    fun showUploadHandOut(activity: Context, uri: String) {
        onPdfLoadingListener?.onStart()
        var descriptor: ParcelFileDescriptor? = null
        try {
            descriptor = ParcelFileDescriptor.open(File(uri), ParcelFileDescriptor.MODE_READ_ONLY)
            parcelFileDescriptor = descriptor
            // This is the PdfRenderer we use to render the PDF.
            pdfRenderer = PdfRenderer(parcelFileDescriptor!!)
            val pageCount = pdfRenderer!!.pageCount
            // Old pages are dropped before the new count is published, so no stale bitmap is
            // served for the new document.
            hashMap.clear()
            mAdapter.count = pageCount
            mAdapter.notifyDataSetChanged()
            // min(pageCount, 1) gives "0/0" for an empty document and "1/n" otherwise.
            tvNum?.text = "${min(pageCount, 1)}/$pageCount"
            // Requests pages 0 and 1, but renderPage only draws the current item, so while the
            // pager sits on page 0 only that page is drawn here.
            for (index in 0 until min(2,  pageCount)) {
                renderPage(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { descriptor?.close() }
            onPdfLoadingListener?.onEnd()
        }
    }

    /**
     * The adapter is emptied first so no item still asks for a bitmap while the bitmaps are being
     * recycled.
     */
    private fun recyclePdf() {
        mAdapter.count = 0
        mAdapter.notifyDataSetChanged()
        if (hashMap.size > 0) {
            for (reference in hashMap.values) {
                var bitmap = reference?.get()
                bitmap?.let {
                    if (!it.isRecycled) {
                        it.recycle()
                        bitmap = null
                    }
                }
            }
            hashMap.clear()
        }
    }

    private val mOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            /**
             * The counter is 1-based, so position 4 of 10 pages shows "5/10".
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tvNum?.let {
                    it.text = "${position + 1}/${mAdapter.count}"
                }
                renderPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        }
    }

    /**
     * The work runs on the IO dispatcher and is skipped unless position equals the pager's current
     * item at the moment the lock is held; a page that is already cached and not recycled is not
     * drawn again, but the main-thread refresh still runs.
     */
    fun renderPage(position: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            loadLock.lock()
            try {
                val index = recyclerView?.currentItem ?: -1
                if (index == position && position >= 0) {
                    var page: PdfRenderer.Page? = null
                    try {
                        var bitmap = (hashMap[position])?.get()
                        if (bitmap == null || bitmap.isRecycled) {
                            page = pdfRenderer!!.openPage(position)
                            val context = context
                            var bitWidth = context.resources.displayMetrics.widthPixels
                            var bitHeight = context.resources.displayMetrics.heightPixels
                            // Fit the page into the screen while keeping its aspect ratio
                            if (bitWidth.toFloat() / bitHeight > page.width.toFloat() / page.height) {
                                bitHeight = bitWidth * page.height / page.width
                            } else {
                                bitWidth = bitHeight * page.width / page.height
                            }
                            bitmap = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888)
                            page.render(
                                bitmap,
                                null,
                                null,
                                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                            )
                            // Only a weak reference is stored, so the bitmap stays in the cache
                            // only while something else, such as the shown page, still holds it.
                            hashMap[position] = WeakReference<Bitmap>(bitmap)
                        }
                        // currentItem is checked again on the main thread because the user may
                        // have scrolled away while the page was rendering.
                        GlobalScope.launch(Dispatchers.Main) {
                            val newIndex = recyclerView?.currentItem ?: -1
                            if(newIndex == position){
                                mAdapter.notifyItemChanged(position)
                            }
                            // Only the first render that reaches this point ends the loading state
                            // and refreshes every item.
                            if (isFirstLoad) {
                                isFirstLoad = false
                                onPdfLoadingListener?.onEnd()
                                mAdapter?.notifyDataSetChanged()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    } finally {
                        // Closing the page in finally lets later renders open a page even if
                        // drawing threw.
                        page?.close()
                    }
                }
            } finally {
                loadLock?.unlock()
            }
        }
    }

    var isFirstLoad = true
    /**
     * Steps run in order: renderer, then descriptor, then bitmaps; if an earlier step throws, the
     * later ones are skipped and the exception is only printed.
     */
    fun close() {
        try {
            pdfRenderer?.close()
            parcelFileDescriptor?.close()
            recyclePdf()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setFilePath(filePath: String?) {
        // A null or empty path is ignored, so the document already shown stays.
        if (filePath.isNullOrEmpty()) {
            return
        }
        this.filePath = filePath
        showUploadHandOut(context, filePath)
    }

    interface OnPdfLoadingListener {
        fun onStart()
        fun onEnd()
    }
}
