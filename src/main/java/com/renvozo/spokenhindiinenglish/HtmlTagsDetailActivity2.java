/*
 * Shows one lesson screen: a title, an HTML body in a WebView, and a list of example pairs read
 * from a bundled JSON asset that the position extra selects. onCreate reads the extras before
 * loading the asset, because getFileNameByPosition needs position to be set. parsingJsonData then
 * fills lstItems, binds the list to TwoLinesListViewAdapter and sizes the ListView to its rows.
 * The AdView loads only when a network is connected, and it is paused, resumed and destroyed along
 * with the activity.
 */
package com.renvozo.spokenhindiinenglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HtmlTagsDetailActivity2 extends Activity {

	private ArrayList<TeluguGKData> lstItems = new ArrayList<TeluguGKData>();
	private AdView mAdView;
	/**
	 * Set from the caller's extra; it picks the asset file and is sent back to MainActivity when
	 * the user presses back.
	 */
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webviewlist);

		// The slot starts hidden, so an offline device sees no empty ad area, only a toast.
		mAdView = findViewById(R.id.webviewdatalistAdView99999);
		mAdView.setVisibility(View.INVISIBLE);
		if(AppConstants.IsNetConnected(this)){
			mAdView.setVisibility(View.VISIBLE);
			mAdView.loadAd(AppConstants.adLoading());
		}else{
			mAdView.setVisibility(View.INVISIBLE);
			Toast.makeText(HtmlTagsDetailActivity2.this, "Connect internet", Toast.LENGTH_LONG).show();
		}

		// The launching intent must carry extras. A missing position extra gives 0 from getInt.
		String desc = getIntent().getExtras().getString("desc");
		String title = getIntent().getExtras().getString("title");
		position = getIntent().getExtras().getInt("position");
		TextView tv = findViewById(R.id.webviewdatatext2);
		System.out.println("title "+title);
		tv.setText(title);

		String json = loadJSONFromAsset();
		if ( !TextUtils.isEmpty(json) ) {
			parsingJsonData(json); 
		}
		WebView webView = findViewById(R.id.webviewdataWebView);

		// Consuming the long press and turning off long clicks stops the WebView's own long-press
		// handling, such as text selection.
		webView.setOnLongClickListener(new View.OnLongClickListener() {  
			@Override  
			public boolean onLongClick(View v) {  
				return true;  
			}  
		});  
		webView.setLongClickable(false); 
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.loadDataWithBaseURL(null,"<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\""+ "file:///android_asset/font/gautami.ttf" + "\")}body {font-family: MyFont;font-size: large;text-align: justify;}</style></head><body style='margin:0;padding:10;'>" + desc +"</body></html>", "text/html", "UTF-8", null);

	}

	private String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = getAssets().open(getFileNameByPosition());
			// Reads the whole asset in one read into a buffer sized by available(), then decodes
			// it as UTF-8. On IOException it returns null, and onCreate then skips parsing.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}

	private String getFileNameByPosition() {
		String fileName = null;
		// For example, position 5 gives cat0a5_verbs.json. A position other than 2 to 10, 12 or 13
		// leaves the name null.
		if (position == 2) {
			fileName = "cat0a2_partsofspeech.json";
		} else if (position == 3) {
			fileName = "cat0a3_nouns.json";
		} else if (position == 4) {
			fileName = "cat0a4_pronouns.json";
		} else if (position == 5) {
			fileName = "cat0a5_verbs.json";
		}  else if (position == 6) {
			fileName = "cat0a6_adjectives.json";
		}  else if (position == 7) {
			fileName = "cat0a7_adverbs.json";
		}  else if (position == 8) {
			fileName = "cat0a8_prepositions.json";
		} else if (position == 9) {
			fileName = "cat0a9_conjunctions.json";
		}  else if (position == 10) {
			fileName = "cat0a10_interjections.json";
		} else if (position == 12) {
			fileName = "cat0a12_articles.json";
		} else if (position == 13) {
			fileName = "cat0a13_activeandpassivevoices.json";
		} 
		return fileName;
	}

	private void parsingJsonData(String json) {
		try {
			// Expects a top-level object whose Info array holds objects with string fields col1
			// and col2, which become each row's title and description.
			JSONObject jsonObject = new JSONObject(json);
			JSONArray jsonArray = jsonObject.getJSONArray("Info");
			if (jsonArray != null) {

				JSONObject jo_inside;
				for (int i = 0; i < jsonArray.length(); i++) {
					jo_inside = jsonArray.getJSONObject(i);
					String title = jo_inside.getString("col1");
					String desc = jo_inside.getString("col2");
					lstItems.add(new TeluguGKData(title, desc));

				}

			}

			// The list setup is inside the try, so a JSONException on any entry skips the adapter
			// and no rows are shown.
			ListView listView = findViewById(R.id.webviewdatahtmListview);

			TwoLinesListViewAdapter adapter = new TwoLinesListViewAdapter(this,
					R.layout.list_item_two_lines, lstItems);
			listView.setAdapter(adapter);
			setListViewHeightBasedOnChildren(listView, this);

			listView.setOnItemClickListener(null);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sets the ListView's height to the sum of every row's measured height plus the dividers
	 * between rows. For example, rows of 100, 120 and 80 pixels with a 2-pixel divider give 300 +
	 * 2 × 2 = 304.
	 */
	private void setListViewHeightBasedOnChildren(ListView listView, Context context) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null)
			return;

		int totalHeight = 0;
		View view = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			view = listAdapter.getView(i, null, listView);
			if (view instanceof ViewGroup)
				view.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

			int width = ((WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay().getWidth();

			// Each row is measured at most 65 pixels narrower than the display, with unbounded
			// height, so wrapped text adds to its height.
			view.measure(View.MeasureSpec.makeMeasureSpec(width-65,
					View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
			totalHeight += view.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
		listView.requestLayout();


	}


	/** Called when leaving the activity */
	@Override
	public void onBackPressed() {
		// When online, back reopens MainActivity with clickPosition set to this screen's position.
		// When offline, it only finishes.
		if (AppConstants.IsNetConnected(HtmlTagsDetailActivity2.this)) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra("clickPosition", position);
			startActivity(intent);
			finish();
		}else{
			finish();		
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
}
