/*
 * Drives a single puzzle screen whose hints are unlocked by rewarded video ads. A rewarded ad is
 * loaded in onCreate, and the hint button shows it only when loaded. Each earned reward reveals a
 * hint, and a second reward reveals another. The check button accepts 84, then finishes this
 * activity, starts level30 and calls savelevels if levels is 29 or less. A closed ad triggers a
 * fresh load for the next hint.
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

import kotlinx.android.synthetic.main.level_29.*

class level29 : AppCompatActivity(), RewardedVideoAdListener {

    private lateinit var mRewardedVideoAd: RewardedVideoAd
    // Number of rewards earned by this instance; because it starts at 0, the second hint needs two
    // rewards within the same instance.
    var adlevel: Int = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.level_29)


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        // Setting this activity as listener before the first load makes sure its load and reward
        // callbacks are delivered here.
        mRewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()

        bu_hint_level_29.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // After a show, isLoaded is false until the reload begun in
                // onRewardedVideoAdClosed finishes, so clicks in that gap give the noad toast.
                if (mRewardedVideoAd.isLoaded) {
                    mRewardedVideoAd.show()
                } else {
                    Toast.makeText(this@level29, R.string.noad, Toast.LENGTH_SHORT).show()

                }
            }
        })
        check_level_29.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Text that is empty after trimming goes straight to the Wrong toast.
                if (this@level29.level_sloshin_29.getText().toString().trim().length > 0) {
                    // The untrimmed text is parsed, so "84" succeeds while " 84" or "abc" gives
                    // null; null is never equal to 84 and falls through to Wrong.
                    val answer: Int? = this@level29.level_sloshin_29.getText().toString().toIntOrNull()

                    if (answer == 84) {

                        var intent = Intent(this@level29, level30::class.java)
                        this@level29.finish()
                        startActivity(intent)
                        // Only while levels is 29 or less does savelevels run, e.g. 29 calls it
                        // and 30 does not.
                        if (levels <= 29) {
                            savelevels()
                        }
                        Toast.makeText(this@level29, R.string.True, Toast.LENGTH_SHORT).show()

                    } else {
                        Toast.makeText(this@level29, R.string.Wrong, Toast.LENGTH_SHORT).show()

                    }

                } else {
                    Toast.makeText(this@level29, R.string.Wrong, Toast.LENGTH_SHORT).show()

                }
            }
        })

    }

    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(
            "YOUR_REWARDED_AD_UNIT_ID",
            AdRequest.Builder().build()
        )
    }

    // Reloading here keeps an ad available for later clicks on the hint button.
    override fun onRewardedVideoAdClosed() {
        loadRewardedVideoAd()
    }

    override fun onRewardedVideoAdFailedToLoad(p0: Int) {}

    override fun onRewardedVideoAdLeftApplication() {}

    override fun onRewardedVideoAdLoaded() {}

    override fun onRewardedVideoAdOpened() {}

    override fun onRewardedVideoCompleted() {}

    override fun onRewardedVideoStarted() {}

    // On each reward, hint_level_29 becomes visible and the button gets the hint2 image. When
    // adlevel reaches exactly 2, hint_level_29_2 also appears; a third reward finds 3 and adds
    // nothing new.
    override fun onRewarded(rewardItem: RewardItem?) {

        hint_level_29.setVisibility(View.VISIBLE)
        bu_hint_level_29.setBackgroundResource(R.drawable.hint2)
        adlevel++
        if (adlevel == 2)
            hint_level_29_2.setVisibility(View.VISIBLE)
    }

}
