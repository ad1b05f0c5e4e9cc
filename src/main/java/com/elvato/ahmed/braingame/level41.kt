/*
 * Shows the level 41 screen, whose gohome button finishes this activity and opens MainActivity, so
 * Back from the home screen does not return here.
 */
package com.elvato.ahmed.braingame

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.reward.RewardedVideoAd

import kotlinx.android.synthetic.main.level_41.*

class level41 : AppCompatActivity() {
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    var adlevel :Int=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_41)
        gohome.setOnClickListener {
            var i: Intent = Intent(this@level41,MainActivity::class.java)
            finish()
            startActivity(i)
        }
    }
}
