/*
 * Names a response body that is a plain list of company entries.
 */
package com.dorlatix.onSite.data.response

class ServerCompanyListResponse : ArrayList<ServerCompanyResponse>()
