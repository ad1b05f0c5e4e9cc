/*
 * Runs one puzzle level: the player types a number, and if it equals the expected answer the next
 * level opens and progress is saved when needed. A rewarded video ad, requested at creation and
 * again after each close, unlocks hints: the first reward shows one hint image and the second
 * reward shows another. The reward counter starts at zero for each new activity instance.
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

class level9 : AppCompatActivity(), RewardedVideoAdListener {
    /**
     * Counts rewards earned in this activity; reaching 2 reveals the second hint image.
     */
    var adlevel = 0
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_9)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        // The listener is set before loading so that load, close and reward callbacks reach this
        // activity.
        mRewardedVideoAd.setRewardedVideoAdListener(this)
        loadRewardedVideoAd()
        findViewById<Button>(R.id.bu_hint_level_9).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // If no ad has finished loading, the player only gets a toast, and no new request
                // is made here.
                if (mRewardedVideoAd.isLoaded) {
                    mRewardedVideoAd.show()
                } else {
                    Toast.makeText(this@level9, R.string.noad, Toast.LENGTH_SHORT).show()
                }
            }
        })
        findViewById<Button>(R.id.check_level_9).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val result =findViewById<EditText>(R.id.level_sloshin_9)
                if (result.text.toString().trim().length > 0) {
                    // toIntOrNull does not trim, so input " 12" passes the blank check but parses
                    // to null and gets the wrong-answer toast.
                    val x = result.text.toString().toIntOrNull()
                    if (x == 12) {
                        val intent=Intent(this@level9,level10::class.java)
                        finish()
                        startActivity(intent)
                        // Progress is written only when getLevels() reports 9 or less, so a stored
                        // value above 9 is left as it is.
                        if(getLevels()<=9){
                            savelevels()
                        }
                        Toast.makeText(this@level9, R.string.True, Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(this@level9, R.string.Wrong, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(this@level9, R.string.Wrong, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build()
        )
    }

    override fun onRewardedVideoAdLoaded() {}
    override fun onRewardedVideoAdOpened() {}
    override fun onRewardedVideoStarted() {}
    override fun onRewardedVideoAdClosed() {
        // A new ad is requested after each close, so the hint button can offer another video.
        loadRewardedVideoAd()
    }

    /**
     * Each reward shows the first hint and swaps the button background. Only the reward that
     * brings adlevel to 2 shows the second hint, and later rewards change nothing more.
     */
    override fun onRewarded(rewardItem: RewardItem) {
        findViewById<ImageView>(R.id.hint_level_9).setVisibility(View.VISIBLE)
        findViewById<Button>(R.id.bu_hint_level_9).setBackgroundResource(R.drawable.hint2)
        adlevel++
        if(adlevel==2){
            findViewById<ImageView>(R.id.hint_level_9_2).setVisibility(View.VISIBLE)
        }
    }

    override fun onRewardedVideoAdLeftApplication() {}
    override fun onRewardedVideoAdFailedToLoad(i: Int) {}
    override fun onRewardedVideoCompleted() {}
}
