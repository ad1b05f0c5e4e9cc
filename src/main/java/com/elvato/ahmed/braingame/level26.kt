/*
 * Drives one puzzle level whose correct answer is 33, after which level27 is opened. A rewarded
 * video ad serves as a paid hint: the hint button shows it when loaded, the reward callbacks
 * reveal hint images, and the closed callback loads the following ad.
 */
package com.elvato.ahmed.braingame

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener

class level26 : AppCompatActivity(), RewardedVideoAdListener {
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    /**
     * Running total of rewards in this activity instance, reset to 0 on every new creation.
     */
    var adlevel = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_26)
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        mRewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()
        findViewById<Button>(R.id.bu_hint_level_26).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Without a finished load, the press only shows the no-ad toast and no ad plays.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show()
                } else {
                    Toast.makeText(this@level26, R.string.noad, Toast.LENGTH_SHORT).show()
                }
            }
        })
        findViewById<Button>(R.id.check_level_26).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Empty or space-only text skips parsing and goes to Wrong.
                if (findViewById<EditText>(R.id.level_sloshin_26).text.toString().trim().length > 0) {
                    // Anything that is not a whole number parses to null, which fails the check
                    // against 33.
                    val n = findViewById<EditText>(R.id.level_sloshin_26).text.toString().toIntOrNull()
                    if (n == 33) {
                        val i = Intent(this@level26, level27::class.java)
                        // Finishing before starting level27 removes this screen from the back
                        // stack.
                        finish()
                        startActivity(i)
                        // Calls savelevels only when levels is at most 26; for example 26 saves,
                        // 27 does not.
                        if (levels <= 26) {
                            savelevels()
                        }

                        Toast.makeText(this@level26, R.string.True, Toast.LENGTH_SHORT).show()
                    } else
                        Toast.makeText(this@level26, R.string.Wrong, Toast.LENGTH_SHORT).show()
                } else
                    Toast.makeText(this@level26, R.string.Wrong, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID_LEVEL_26", AdRequest.Builder().build())
    }

    override fun onRewardedVideoAdLoaded() {}
    override fun onRewardedVideoAdOpened() {}
    override fun onRewardedVideoStarted() {}
    override fun onRewardedVideoAdClosed() {
        // Loads the next ad right after closing, so the hint can be bought again.
        loadRewardedVideoAd()
    }

    override fun onRewarded(reward: RewardItem?) {
        findViewById<ImageView>(R.id.hint_level_26).visibility = View.VISIBLE
        findViewById<Button>(R.id.bu_hint_level_26).setBackgroundResource(R.drawable.hint2)
        // One reward makes the first hint visible and changes the button image; reaching 2 also
        // reveals the second hint, and further rewards add nothing.
        adlevel++
        if (adlevel == 2) {
            findViewById<ImageView>(R.id.hint_level_26_2).visibility = View.VISIBLE
        }
    }

    override fun onRewardedVideoAdLeftApplication() {}
    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {}
    override fun onRewardedVideoCompleted() {}
}
