/*
 * Plain list of PicInfoResponseItem entries, adding nothing to ArrayList.
 */
package com.dorlatix.onSite.data.response

class PicInfoResponse : ArrayList<PicInfoResponseItem>(){
}
