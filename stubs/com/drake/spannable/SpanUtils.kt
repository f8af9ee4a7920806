// Stand-in for Spannable (com.drake.spannable) span functions: only the members this app calls.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Sets the span [replacement] returns for each match on the matched text (null sets none).
 */
fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?
): CharSequence {
    val regex = if (ignoreCase) Regex(Regex.escape(oldValue), RegexOption.IGNORE_CASE) else Regex(Regex.escape(oldValue))
    val builder = SpannableStringBuilder(this)
    for (match in regex.findAll(this)) {
        val span = replacement(match) ?: continue
        builder.setSpan(span, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}

/**
 * Appends [text], keeping the spans of both.
 */
fun CharSequence.addSpan(text: CharSequence): CharSequence = SpannableStringBuilder(this).append(text)
