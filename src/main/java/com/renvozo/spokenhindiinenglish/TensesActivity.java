/*
 * Shows a static tenses screen with the title the caller passes and an ad banner that loads only
 * when a network is connected. The ad is paused, resumed and destroyed with the activity, and back
 * returns to MainActivity when online.
 */
package com.renvozo.spokenhindiinenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class TensesActivity extends Activity {

	private String title;
	private AdView mAdView;
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tenses);

		// The launching intent must carry extras holding title and position.
		title = getIntent().getExtras().getString("title");
		position = getIntent().getExtras().getInt("position");

		  TextView tv = findViewById(R.id.text2);
		  tv.setText(title);
		  mAdView = findViewById(R.id.listAdView99999);
		    // Hidden first, so the slot stays invisible unless the connectivity check passes.
		    mAdView.setVisibility(View.INVISIBLE);
		    if(AppConstants.IsNetConnected(TensesActivity.this)){
		    	mAdView.setVisibility(View.VISIBLE);
		    	mAdView.loadAd(AppConstants.adLoading());
		    }else{
		    	mAdView.setVisibility(View.INVISIBLE);
				Toast.makeText(TensesActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
		    }
		  
		  }
	
	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}
	
	
	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// When online, back opens MainActivity with no extras. When offline, it just finishes.
		if(AppConstants.IsNetConnected(TensesActivity.this)){
			Intent intent=new Intent(this,MainActivity.class);
			startActivity(intent);
			finish();
		}else{
			finish();
		}
	}
}
