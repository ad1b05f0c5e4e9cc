/*
 * Runs puzzle level 4, where the correct number is 18 and solving it leads to level5. A rewarded
 * video ad unlocks hints: onCreate requests one, the hint button plays it or shows a noad toast,
 * each reward reveals the first hint and a second reward the second hint, and closing the ad
 * requests another.
 */
package com.elvato.ahmed.braingame

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener

import kotlinx.android.synthetic.main.level_4.*

class level4 : AppCompatActivity(), RewardedVideoAdListener {
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    // Rewards counted since this activity was created; reaching exactly 2 reveals hint_level_4_2,
    // and counts above 2 do nothing more.
    var adlevel :Int=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_4)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        mRewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()
        bu_hint_level_4.setOnClickListener {
            if (mRewardedVideoAd.isLoaded){
                mRewardedVideoAd.show()
            }else{
                Toast.makeText(this@level4,R.string.noad,Toast.LENGTH_SHORT).show()
            }
        }
        check_level_4.setOnClickListener {
            // Input made only of spaces is rejected here. The check below parses the raw text, so
            // "18" matches, and "x" or "18 " yields null, which never equals 18.
            if (level_sloshin_4.text.toString().trim().length>0){
            if (level_sloshin_4.text.toString().toIntOrNull()==18){
                var i: Intent = Intent(this@level4,level5::class.java)
                // This level is finished before level5 starts, so it is not left on the back
                // stack.
                finish()
                startActivity(i)
                // The guard lets savelevels run only when levels is 4 or less.
                if (levels<=4)
                savelevels()
                Toast.makeText(this@level4,R.string.True, Toast.LENGTH_SHORT).show()
            }else {
                Toast.makeText(this@level4,R.string.Wrong, Toast.LENGTH_SHORT).show()
            }
            }else {
                Toast.makeText(this@level4,R.string.Wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build())
    }
    override fun onRewardedVideoAdClosed() {
        // Each close triggers a new load; without it the hint button would keep reporting noad
        // after the first ad.
        loadRewardedVideoAd()
    }
       override fun onRewarded(p0: RewardItem?) {
        hint_level_4.visibility= View.VISIBLE
        bu_hint_level_4.setBackgroundResource(R.drawable.hint2)
        adlevel++
        if (adlevel==2){
            hint_level_4_2.visibility= View.VISIBLE
        }
    }

    override fun onRewardedVideoCompleted() {

    }

    override fun onRewardedVideoAdLeftApplication() {

    }

    // Load failures are ignored, so isLoaded stays false and the hint button shows the noad toast.
    override fun onRewardedVideoAdFailedToLoad(p0: Int) {
    }

    override fun onRewardedVideoAdLoaded() {

    }

    override fun onRewardedVideoStarted() {

    }

    override fun onRewardedVideoAdOpened() {

    }
}
