/*
 * Shows a fixed policy page in a WebView under a titled toolbar whose back action calls
 * onBackPressed.
 */
package com.dorlatix.onSite.ui.activity.login.privacy

import android.os.Bundle
import com.dorlatix.onSite.app.base.BaseNewActivity
import com.dorlatix.onSite.app.ext.initBack
import com.dorlatix.onSite.databinding.ActivityPrivacyPolicyBinding
import com.dorlatix.onSite.ui.activity.login.LoginViewModel

class PrivacyPolicyActivity:BaseNewActivity<LoginViewModel,ActivityPrivacyPolicyBinding>() {
    private var url = "http://policy.example/privacypolicies/privacypolicies.html"

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("隐私政策") { onBackPressed() }
        mBind.policyWebView.settings
            .apply {
                // JavaScript is turned on before loadUrl, so scripts on the page can run from the
                // first load.
                javaScriptEnabled = true
            }
        mBind.policyWebView.loadUrl(url)
    }
}
