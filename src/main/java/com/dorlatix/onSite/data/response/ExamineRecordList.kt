/*
 * Concrete ArrayList subclass that fixes the element type to ExamineRecordListItem.
 */
package com.dorlatix.onSite.data.response

class ExamineRecordList : ArrayList<ExamineRecordListItem>()
