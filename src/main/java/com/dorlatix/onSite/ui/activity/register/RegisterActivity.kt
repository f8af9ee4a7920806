/*
 * An empty activity class with no members or lifecycle overrides.
 */
package com.dorlatix.onSite.ui.activity.register

import androidx.appcompat.app.AppCompatActivity

class RegisterActivity : AppCompatActivity() {

}
