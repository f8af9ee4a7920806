/*
 * Holds one list group, a title plus its desc entries, which the expandable adapter uses as the
 * child sublist. The expand, group-position and hover flags sit outside the constructor, so
 * equals, hashCode and copy ignore them.
 */
package com.dorlatix.onSite.data.response

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover

data class QuicklyListResponseItem(	//列表数据
	var title: String = "",
	/**
	 * 介绍
	 */
	var desc: ArrayList<DescListResponse> = ArrayList()
) : BaseObservable(), ItemExpand, ItemHover {
	private var itemExpand = false
	private var itemGroupPosition = 0
	/**
	 * Starts true, so every group header can hover by default.
	 */
	private var itemHover = true

	override fun getItemExpand(): Boolean {
		return itemExpand
	}

	override fun setItemExpand(expand: Boolean) {
		itemExpand = expand
		// Lets bound views refresh when the group opens or closes.
		notifyChange()
	}

	override fun getItemGroupPosition(): Int {
		return itemGroupPosition
	}

	override fun setItemGroupPosition(groupPosition: Int) {
		itemGroupPosition = groupPosition
	}

	override fun getItemHover(): Boolean {
		return itemHover
	}

	override fun setItemHover(hover: Boolean) {
		itemHover = hover
	}

	override fun getItemSublist(): List<Any> {
		return desc
	}

	override fun setItemSublist(sublist: List<Any?>?) {
		// Anything but an ArrayList, including null, makes this cast throw.
		desc = sublist as ArrayList<DescListResponse>
	}


}
