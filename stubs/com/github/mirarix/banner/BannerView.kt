// Stand-in for BannerView (com.github.mirarix.banner) BannerView: only the members this app calls.
package com.github.mirarix.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mirarix.banner.databinding.ItemBannerImageBinding

/**
 * Pages its items in a ViewPager2, one ItemBannerImageBinding per page filled by the caller's bind;
 * shows the display text of the current page; while autoplay is on and it is attached, it moves to the
 * next page (after the last: the first) every [INTERVAL_MS].
 */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private val textView = TextView(context)
    private var displayTextList: List<String>? = null
    private var autoplay = false
    private val next = Runnable {
        val count = pager.adapter?.itemCount ?: 0
        if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
        schedule()
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val padding = (8 * resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.setTextColor(Color.WHITE)
        textView.setBackgroundColor(0x66000000)
        textView.visibility = GONE
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showText(position)
        })
    }

    fun <M> setData(
        dataList: List<M>,
        displayTextList: List<String>? = null,
        bind: (ItemBannerImageBinding, M) -> Unit
    ) {
        this.displayTextList = displayTextList
        pager.adapter = PageAdapter(dataList, bind)
        showText(pager.currentItem)
        schedule()
    }

    fun setAutoplay(autoplay: Boolean) {
        this.autoplay = autoplay
        schedule()
    }

    fun setPageTransformer(transformer: ViewPager2.PageTransformer?) {
        pager.setPageTransformer(transformer)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        schedule()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    private fun schedule() {
        removeCallbacks(next)
        if (autoplay && isAttachedToWindow) postDelayed(next, INTERVAL_MS)
    }

    private fun showText(position: Int) {
        val text = displayTextList?.getOrNull(position)
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    private class PageAdapter<M>(
        private val dataList: List<M>,
        private val bind: (ItemBannerImageBinding, M) -> Unit
    ) : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(ItemBannerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) = bind(holder.binding, dataList[position])

        override fun getItemCount() = dataList.size
    }

    private class PageHolder(val binding: ItemBannerImageBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val INTERVAL_MS = 3000L
    }
}
