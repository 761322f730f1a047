/*
 * Builds a form-row panel: XML attribute values are read into public fields, a caller-chosen
 * layout is inflated into this FrameLayout, child views are looked up by configurable ids, and the
 * stored text, colors, sizes and visibilities are then pushed onto those children. All fields are
 * filled before any child exists, so every style value is settled before the layout is inflated.
 * Child references are nullable, and a layout that lacks one of the ids leaves that view unstyled
 * without error. Some setters afterwards update both the stored field and the matching child, when
 * present.
 */
package com.yh.base.lib.widget

import com.yh.base.R
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import kotlin.annotation.AnnotationRetention

/**
 * 自定义属性控制
 *
 * @property isNoNull
 * @property nullTitleSize
 * @property isShowArrow
 * @property isShowSwitch
 * @property textTitle
 * @property textTitleColor
 * @property textTitleSize
 * @property textSubTitle
 * @property textSubTitleColor
 * @property textSubTitleSize
 * @property textRight
 * @property textRightColor
 * @property textRightSize
 * @property hintEditText
 * @property hintEditTextColor
 * @property hintEditTextSize
 * @property editTextColor
 * @property editTextSize
 * @property idTvTitle
 * @property idTvSubTitle
 * @property idTvRight
 * @property idEditText
 * @property idImageArrow
 * @property idViewNoNull
 * @property idImageSwitch
 * @property imgSwitchSrc
 * @property layoutId
 * @property imgArrow
 * @property tvTitle
 * @property tvSubTitle
 * @property tvRight
 * @property editText
 * @property imgSwitch
 */
open class PanelThemeLayout : FrameLayout {

    /**
     * 可视性控制
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(View.VISIBLE, View.INVISIBLE, View.GONE)
    annotation class Visibility

    /**
     * Sizes hold pixels as returned by getDimension, which is why init applies them with
     * COMPLEX_UNIT_PX.
     */
    var nullTitleSize: Float = 0f
    var isShowArrow: Boolean = true
    var isShowSwitch: Boolean = true
    var textTitle: String = ""
    var textTitleColor: Int = 0
    var textTitleSize: Float = 0f
    var textSubTitle: String = ""
    var textSubTitleColor: Int = 0
    var textSubTitleSize: Float = 0f
    var textRight: String = ""
    var textRightColor: Int = 0
    var textRightSize: Float = 0f
    var hintEditText: String = ""//提示语
    var hintEditTextColor: Int = 0 //提示色
    var hintEditTextSize: Float = 0f //提示字体
    var editTextColor: Int = 0//文本内容颜色
    var editTextSize: Float = 0f
    /**
     * Ids of the children looked up in the inflated layout; init falls back to the library's
     * default ids (such as R.id.tv_title) when an attribute is unset, so a custom layout can
     * either reuse those ids or name its own.
     */
    var idTvTitle: Int = 0
    var idTvSubTitle: Int = 0
    var idTvRight: Int = 0
    var idEditText: Int = 0
    var idImageArrow: Int = 0
    var idViewNoNull: Int = 0
    var idImageSwitch: Int = 0
    var imgSwitchSrc: Int = 0
    @kotlin.Deprecated("viewNoNullVisibility属性设置  setViewNoNullVisibility方法代替")
    var isNoNull: Boolean = true
    var layoutId: Int = 0
    /**
     * These stay null when layoutId is 0, when a constructor skips init, or when the layout has no
     * view with the configured id; every use goes through ?. so those cases pass silently.
     */
    var imgArrow: ImageView? = null
    var tvTitle: TextView? = null
    var tvSubTitle: TextView? = null
    var tvRight: TextView? = null
    var editText: TextView? = null
    var imgSwitch: ImageView? = null
    var viewNoNull: TextView? = null
    // 设置多行
    var lineNumber:Int = 0
    var maxLength = 0

    /**
     * Maps the viewNoNullVisibility attribute, which is an index, to a View constant: 0 is
     * VISIBLE, 1 INVISIBLE, 2 GONE.
     */
    private val VISIBILITY_FLAGS = intArrayOf(
        View.VISIBLE,
        View.INVISIBLE,
        View.GONE
    )

    /**
     * -1 means the attribute was not given, leaving the deprecated isNoNull flag in charge; once
     * init resolves it, it holds the View constant rather than the index.
     */
    @Visibility
    private var viewNoNullVisibility: Int = -1


    /**
     * Does not call init, so no layout is inflated and every child reference remains null.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Like the one-argument constructor, this skips init, so fields keep their declared defaults
     * and no children exist.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )


    /**
     * Overrides run from the superclass constructor, before any property initializers of a
     * subclass have run. The typed array is recycled only after every value has been copied into
     * fields, and the layout is inflated after that.
     */
    open fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PanelThemeLayout, defStyleAttr, 0)

        lineNumber = array.getInt(R.styleable.PanelThemeLayout_lineNumber, 0)
        maxLength = array.getInt(R.styleable.PanelThemeLayout_maxLength, 100)

        layoutId = array.getResourceId(R.styleable.PanelThemeLayout_layoutId, 0)
        isNoNull = array.getBoolean(R.styleable.PanelThemeLayout_isNoNull, true)
        // Each text size defaults to R.dimen.textSize_big and each text color to a library color
        // resource when its attribute is absent.
        nullTitleSize =
            array.getDimension(R.styleable.PanelThemeLayout_nullTitleSize, resources.getDimension(R.dimen.textSize_big))
        isShowArrow = array.getBoolean(R.styleable.PanelThemeLayout_isShowArrow, true)
        isShowSwitch = array.getBoolean(R.styleable.PanelThemeLayout_isShowSwitch, false)
        imgSwitchSrc = array.getResourceId(R.styleable.PanelThemeLayout_imgSwitchSrc, 0)
        // getString returns null for a missing attribute; the elvis keeps the text fields
        // non-null.
        textTitle = array.getString(R.styleable.PanelThemeLayout_textTitle) ?: ""
        textTitleColor = array.getColor(
            R.styleable.PanelThemeLayout_textTitleColor,
            ContextCompat.getColor(context, R.color.textColor_4d4d4d)
        )

        textTitleSize =
            array.getDimension(R.styleable.PanelThemeLayout_textTitleSize, resources.getDimension(R.dimen.textSize_big))
        textSubTitle = array.getString(R.styleable.PanelThemeLayout_textSubTitle) ?: ""
        textSubTitleColor = array.getColor(
            R.styleable.PanelThemeLayout_textSubTitleColor,
            ContextCompat.getColor(context, R.color.textColor_4d4d4d)
        )
        textSubTitleSize =
            array.getDimension(R.styleable.PanelThemeLayout_textSubTitleSize, resources.getDimension(R.dimen.textSize_big))
        textRight = array.getString(R.styleable.PanelThemeLayout_textRight) ?: ""
        textRightColor = array.getColor(
            R.styleable.PanelThemeLayout_textRightColor,
            ContextCompat.getColor(context, R.color.textColor_4d4d4d)
        )
        textRightSize =
            array.getDimension(R.styleable.PanelThemeLayout_textRightSize, resources.getDimension(R.dimen.textSize_big))
        hintEditText = array.getString(R.styleable.PanelThemeLayout_hintEditText) ?: ""
        hintEditTextColor = array.getColor(
            R.styleable.PanelThemeLayout_hintEditTextColor,
            ContextCompat.getColor(context, R.color.textColor_cccccc)
        )
        hintEditTextSize = array.getDimension(
            R.styleable.PanelThemeLayout_hintEditTextSize,
            resources.getDimension(R.dimen.textSize_big)
        )
        editTextColor = array.getColor(
            R.styleable.PanelThemeLayout_editTextColor,
            ContextCompat.getColor(context, R.color.textColor_grey_black)
        )
        editTextSize =
            array.getDimension(R.styleable.PanelThemeLayout_editTextSize, resources.getDimension(R.dimen.textSize_big))
        idTvTitle = array.getResourceId(R.styleable.PanelThemeLayout_idTvTitle, R.id.tv_title)
        idTvSubTitle = array.getResourceId(R.styleable.PanelThemeLayout_idTvSubTitle, R.id.tv_subTitle)
        idTvRight = array.getResourceId(R.styleable.PanelThemeLayout_idTvRight, R.id.tv_right)
        idEditText = array.getResourceId(R.styleable.PanelThemeLayout_idEditText, R.id.editText)
        idImageArrow = array.getResourceId(R.styleable.PanelThemeLayout_idImageArrow, R.id.img_arrow)
        idViewNoNull = array.getResourceId(R.styleable.PanelThemeLayout_idViewNoNull, R.id.viewNoNull)
        idImageSwitch = array.getResourceId(R.styleable.PanelThemeLayout_idImageSwitch, R.id.img_switch)

        viewNoNullVisibility =
            array.getInt(R.styleable.PanelThemeLayout_viewNoNullVisibility, -1)

        array.recycle()

        // Without a layout there is nothing to style; the fields above are still filled and
        // readable.
        if (layoutId == 0) return
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the whole inflated subtree.
        val view = LayoutInflater.from(context).inflate(layoutId, this, true)
        viewNoNull = view.findViewById(idViewNoNull)

        tvTitle = view.findViewById(idTvTitle)
        tvSubTitle = view.findViewById(idTvSubTitle)
        tvRight = view.findViewById(idTvRight)
        imgArrow = view.findViewById(idImageArrow)
        editText = view.findViewById(idEditText)
        imgSwitch = view.findViewById(idImageSwitch)

        val line = lineNumber
        // 0 leaves the edit view as the layout defines it; 1 makes it single-line with an ellipsis
        // at the end; any larger n fixes its height to exactly n lines, e.g. lineNumber 3 gives
        // setLines(3).
        if (line>0){
            if (line == 1){
                editText?.maxLines = 1
                editText?.ellipsize = TextUtils.TruncateAt.END
            }else{
                editText?.setLines(line)
            }
        }
        //是否是必填
        if ((viewNoNullVisibility == -1)) {
            viewNoNull?.visibility =
                    //屏蔽必填字
                if (isNoNull) View.VISIBLE else View.GONE
        } else {
            // The attribute must be 0, 1 or 2 to fall inside VISIBILITY_FLAGS; for example 2
            // yields View.GONE, which is then stored in place of the index.
            val visibility = VISIBILITY_FLAGS[viewNoNullVisibility]
            viewNoNull?.visibility = visibility
            viewNoNullVisibility = visibility
        }

        // The arrow shows unless its attribute is false; the switch icon stays hidden unless
        // isShowSwitch is set true in XML.
        imgArrow?.visibility = if (isShowArrow) View.VISIBLE else View.GONE
        imgSwitch?.visibility = if (isShowSwitch) View.VISIBLE else View.GONE

        //是否是必填
        viewNoNull?.setTextSize(TypedValue.COMPLEX_UNIT_PX, nullTitleSize)
        //左边文本
        tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textTitleSize)
        tvTitle?.setTextColor(textTitleColor)
        tvTitle?.text = textTitle

        tvSubTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSubTitleSize)
        tvSubTitle?.setTextColor(textSubTitleColor)
        tvSubTitle?.text = textSubTitle

        //右边文本
        tvRight?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textRightSize)
        tvRight?.setTextColor(textRightColor)
        tvRight?.text = textRight
        //EditText
        editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize)
        editText?.setTextColor(editTextColor)
        editText?.hint = hintEditText
        editText?.setHintTextColor(hintEditTextColor)

        imgSwitch?.setImageResource(imgSwitchSrc)
    }


    @kotlin.Deprecated("setViewNoNullVisibility方法代替")
    fun setIsNoNull(isNoNull: Boolean) {
        // Maps true to VISIBLE and false to GONE, never INVISIBLE.
        this.isNoNull = isNoNull
        viewNoNull?.visibility = if (isNoNull) View.VISIBLE else View.GONE
    }

    /**
     * Expects a View constant directly (VISIBLE, INVISIBLE or GONE), not the 0 to 2 index used by
     * the XML attribute.
     */
    fun setViewNoNullVisibility(visibility: Int) {
        viewNoNullVisibility = visibility
        viewNoNull?.visibility = visibility
    }

    /**
     * Restyles the left title: [typeface], [textSize] in sp, [text] in [textColor] ("#RRGGBB"),
     * and the required mark beside it in [markColor].
     */
    fun setLeftImag(typeface: Typeface, textSize: Float, markColor: Int, text: String, textColor: String) {
        // Unlike init, the size here is in sp; Color.parseColor throws IllegalArgumentException
        // for a string it cannot parse. Stored fields such as textTitle are not updated, so they
        // keep the XML values.
        tvTitle?.typeface = typeface
        tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tvTitle?.setTextColor(Color.parseColor(textColor))
        tvTitle?.text = text
        viewNoNull?.setTextColor(markColor)
    }

    /**
     * Returns the stored hint, which reflects the XML value or the last setHintEditTextView call,
     * not a hint set on editText directly.
     */
    fun getHintText(): String {
        return hintEditText
    }


    fun setHintEditTextView(hintEditText: String) {
        this.hintEditText = hintEditText
        editText?.hint = hintEditText
    }

    /**
     * When no edit view was found the watcher is dropped and never called.
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        editText?.addTextChangedListener(watcher)
    }


}
