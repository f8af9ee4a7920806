/*
 * A numeric stepper made of an inflated layout with a decrease button, an increase button and an
 * edit field. With inputType 0 it holds whole numbers from minValue to maxValue, stepped by 1.
 * With any other inputType it holds decimals from 0.5 to fMaxValue, stepped by 0.5 and cut to one
 * decimal place. Clicks rewrite the field, and a TextWatcher clamps every change, including those
 * from clicks and setText, before passing the text to the callback. init runs inside each
 * constructor, so the setters affect only later edits and clicks.
 */
package com.dorlatix.onSite.app.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.dorlatix.base_core.ext.textString
import com.dorlatix.onSite.R

class SnapStepEditText : FrameLayout, View.OnClickListener {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Assigned in init, which runs in the constructors, so later calls find it set.
     */
    private lateinit var editText: AppCompatEditText
    private var callback : OnEditCallBack?=null
    /**
     * 0 selects whole-number mode and any other value selects decimal mode. It is still 0 when
     * init runs, so the field starts at "0".
     */
    private var inputType = 0
    private var minValue = 0;
    private var maxValue = 30;
    /**
     * The decimal lower bound is fixed at 0.5 and has no setter.
     */
    private val fMinValue = 0.5;
    private var fMaxValue = 16.0;
    /**
     * Applied at the next text change, where a value below minValue is raised to minValue.
     */
    fun setNumMax(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun setDoubleMax(fMaxValue: Double) {
        this.fMaxValue = fMaxValue
    }

    fun setInputType(inputType: Int) {
        this.inputType = inputType
    }

    /**
     * 初始化
     */
    @SuppressLint("InflateParams")
    private fun init() {
        /**
         * 加载布局
         */
        var view = LayoutInflater.from(context).inflate(R.layout.snap_step_edittext, null)
        addView(view)

        /**
         * 控件初始化
         */
        var btnLeft = findViewById<View>(R.id.decrease_image)
        var btnRight = findViewById<View>(R.id.increase_image)
        editText = findViewById(R.id.value_edit)


        editText.apply {
            if (this@SnapStepEditText.inputType == 0) {
                setText("0")
            } else {
                setText("0.5")
            }
        }

        btnLeft.setOnClickListener(this)
        btnRight.setOnClickListener(this)
        // Every change to the field, typed or set in code, passes through this watcher. A setText
        // inside it re-enters it with text that is already in range, so the nesting stops, but the
        // callback can fire twice for one edit. Example with maxValue 30: typing "45" sets "30",
        // the nested pass reports "30", then the outer pass reports "30" again.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {

                if(inputType==0){
                    // Empty text is read as 0, which is inside the range, so the field stays empty
                    // and the callback receives an empty string.
                    var value = if (TextUtils.isEmpty(editText.textString())) {
                        0
                    } else {
                        editText.text!!.toString().toInt()
                    }
                    if(maxValue < minValue) maxValue = minValue;
                    /**
                     * 判断值范围
                     */
                    if (value > maxValue) {
                        editText.setText("$maxValue")
                    }else if(value < minValue){
                        editText.setText("$minValue")
                    }
                }else{
                    try {
                        var fValue = if (TextUtils.isEmpty(editText.text)) {
                            0.5
                        } else {
                            // A lone "." is read as "0.", which gives 0.0, and the range check
                            // below raises that to 0.5.
                            editText.text!!.toString().let { if (it.trim() == ".") "0." else it }.toDouble()
                        }

                        //输入的长度
                        val f:Int = 4
                        // Decimal places kept. With the four-character length filter this allows
                        // entries such as "16.5".
                        val fCount:Int = 1;

                        //设置输入长度
                        editText.filters = arrayOf(InputFilter.LengthFilter(f))

                        //输入的是否包含小数点
                        val b:Boolean = fValue.toString().contains(".")
                        //截取小数点后面的字符长度
                        val iCount = (fValue.toString().length - 1 - fValue.toString().indexOf("."))
                        // Example: "3.25" gives iCount 2, which is above fCount 1, so the text is
                        // cut to "3.2" and written back through the editable, which re-enters the
                        // watcher.
                        if (b && iCount > fCount) {

                            //截取多余的
                            fValue = (fValue.toString().substring(0, fValue.toString().indexOf(".") + fCount+1)).toDouble();
                            //替换掉
                            editable.replace(0, editable.length, fValue.toString().trim())

                        }

                        //输入是只有小数点
                        if (editable.toString().trim() == ".") {
                            //拼接一个0
                            fValue = ("0" + fValue).toDouble()
                            //替换掉
                            editable.replace(0, editable.length, fValue.toString().trim())
                        }
                        //判断第一个数字是否是0
                        if (fValue.toString().startsWith("0")) {

                            //判断长度是否大于1
                            if (fValue.toString().trim().length > 1) {
                                //截取第二位看是否是小数点
                                var sPointCount:String=fValue.toString().substring(1,2)

                                if(!sPointCount.equals(".")){
                                    editable.replace(0, editable.length, "0")
                                }

                            }
                        }

                        //判断范围
                        /**
                         * 判断值范围
                         */
                        if(fMaxValue < fMinValue) fMaxValue = fMinValue
                        // Example with fMaxValue 16.0: "17" becomes "16.0", and "0.2" or an empty
                        // field becomes "0.5".
                        if (fValue > fMaxValue) {
                            editText.setText("$fMaxValue")
                        }else if(fValue < fMinValue || editable.isEmpty()){
                            editText.setText("$fMinValue")
                        }

                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                /**
                 * 回调出去
                 */
                callback?.OnCallBack(getText())
            }
        })
    }

    /**
     * A click steps by 1 or by 0.5, depending on inputType, and only while the value is inside the
     * range. The watcher then clamps any result that overshoots: 0.7 minus 0.5 gives 0.2, which is
     * reset to 0.5.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.decrease_image -> {
                /**
                 * 判断值
                 */
                if (inputType == 0) {
                    var value = if (TextUtils.isEmpty(editText.text!!.toString())) {
                        0
                    } else {
                        editText.text.toString().toInt()
                    }
                    val newValue = value - 1
                    if (value > minValue) {
                        editText.setText("$newValue")
                    }
                    // This returns only when nothing was written, and it skips the cursor move at
                    // the end.
                    if(newValue < minValue) return
                } else {
                    var fValue:Double
                    fValue = if (TextUtils.isEmpty(editText.text)) {
                        0.5
                    } else {
                        editText.text!!.toString().let { if (it.trim() == ".") "0." else it }.toDouble()
                    }
                    val newValue = fValue - 0.5
                    if(fValue > fMinValue){
                        editText.setText("$newValue")
                    }
                    // This returns when the stepped value falls below 0.5. For 0.7, "0.2" was
                    // still written and is then clamped by the watcher.
                    if(newValue < fMinValue) return
                }
            }
            R.id.increase_image -> {

                /**
                 * 判断值
                 */
                if (inputType == 0) {
                    var value = if (TextUtils.isEmpty(editText.text.toString())) {
                        0
                    } else {
                        editText.text.toString().toInt()
                    }
                    if(value < maxValue){
                        value += 1
                        editText.setText("$value")
                    }
                } else {
                    var fValue:Double
                    fValue = if (TextUtils.isEmpty(editText.text)) {
                        0.5
                    } else {
                        editText.text!!.toString().let { if (it.trim() == ".") "0." else it }.toDouble()
                    }
                    // Example with fMaxValue 16.2: 16.0 becomes "16.5", which the watcher lowers
                    // to "16.2". At 16.2 nothing changes.
                    if(fValue < fMaxValue){
                        editText.setText("${fValue + 0.5}")
                    }

                }
            }
        }
        editText.setSelection(editText.textString().length)
    }

    /**
     * 返回输入框的文本
     */
    fun getText(): String {
        // Returned when reading the field throws.
        var it: String = "1"
        try {
            it = editText.text!!.toString()
        } catch (exception: Exception) {
        }
        return it
    }

    interface OnEditCallBack {
        fun OnCallBack(value: String)
    }

    fun setOnEditCallBack(callback: OnEditCallBack) {
        this.callback = callback
    }

    /**
     * The text passes through the watcher, so it is clamped and reported like typed input. Decimal
     * mode writes the Double form, so "3" becomes "3.0".
     */
    fun setText(text: String) {
        try {
            editText.setText(
                if (TextUtils.isEmpty(text)) {
                    "0"
                } else {
                    // In whole-number mode only whole numbers are accepted. Decimal text such as
                    // "0.5" fails toInt there and is replaced by "0".
                    if (inputType == 0) text.toInt().toString() else text.toDouble().toString()
                }
            )
        } catch (exception: Exception) {
            // In decimal mode the watcher raises this "0" to "0.5".
            editText.setText("0")
        }
    }

    companion object {
        private const val Zero = "0"
        private const val Period = "."
    }

}
