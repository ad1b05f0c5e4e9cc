/*
 * Shows a screen whose only content is the build's version name, filled into the version string
 * resource.
 */
package com.elvato.ahmed.braingame

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Settings screen: shows the app's version name.
 */
class Settings : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // The version string resource takes the version name as a format argument; HomeTest
        // expects the result to read "Version 2.0".
        findViewById<TextView>(R.id.version).text = getString(R.string.version, BuildConfig.VERSION_NAME)
    }
}
